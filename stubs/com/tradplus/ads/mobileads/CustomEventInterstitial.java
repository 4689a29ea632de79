package com.tradplus.ads.mobileads;

import android.content.Context;

import com.tradplus.ads.common.LifecycleListener;

import java.util.Map;

/**
 * Stand-in for the mediation SDK (the host that loads these adapters): the interstitial adapter
 * type. The host loads, asks if it is ready, shows, and invalidates.
 */
public abstract class CustomEventInterstitial {

    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(TradPlusErrorCode errorCode);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialDismissed();
    }

    protected abstract void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    protected abstract boolean isReadyInterstitial();

    protected abstract void showInterstitial();

    protected abstract void onInvalidate();

    protected abstract LifecycleListener getLifecycleListener();
}
