/*
 * A lazy-layout node that carries a mutable prefetch state and reports a fixed name string as its
 * identity.
 */
package unnamed;

public final class PrefetchStateNode extends LazyLayoutNode implements PrefetchNodeInterface {
    public PrefetchState prefetchState;

    @Override
    public final Object getName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
