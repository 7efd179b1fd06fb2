/*
 * Reads and writes the posture and display-feature list of window sidecar objects, first by direct
 * field access and, when the field is absent at run time, through a reflective getter or setter.
 * Reflection failures fall back to posture 0 or an empty list, or are ignored for writes.
 * getSafePosture also maps postures outside 0 to 4 to 0.
 */
package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class SidecarCompat {
    public static int getPosture(SidecarDeviceState state) {
        try {
            return state.posture;
        } catch (NoSuchFieldError e) {
            try {
                Method method = SidecarDeviceState.class.getMethod("getPosture", new Class[0]);
                Object invoke = method.invoke(state, new Object[0]);
                return ((Integer) invoke).intValue();
            } catch (NoSuchMethodException ignored) {
                return 0;
            } catch (IllegalAccessException ignored) {
                return 0;
            } catch (InvocationTargetException ignored) {
                return 0;
            }
        }
    }

    public static int getSafePosture(SidecarDeviceState state) {
        int p = getPosture(state);
        // Postures 0 through 4 pass through; for example, 7 or -1 become 0.
        if (p >= 0 && p <= 4) {
            return p;
        }
        return 0;
    }

    public static List getDisplayFeatures(SidecarWindowLayoutInfo info) {
        try {
            // A null field value becomes the empty list.
            return info.displayFeatures != null ? info.displayFeatures : EmptyList.INSTANCE;
        } catch (NoSuchFieldError e) {
            try {
                Method method = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", new Class[0]);
                Object invoke = method.invoke(info, new Object[0]);
                // The reflective result is returned as it is, so it can be null.
                return (List) invoke;
            } catch (NoSuchMethodException ignored) {
                return EmptyList.INSTANCE;
            } catch (IllegalAccessException ignored) {
                return EmptyList.INSTANCE;
            } catch (InvocationTargetException ignored) {
                return EmptyList.INSTANCE;
            }
        }
    }

    public static void setPosture(SidecarDeviceState state, int value) {
        try {
            state.posture = value;
        } catch (NoSuchFieldError e) {
            try {
                Method method = SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE);
                // value is boxed for invoke; because every reflective failure is swallowed, the
                // write may not happen and the caller is not told.
                method.invoke(state, value);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }
}
