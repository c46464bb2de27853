/*
 * Callback contract that takes one primitive boolean per accept call.
 */
package unnamed;

public interface BooleanConsumer {

    void accept(boolean value);
}
