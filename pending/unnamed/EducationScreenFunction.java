/*
 * Holds a title, a no-argument callback and a kind, and when invoked with three arguments casts
 * them to their expected types and forwards them, with the title and callback, to one of two
 * button-rendering functions.
 */
package unnamed;

import com.elmetro.uiCompose.components.templateScreens.HiloFeatureDiscoveryEducationScreenKt;
import com.elmetro.uiCompose.components.templateScreens.HiloMeasurementEducationScreenKt;

import kotlin.jvm.functions.Function0;

public final class EducationScreenFunction implements PickerOptions {
   
   public final int kind;
   public final String title;
   public final Function0 action;

   public EducationScreenFunction(Function0 action, String title, int kind) {
      this.kind = kind;
      this.title = title;
      this.action = action;
   }

   @Override
   public final Object invoke(Object $this$KumaComponent, Object composer, Object $i$f$SymbolProvider) {
      int kind = this.kind;
      Function0 action = this.action;
      String title = this.title;
      SourceTransformer $this$KumaComponent_1 = (SourceTransformer)$this$KumaComponent;
      Composer composer_1 = (Composer)composer;
      int $i$f$SymbolProvider_1 = (Integer)$i$f$SymbolProvider;
      // Kind 0 selects invokeFilledButtonContent; every other value, negatives included, selects
      // HiloMeasurementEducationScreenButton. The third argument is unboxed from Integer, so a
      // null there throws NullPointerException.
      switch(kind) {
      case 0:
         return HiloFeatureDiscoveryEducationScreenKt.invokeFilledButtonContent(title, action, $this$KumaComponent_1,
               composer_1, $i$f$SymbolProvider_1);
      default:
         return HiloMeasurementEducationScreenKt.HiloMeasurementEducationScreenButton(title,
               action, $this$KumaComponent_1, composer_1, $i$f$SymbolProvider_1);
      }

   }

}
