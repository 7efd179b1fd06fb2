// Stand-in for the phone's Google Play Store billing service, which is not on this host (so the Play Billing library's
// client never connected and RevenueCat's paywall said the purchase is not allowed); not the real store. A Robolectric
// shadow of the library's BillingClientImpl, the client that BillingClient.Builder builds for the billing SDK: it
// connects, lists the store's products (the subscription the backend stand-in's offering names, with its price) as
// ProductDetails parsed from the JSON the store sends, holds no purchases, and ends every purchase flow unpaid: the
// user is not charged, and the flow answers USER_CANCELED as Play does when its sheet closes without a purchase.
// robolectric.properties names it (Robolectric then instruments BillingClientImpl alone).
package com.elmetro.stubs.backend;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ConnectionState;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import java.lang.reflect.Constructor;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
public class PlayBillingStandIn {
    /** The app's products in the store: id, type, name, base plan, billing period, price in micros, currency. */
    private static final String[][] CATALOG = {{"membership_monthly", "subs", "Membership", "monthly", "P1M", "9990000", "EUR"}};

    private final Handler main = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener purchasesUpdated;
    private volatile int state = ConnectionState.DISCONNECTED;

    @Implementation
    protected void initialize(Context context, PurchasesUpdatedListener listener, PendingPurchasesParams pending,
            @ClassName("com.android.billingclient.api.zzb") Object alternativeBilling, String version,
            @ClassName("com.android.billingclient.api.zzch") Object logger, BillingClient.Builder builder) {
        purchasesUpdated = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        state = ConnectionState.CONNECTED;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Implementation
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Implementation
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Implementation
    public int getConnectionState() {
        return state;
    }

    @Implementation
    public BillingResult isFeatureSupported(String feature) {
        return isReady() ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            Constructor<ProductDetails> parse = ProductDetails.class.getDeclaredConstructor(String.class);
            parse.setAccessible(true);
            for (Object o : params.zza()) {
                QueryProductDetailsParams.Product wanted = (QueryProductDetailsParams.Product) o;
                for (String[] p : CATALOG)
                    if (p[0].equals(wanted.zza()) && p[1].equals(wanted.zzb())) found.add(parse.newInstance(details(p).toString()));
            }
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), QueryProductDetailsResult.create(found, new ArrayList<>())));
    }

    /** The product as the store's details JSON: one base plan, one pricing phase that renews without end. */
    private static JSONObject details(String[] p) throws org.json.JSONException {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(p[6]));
        JSONObject phase = new JSONObject().put("billingPeriod", p[4]).put("priceCurrencyCode", p[6])
                .put("formattedPrice", format.format(Long.parseLong(p[5]) / 1e6)).put("priceAmountMicros", Long.parseLong(p[5]))
                .put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING).put("billingCycleCount", 0);
        JSONObject plan = new JSONObject().put("basePlanId", p[3]).put("offerIdToken", p[0] + ":" + p[3])
                .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
        return new JSONObject().put("productId", p[0]).put("type", p[1]).put("title", p[2] + " (Elmetro)").put("name", p[2])
                .put("description", p[2]).put("packageName", "com.elmetro").put("skuDetailsToken", "token:" + p[0])
                .put("subscriptionOfferDetails", new JSONArray().put(plan));
    }

    /** Every purchase ends unpaid, so the store holds none. */
    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** The store's sheet opens and closes without charging the user. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> purchasesUpdated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The user was not charged"), null));
        return result(BillingResponseCode.OK, "");
    }

    @Implementation
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        try {
            Constructor<BillingConfig> parse = BillingConfig.class.getDeclaredConstructor(String.class);
            parse.setAccessible(true);
            BillingConfig config = parse.newInstance(new JSONObject().put("countryCode", Locale.getDefault().getCountry()).toString());
            main.post(() -> listener.onBillingConfigResponse(result(BillingResponseCode.OK, ""), config));
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The store has no messages (such as a declined payment) for the user. */
    @Implementation
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        main.post(() -> listener.onInAppMessageResponse(new InAppMessageResult(InAppMessageResult.InAppMessageResponseCode.NO_ACTION_NEEDED, null)));
        return result(BillingResponseCode.OK, "");
    }
}
