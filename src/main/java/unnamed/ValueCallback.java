/*
 * Single-method callback that receives one untyped object; TypeDispatcher.invoke implements it by
 * branching on its type byte.
 */
package unnamed;

public interface ValueCallback {
    void invoke(Object obj);
}
