/*
 * Holds a single tagged source in one final field.
 */
package unnamed;

public final class SourceHolder {
    public final TaggedWrapper source;

    public SourceHolder(TaggedWrapper source) {
        this.source = source;
    }
}
