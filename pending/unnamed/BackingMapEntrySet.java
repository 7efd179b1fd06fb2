/*
 * Entry-set view over a CommonMap. Membership, size and hash are answered by querying the backing
 * map, while both iterator methods return a list iterator from asList starting at index 0.
 * createEntryIterator hands out an EntryIterator bound to this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class BackingMapEntrySet extends EntrySetBase {
   public final CommonMap backingMap;

   public BackingMapEntrySet(CommonMap backingMap) {
      super(1);
      this.backingMap = backingMap;
   }

   @Override
   public final boolean contains(Object o) {
      boolean found = false;
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) o;
         Object value = this.backingMap.get(entry.getKey());
         // An entry whose value is null is never reported as contained, because a missing key and
         // a null value both make get return null.
         if (value != null && value.equals(entry.getValue())) {
            found = true;
         }
      }

      return found;
   }

   @Override
   public final EntryCollectionBase createEntryIterator() {
      return new EntryIterator(this);
   }

   @Override
   public final int size() {
      return this.backingMap.storage.size();
   }

   @Override
   public final int hashCode() {
      return EntrySetHasher.hash(this.backingMap.entrySet());
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final IndexedIterator listIterator() {
      return this.asList().listIterator(0);
   }
}
