/*
 * Declares an apply method that takes no input and produces an Object.
 */
package unnamed;

public interface ResultSupplier {
    Object apply();
}
