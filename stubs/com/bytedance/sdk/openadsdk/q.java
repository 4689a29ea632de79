package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network SDK's entry point (the SDK is served by no registry here): a(Context,
 * l) sets it up and logs what it was given, a() hands the ad manager.
 */
public class q {

    private static final String TAG = "TTAdSdk";

    private static n sManager;

    public static void a(Context context, l config) {
        Log.i(TAG, "init appId=" + config.appId + " gdpr=" + config.gdpr);
        sManager = new n();
    }

    public static n a() {
        return sManager;
    }
}
