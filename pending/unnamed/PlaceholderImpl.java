package unnamed;

/**
 * Empty final implementation of PlaceholderSpec with no members of its own.
 */
public final class PlaceholderImpl implements PlaceholderSpec {
}
