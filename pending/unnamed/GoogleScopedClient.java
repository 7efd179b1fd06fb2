/*
 * Base Google API client that wraps its connection callbacks and failure listener in adapters,
 * passes settings derived from the context and the account name from the options to the base
 * class, and keeps the scope set from the options. getRequestedScopes reports that set only while
 * connected, while getAllScopes returns it whatever the connection state.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class GoogleScopedClient extends GoogleApiClientBase implements ScopedClientApi {
    public final Set scopes;

    public GoogleScopedClient(Context context, Looper looper, int apiId, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, int reserved) {
        // Each listener is passed through CoroutineDelay.checkNotNull before it is wrapped, and
        // the options' accountName is cast to String for the base constructor.
        super(context, looper, ClientSettings.fromContext(context), GoogleApiAvailability.d, apiId, new ConnectionCallbacksAdapter((ConnectionCallbacks) CoroutineDelay.checkNotNull(connectionCallbacks), 19), new OnConnectionFailedAdapter((OnConnectionFailedListener) CoroutineDelay.checkNotNull(onConnectionFailedListener), 10), (String) clientOptions.accountName);
        Set set = (Set) clientOptions.scopes;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (!set.contains((Scope) it.next())) {
                CoroutineErrors.error("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set getRequestedScopes() {
        // While disconnected, the shared empty set is returned instead of the stored scopes.
        return isConnected() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        // No account is reported, whatever options were given.
        return null;
    }

    @Override
    public final Set getAllScopes() {
        return this.scopes;
    }
}
