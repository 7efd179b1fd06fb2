// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served here), which the
// AppsFlyer SDK calls when it is present: only the members the SDK calls. Google Play's licensing service is not on
// this host, so every check reports a failure, as the library does when it cannot reach that service.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() { }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("Google Play licensing service not available"));
    }
}
