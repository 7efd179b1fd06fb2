/*
 * Forwards each outcome of a ServiceClient call to that client's callbacks; a successful result
 * also stores its status code and arrival time on the client.
 */
package unnamed;

import android.os.Bundle;

public final class ActionCallbackTask extends CallbackTask {
    public final ServiceClient owner;

    public ActionCallbackTask(ServiceClient client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.owner = client;
    }

    @Override
    public final boolean finishWithError() {
        this.owner.callbacks.report(ConnectionStatus.DEFAULT);
        return true;
    }

    @Override
    public final void onResult(ConnectionStatus status) {
        ServiceClient client = this.owner;
        client.getClass();
        client.callbacks.report(status);
        // Only results update the stored code and timestamp; the error path leaves them unchanged.
        client.lastStatusCode = status.statusCode;
        client.lastResultTime = System.currentTimeMillis();
    }
}
