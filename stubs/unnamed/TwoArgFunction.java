// Replacement of outside code (Kotlin's Function2 as the compiled suspend lambda implements it).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
