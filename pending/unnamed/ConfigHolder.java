/*
 * Holds the ValueSource given at construction in a final field.
 */
package unnamed;

public final class ConfigHolder {

    public final ValueSource source;

    public ConfigHolder(ValueSource source) {
        HolderMode mode = HolderMode.Default;
        this.source = source;
    }
}
