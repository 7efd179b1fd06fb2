/*
 * Pairs a predicate over one object with a getter for a value.
 */
package unnamed;

public interface Filterable {
    boolean test(Object value);

    Object get();
}
