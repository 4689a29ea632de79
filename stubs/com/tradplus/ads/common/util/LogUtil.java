package com.tradplus.ads.common.util;

import android.util.Log;

/**
 * Stand-in for the mediation SDK's logger: writes through android.util.Log.
 */
public class LogUtil {

    private static final String TAG = "TradPlus";

    public static void show(String message) {
        Log.i(TAG, message);
    }

    public static void show(String tag, String message) {
        Log.i(tag, message);
    }
}
