/*
 * Implements many callback interfaces and routes each call to a helper chosen by the kind code,
 * passing along the stored target. Each method casts target to the type its branch expects, so a
 * kind must be paired with a target of the matching type or a ClassCastException follows. Some
 * methods switch on kind, while others ignore it and treat target as one fixed type. The heaviest
 * path is upload, which posts a gzip-compressed JSON batch over HTTP and turns the outcome into an
 * HttpResult.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.elmetro.ElmetroApplication;
import com.elmetro.ble.pod.BleControlPoint;
import com.elmetro.tracking.BrazeManager;
import com.elmetro.ui.bloodPressure.alldata.main.BloodPressureAllDataMainActivity;
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity;
import com.elmetro.ui.registration.createaccount.initial.CreateAccountInitialActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.polidea.rxandroidble2.internal.connection.ConnectorImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackAdapter implements
        Consumer2, TabLayoutMediator.TabConfigurationStrategy, ViewCommand, SuccessListener, RemoteInvocation, TaskContinuation,
        InstanceFactory, DeferredCallback, ComponentCreator, TaskSuccessContinuation {
    /**
     * Its real type depends on the branch taken: a Constructor, a Class, a Set, a listener, a
     * transport backend and so on.
     */
    public final Object target;
    /**
     * Selects the branch in each switching method; any value a switch does not list falls to that
     * switch's default.
     */
    public final int kind;

    /**
     * Kind 15 treats target as a constructor that takes no arguments. Any other kind treats target
     * as a Class and asks the shared allocator for an instance, wrapping any failure in a
     * RuntimeException that names the class.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 15:
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null varargs array is taken by reflection as zero arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // The cause is passed on rather than the InvocationTargetException that wraps
                    // it. The return null runs only if Failures.raise returns normally.
                    Failures.raise("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e2.getCause());
                    return null;
                } catch (IllegalAccessException e3) {
                    CloseHelper closeHelper = ReflectionUtils.helper;
                    Failures.raise("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                    return null;
                }
            default:
                Class cls = (Class) this.target;
                try {
                    return Allocators.instance.allocate(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    /**
     * Kinds 0, 2 to 6, 14 and 21 to 25 each forward target and value to their own helper. Every
     * other kind, including 1, falls to the default form-callback relay.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ElmetroApplication.relayToCallback((SwitchFunction) this.target, obj);
                break;
            case 2:
                BleControlPoint.acceptNotificationData((ForwardingFunction1) this.target, obj);
                break;
            case 3:
                BleControlPoint.acceptStartNotification((ValueHandler) this.target, obj);
                break;
            case 4:
                BleControlPoint.acceptWriteOpcodeData((DataHandler) this.target, obj);
                break;
            case 5:
                BleControlPoint.acceptWriteOpcodeResult((OpcodeHandler) this.target, obj);
                break;
            case 6:
                BleControlPoint.acceptWriteOpcode((OpcodeHandler) this.target, obj);
                break;
            case 14:
                ConnectorImpl.c((Set) this.target, (j12) obj);
                break;
            case 21:
                CreateAccountDetailsActivity.invokeFunction((ValueHandler) this.target, obj);
                break;
            case 22:
                CreateAccountInitialActivity.relayToFunction7((FormCallback) this.target, obj);
                break;
            case 23:
                CreateAccountInitialActivity.relayToFunction9((FormCallback) this.target, obj);
                break;
            case 24:
                CreateAccountInitialActivity.relayToFunction1((FormCallback) this.target, obj);
                break;
            case 25:
                CreateAccountInitialActivity.relayToFunction3((FormCallback) this.target, obj);
                break;
            default:
                CreateAccountInitialActivity.relayToFunction5((FormCallback) this.target, obj);
                break;
        }
    }

    /**
     * Kinds 9, 27 and 28 have their own handlers, and any other kind goes to the public-key
     * credential controller's handler.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 9:
                BrazeManager.invokeCallback((SwitchFunction) this.target, result);
                break;
            case 27:
                CreateDigitalCredentialController.$r8$lambda$3msy_FWl2whopPAC2fX0DlLQX_I((jg1) this.target, result);
                break;
            case 28:
                CreatePasswordCredentialController.$r8$lambda$k9mn3_nN_NIovAEe4ukv5ikC8U8((tg1) this.target, result);
                break;
            default:
                CreatePublicKeyCredentialController.$r8$lambda$s6bjXkRcKG2n8yTP9Si_H23lVVA((wg1) this.target, result);
                break;
        }
    }

    /**
     * Kind 19 treats target as a Runnable and every other kind treats it as a TaskContinuation;
     * both pass the task to a CrashlyticsWorker helper.
     */
    @Override
    public Object resolve(Task task) {
        switch (this.kind) {
            case 19:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((TaskContinuation) this.target, task);
        }
    }

    /**
     * Ignores kind and treats target as the transport backend. In the request, first is the URL,
     * second is the log batch and third is the optional API key.
     */
    public HttpResult upload(TransactionBinding request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) request.first;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the code below and is returned
        // with its Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The request body is gzip-compressed JSON, and gzip responses are accepted and unpacked
        // further down.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, the gzip stream before the raw stream, so the gzip
        // trailer is written before the response code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoderHolder = backend.encoderHolder;
            LogBatch batch = (LogBatch) request.second;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            EncoderConfig config = (EncoderConfig) encoderHolder.config;
            // The encoder writes through a BufferedWriter, so finish and the explicit flush move
            // the buffered JSON into the gzip stream before it closes.
            JsonStreamEncoder encoder = new JsonStreamEncoder(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoder.encode(batch);
            encoder.finish();
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend");
            return new HttpResult(500, null, 0L);
        } catch (EncodingFailure | IOException e2) {
            TransportLog.error("CctTransportBackend");
            return new HttpResult(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer status = Integer.valueOf(responseCode);
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", status);
        }
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Redirect codes skip the body. Any other code except 200 returns with no URL and zero
        // wait; for example, 503 gives HttpResult(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResult(responseCode, null, 0L);
            }
            // A 200 body is gunzipped only when the response says Content-Encoding gzip. It is
            // then parsed for the wait time that goes into the result.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                return new HttpResult(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis);
            }
        }
        return new HttpResult(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    @Override
    public Object getComponent(ComponentSource container) {
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, container);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BloodPressureAllDataMainActivity.configureTab((BloodPressureAllDataMainActivity) this.target, tab, position);
    }

    /**
     * If invoke throws a RemoteException, it propagates before setResult runs, so the future gets
     * no result from this call.
     */
    @Override
    public void onRemoteCall(IInterface iInterface, RemoteFuture remoteFuture) throws RemoteException {
        remoteFuture.setResult(((ApiClientImpl) (ApiClient) this.target).invoke(iInterface));
    }

    @Override
    public void onDeferredReady(DeferredProvider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Only the view reaches the drag handle's helper, and its boolean is returned as is.
     */
    @Override
    public boolean perform(View view, CommandArguments arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    /**
     * The incoming object must be a ContinuationInput or the cast throws; the returned Task comes
     * only from the stored pending value.
     */
    @Override
    public Task then(Object obj) {
        PendingValue pendingValue = (PendingValue) this.target;
        ContinuationInput input = (ContinuationInput) obj;
        return FutureAwaiter.toTask(pendingValue);
    }

    /**
     * Nothing checks that target fits kind here; a mismatch shows up only when a method casts it.
     */
    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
