/*
 * Interface for an object exposing one readable and writable untyped value.
 */
package unnamed;

public interface ValueHolder {
    void setValue(Object value);
    Object getValue();
}
