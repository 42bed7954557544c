package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer licence-check add-on (not the vendor's code; that add-on is served nowhere). The
 * attribution SDK asks it to verify the app's Play licence; there is no licensing service here, so every check
 * is refused.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** The SDK's callback for the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service on this machine"));
    }
}
