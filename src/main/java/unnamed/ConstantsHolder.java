/*
 * Exposes one shared j8 instance, created when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder {
    j8 defaultInstance = new j8();
}
