/*
 * Pairs a name with a list of items, storing both references as given without copying or null
 * checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
   public static final int DEFAULT_ORDER = 0;
   public final String name;
   public final List items;

   static {
      Collections.unmodifiableList(new ArrayList<>());
   }

   public NamedItemList(String name, List items) {
      this.name = name;
      this.items = items;
   }
   
}
