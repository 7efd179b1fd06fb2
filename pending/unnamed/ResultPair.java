/*
 * Holds a ValueSource key and an arbitrary value in two final fields.
 */
package unnamed;

public final class ResultPair {

    public final ValueSource key;

    public final Object value;

    public ResultPair(ValueSource key, Object obj) {
        this.key = key;
        this.value = obj;
    }
}
