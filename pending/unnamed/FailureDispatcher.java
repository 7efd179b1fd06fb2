/*
 * Routes a credential operation failure to the handler of the controller that started it, selected
 * by an integer id fixed at construction. It holds the cancellation signal, executor and callback
 * that each handler needs and passes them on with the exception unchanged; nothing is kept between
 * calls. Ids 0, 1 and 2 go to the digital-credential creation, restore-credential creation and
 * restore-credential retrieval controllers. Any other id goes to the Play Services provider
 * implementation.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.Executor;

public final class FailureDispatcher implements FailureListener {
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final CancellationSignal signal;
    /**
     * Values outside 0 to 2 do not fail here. They quietly reach the provider-level handler.
     */
    public final int id;

    public FailureDispatcher(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int i) {
        this.id = i;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The fields are copied into locals so that every branch passes the same four arguments in
        // the same order: signal, executor, callback, exception.
        int i = this.id;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        Executor executor = this.executor;
        CancellationSignal cancellationSignal = this.signal;
        switch (i) {
            case 0:
                CreateDigitalCredentialController.$r8$lambda$EDkHaGlP_mHW1RQZYVppmec_1tc(cancellationSignal, executor, credentialManagerCallback, exc);
                return;
            case 1:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$ze7d2_rwDYdgQ7CRcUoA7qz8XOk(cancellationSignal, executor, credentialManagerCallback, exc);
                return;
            case 2:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$tO6y8ElnBXVfZNoZjI_XJpiQLZI(cancellationSignal, executor, credentialManagerCallback, exc);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(cancellationSignal, executor, credentialManagerCallback, exc);
                return;
        }
    }
}
