// Replacement of outside code (androidx.webkit boundary reflection): views an invocation handler as an interface.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    public static Object castTo(Class iface, Object invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class[]{iface}, (InvocationHandler) invocationHandler);
    }
}
