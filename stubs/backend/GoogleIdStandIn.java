// Stand-in for Google sign-in (the Google ID provider behind androidx.credentials' CredentialManager), for local runs
// and tests under Robolectric; not Google's service. install() registers it the way the library finds a provider
// below Android's own credential service (a service whose meta-data names the provider class); getCredential answers
// with a GoogleIdTokenCredential for the account chosen with signInAs(). Its ID token is an unsigned JWT whose payload
// carries the email; the backend stand-in accepts such tokens. With no account chosen it answers "no credential".
package com.elmetro.stubs.backend;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

public final class GoogleIdStandIn implements CredentialProvider {
    private static volatile String email, givenName, familyName;

    public GoogleIdStandIn(Context context) { }

    /** Registers the stand-in with the app's package manager; the host's own (silent) credential service is taken away. */
    public static void install(Context context) {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        ServiceInfo s = new ServiceInfo();
        s.name = GoogleIdStandIn.class.getName();
        s.packageName = context.getPackageName();
        s.applicationInfo = context.getApplicationInfo();
        s.metaData = new Bundle();
        s.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", s.name);
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(s);
    }

    /** The Google account the next sign-in picks (null: the user has none). */
    public static void signInAs(Context context, String email, String givenName, String familyName) {
        install(context);
        GoogleIdStandIn.email = email;
        GoogleIdStandIn.givenName = givenName;
        GoogleIdStandIn.familyName = familyName;
    }

    /** header.payload.signature, base64url; the payload names the account. */
    public static String idToken(String email) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String header = Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"iss\":\"stub-google\",\"email\":\"" + email + "\",\"sub\":\""
                + Math.abs(email.hashCode()) + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        return header + "." + payload + ".stub";
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String chosen = email;
        executor.execute(() -> {
            if (chosen == null) {
                callback.onError(new NoCredentialException("No Google account on this device"));
                return;
            }
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder().setId(chosen).setIdToken(idToken(chosen))
                    .setGivenName(givenName).setFamilyName(familyName).setDisplayName(givenName + " " + familyName).build();
            callback.onResult(new GetCredentialResponse(credential));
        });
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not offered by the Google ID stand-in")));
    }

    @Override
    public boolean isAvailableOnDevice() { return true; }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
