/*
 * Static wrappers around the class-typed Intent and Bundle lookups and the flag factories of newer
 * Android platform levels, gathered in one place. Most read a fixed key and return the result
 * untyped or as Serializable. The others register a back callback, build package-manager flag
 * objects or create an editor bounds builder.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.elmetro.domain.constants.Constants;
import com.elmetro.ui.util.AKTMeasurementSystem;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The fixed priority 1000000 ranks above the platform default of 0, and higher-priority
        // callbacks are dispatched first.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getCreateCredentialException(Intent intent, Class cls) {
        // The credential getters return null when the key is absent or its value is not an
        // instance of cls.
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }

    public static Object getGetCredentialException(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", cls);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // Zero requests no extra resolve flags.
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getSelectedCountryUnitSystem(Intent intent) {
        // Only an AKTMeasurementSystem value is accepted; any other stored type yields null.
        return intent.getSerializableExtra("selectedCountryUnitSystem", AKTMeasurementSystem.class);
    }

    public static Serializable getSerializableExtra(Intent intent, String key) {
        // Asking for Serializable, like Parcelable in the two generic getters below, accepts any
        // stored value of that kind, so the caller must cast the result.
        return intent.getSerializableExtra(key, Serializable.class);
    }

    public static Serializable getRegistrationMethod(Bundle bundle) {
        return bundle.getSerializable("registration_method", Constants.RegistrationMethod.class);
    }

    public static Object getCreateCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls);
    }

    public static Object getParcelableExtra(Intent intent, String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        // Reads the profile picture URI stored in a Bundle under a fixed key, typed as Uri.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static ArrayList getParcelableArrayListExtra(Intent intent, String key) {
        return intent.getParcelableArrayListExtra(key, Parcelable.class);
    }

    public static Object getGetCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls);
    }

    public static Object getBeginGetCredentialResponse(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", cls);
    }
}
