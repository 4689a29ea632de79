package com.tradplus.ads.fpangolin;

import com.tradplus.ads.mobileads.CustomEventInterstitial.CustomEventInterstitialListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one interstitial listener per placement id, so each placement's events reach its own
 * listener. A null id is a key like any other.
 */
public class ToutiaoInterstitialCallbackRouter {

    private static final ToutiaoInterstitialCallbackRouter INSTANCE = new ToutiaoInterstitialCallbackRouter();

    private final Map<String, CustomEventInterstitialListener> mListeners = new HashMap<>();

    public static ToutiaoInterstitialCallbackRouter getInstance() {
        return INSTANCE;
    }

    public void addListener(String placementId, CustomEventInterstitialListener listener) {
        mListeners.put(placementId, listener);
    }

    public CustomEventInterstitialListener getListener(String placementId) {
        return mListeners.get(placementId);
    }
}
