/*
 * A null or empty placement id gives 40006; a full-screen load reports the ad and then the cached
 * callback at once, while an express load returns count unrendered ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network SDK's loader. It answers at once: an error when the slot has no
 * placement id, else the ads asked for.
 */
public class p {

    public static final int ERROR_NO_PLACEMENT_ID = 40006;

    public interface a_2 {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(t ad);

        void onFullScreenVideoCached();
    }

    public interface b_2 {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<w> ads);
    }

    private final Context context;

    p(Context context) {
        this.context = context;
    }

    private static boolean hasPlacementId(com.bytedance.sdk.openadsdk.b_2 slot) {
        return slot.placementId != null && !slot.placementId.isEmpty();
    }

    public void a(com.bytedance.sdk.openadsdk.b_2 slot, b_2 listener) {
        if (!hasPlacementId(slot)) {
            listener.onError(ERROR_NO_PLACEMENT_ID, "placement id is empty");
            return;
        }
        List<w> ads = new ArrayList<>();
        for (int i = 0; i < slot.count; i++) {
            ads.add(new w(context, slot.expressWidth, slot.expressHeight));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void a(com.bytedance.sdk.openadsdk.b_2 slot, a_2 listener) {
        if (!hasPlacementId(slot)) {
            listener.onError(ERROR_NO_PLACEMENT_ID, "placement id is empty");
            return;
        }
        listener.onFullScreenVideoAdLoad(new t());
        listener.onFullScreenVideoCached();
    }
}
