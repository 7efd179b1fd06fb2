/*
 * Turns a signal-credential-state result into a call on the controller's static handler, passing
 * along the executor, controller and callback captured at construction. The argument must be a
 * SignalResult: any other type fails with ClassCastException at the cast, while null passes the
 * cast unchanged.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class SignalStateCallback implements Function1 {
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final SignalCredentialStateController controller;

    public SignalStateCallback(Executor executor, SignalCredentialStateController signalCredentialStateController, CredentialManagerCallback credentialManagerCallback) {
        this.executor = executor;
        this.controller = signalCredentialStateController;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SignalCredentialStateController.$r8$lambda$6KEYjefjbL2D35k9qVaXsXXKNtY(this.executor, this.controller, this.callback, (SignalResult) obj);
    }
}
