/*
 * Single shared instance of ProviderBase that adds no members of its own.
 */
package unnamed;

public final class DefaultProvider extends ProviderBase {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
