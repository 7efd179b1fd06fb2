/*
 * Exposes an assignable IBinder through asBinder; it returns null until remote is set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHolder implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
