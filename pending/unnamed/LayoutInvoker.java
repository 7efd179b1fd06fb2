/*
 * Captures every argument of a CardRenderer.HiloCard call so the card can be drawn later through
 * the Function2 interface. invoke reads the Composer from its first argument, turns the stored
 * changed and count values into flag words, and passes everything else to HiloCard in the stored
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
   
   public final Modifier2 modifier;
   public final Density2 density;
   public final long minWidth;
   public final long maxWidth;
   public final long minHeight;
   public final long maxHeight;
   public final ColorFilterSpec colorFilter;
   public final TextStyleSpec startStyle;
   public final TextStyleSpec endStyle;
   public final Function0 onClick;
   public final ColorSchemeSpec colors;
   public final int flags;
   public final boolean enabled;
   public final ColorFilterSpec startFilter;
   public final ColorFilterSpec endFilter;
   public final float strokeWidth;
   public final int count;
   /**
    * Private unlike the other fields; within this class only invoke reads it.
    */
   private final int changed;

   /**
    * Fields are stored as given. The changed argument is kept, and invoke builds its flags from
    * it.
    */
   public LayoutInvoker(Modifier2 modifier, Density2 density, long minWidth, long maxWidth, long minHeight, long maxHeight,
         ColorFilterSpec colorFilter, TextStyleSpec startStyle, TextStyleSpec endStyle, Function0 onClick,
         ColorSchemeSpec colors, int flags, boolean enabled, ColorFilterSpec startFilter, ColorFilterSpec endFilter,
         float strokeWidth, int changed, int count) {
      this.modifier = modifier;
      this.density = density;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.colorFilter = colorFilter;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.onClick = onClick;
      this.colors = colors;
      this.flags = flags;
      this.enabled = enabled;
      this.startFilter = startFilter;
      this.endFilter = endFilter;
      this.strokeWidth = strokeWidth;
      this.count = count;
      this.changed = changed;
   }
      
   @Override
   public final Object invoke(Object var1, Object var2) {
      // Only the first argument is read; it must be a Composer or the cast throws
      // ClassCastException.
      Composer var12 = (Composer) var1;
      // The first flag set comes from changed | 1 and the second from count. They fill HiloCard's
      // last two parameters in that order.
      int a = ChangedFlags.updateChangedFlags(changed | 1);
      int b = ChangedFlags.updateChangedFlags(count);

      CardRenderer.HiloCard(modifier, density, minWidth, maxWidth, minHeight, maxHeight, colorFilter, startStyle, endStyle, onClick, colors, flags,
            enabled, startFilter, endFilter, strokeWidth, var12, a, b);
      // The card is drawn for its effect on the Composer; the caller always gets Unit back.
      return Unit.INSTANCE;
   }

   
}
