/*
 * Reports whether app-level tracing is on across Android versions. On API 29 and above, the check
 * goes to ApiLevelCheck. Below that, the static block looks up the hidden TRACE_TAG_APP value and
 * Trace.isTagEnabled once by reflection, and isEnabled calls that method with the stored tag.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public abstract class TraceCompat {
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    static {
        if (Build.VERSION.SDK_INT < 29) {
            try {
                // Long.TYPE is the primitive long class, which matches the long tag parameter of
                // the hidden methods looked up below.
                Class cls = Long.TYPE;
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{cls});
                // the remaining lookups only probe that the hidden methods exist
                Trace.class.getMethod("asyncTraceBegin", new Class[]{cls, String.class, Integer.TYPE});
                Trace.class.getMethod("asyncTraceEnd", new Class[]{cls, String.class, Integer.TYPE});
                Trace.class.getMethod("traceCounter", new Class[]{cls, String.class, Integer.TYPE});
            } catch (Exception e) {
                // hidden trace API unavailable; isEnabled() then reports false
            }
        }
    }

    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ApiLevelCheck.isTraceEnabled();
        }
        boolean isEnabled = false;
        try {
            // If the static lookup failed, the method is still null, so invoke throws and the
            // catch returns false.
            isEnabled = (boolean) ((Boolean) isTagEnabledMethod.invoke((Object) null, new Object[]{traceTagApp})).booleanValue();
            return isEnabled;
        } catch (Exception e) {
            return isEnabled;
        }
    }

}
