/*
 * Static bridges that cast an Object to LocaleManager and then read or set the application
 * locales. Each is marked DoNotInline so the platform call stays in its own method.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;

public abstract class LocaleManagerHelper {
   @DoNotInline
   public static LocaleList getApplicationLocales2(Object localeManager) {
      return ((LocaleManager) localeManager).getApplicationLocales();
   }

   @DoNotInline
   public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
      ((LocaleManager) localeManager).setApplicationLocales(locales);
   }
}
