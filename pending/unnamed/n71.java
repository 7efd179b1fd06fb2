/*
 * Builds an asynchronous Handler on the given looper through Handler.createAsync.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

public abstract class n71 {
    @DoNotInline
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
