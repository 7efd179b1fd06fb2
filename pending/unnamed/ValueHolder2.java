/*
 * A value paired with its ValueConfig, each exposed through its own getter.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();

    ValueConfig getConfig();
}
