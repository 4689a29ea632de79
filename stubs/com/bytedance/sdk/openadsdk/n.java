package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad network SDK's ad manager: hands a loader bound to a Context.
 */
public class n {

    public p a(Context context) {
        return new p(context);
    }
}
