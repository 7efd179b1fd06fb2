/*
 * Exposes every other element of a shared array, starting at offset, as a read-only list of length
 * elements.
 */
package unnamed;

import java.util.Objects;

public final class SlicedImmutableList extends BaseImmutableList {
   public final transient Object[] elements;
   public final transient int offset;
   public final transient int length;

   public SlicedImmutableList(int offset, int length, Object[] elements) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      CollectionPreconditions.checkElementIndex(index, this.length);
      // Index i reads elements[2i + offset]: offset 1 and index 2 read elements[5]. A null slot
      // throws NullPointerException.
      Object var2 = this.elements[index * 2 + this.offset];
      Objects.requireNonNull(var2);
      return var2;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
