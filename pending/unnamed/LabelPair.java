/*
 * Holds two Label references in final fields; neither is checked for null.
 */
package unnamed;

public final class LabelPair {
    public final Label first;
    public final Label second;

    public LabelPair(Label first, Label second) {
        this.first = first;
        this.second = second;
    }
}
