/*
 * One-argument function that carries a cancellation signal, a get-credential controller, an
 * executor and a result callback. On invoke it casts its input to CredentialResult and hands it,
 * with those four values, to a static GetCredentialController method.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialInvoker implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final GetCredentialController controller;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public CredentialInvoker(CancellationSignal cancellationSignal, GetCredentialController controller, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.controller = controller;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // Any input that is not a CredentialResult throws ClassCastException here; null passes the
        // cast unchanged.
        CredentialResult result = (CredentialResult) input;
        return GetCredentialController.$r8$lambda$GyDDE5ful1wYW65o8QGlZvX14Gk(this.cancellationSignal, this.controller, this.executor, this.callback, result);
    }
}
