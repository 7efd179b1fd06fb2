/*
 * Exposes the keys of a map-backed set as a collection. Size and membership are answered directly
 * by the map, and iteration walks the map's entries through a key iterator.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends BaseCollection {

        public final AbstractMapBasedSet map;

        public KeySetView(AbstractMapBasedSet map) {
            super(0);
            this.map = map;
        }

        @Override // unnamed.BaseCollection
        public final int computeSize() {
            // The size is read from the map on every call, so the view follows later changes to
            // the map.
            return this.map.entryCount();
        }

        @Override
        public final boolean contains(Object obj) {
            return this.map.containsKey(obj);
        }

        @Override
        public final Iterator iterator() {
            return new KeyIterator(((IterableView) this.map.entries()).iterator(), 0);
        }
    }
