/*
 * Keeps a single static setup of the openadsdk library behind the sInit flag. init builds a config
 * from the app id and the gdpr_consent entry of localExtras, and passes it to q.a only on the
 * first call. get returns q.a() afterwards. Callers must call init before get, as the adapters in
 * this package do, or get throws.
 */
package com.tradplus.ads.fpangolin;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.l;
import com.bytedance.sdk.openadsdk.n;
import com.bytedance.sdk.openadsdk.q;

import java.util.Map;

public class TDADManagerHolder {

    private static boolean sInit;

    private static l buildConfig(Context context, Map<String, Object> localExtras, String appid) {
        boolean isGDPR = false;
        // Example: gdpr_consent 0 makes isGDPR true and passes 1 to b below; a value of 1 or a
        // missing key passes 0.
        if (localExtras != null && localExtras.size() > 0 && localExtras.containsKey("gdpr_consent")) {
            isGDPR = (Integer) localExtras.get("gdpr_consent") == 0;
        }

        return new l.a_2()
                .a(appid) //appid
                .b("Tradplus")
                .d(true)
                .c(1)
                .a(true)
                .b(true)
                .c(true)
                .a(new String[0])
                .b(isGDPR ? 1 : 0) //对 GDPR 的设置
                .a(0)
                .a();
    }

    private static void doInit(Context context, Map<String, Object> localExtras, String appid) {
        if (!sInit) {
            q.a(context, buildConfig(context, localExtras, appid));
            Log.i("toutiao init", "doInit: ");
            sInit = true;
        }
    }

    public static n get() {
        if (!sInit) {
            throw new RuntimeException("TTADSdk is not init,please check.");
        }
        return q.a();
    }

    public static void init(Context context, Map<String, Object> localExtras, String appid) {
        doInit(context, localExtras, appid);
    }
}
