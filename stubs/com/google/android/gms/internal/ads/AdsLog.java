// Stand-in for the ads SDK's log methods.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /**
     * This stub always logs, while the ads SDK first checks Log.isLoggable for info.
     */
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
