package com.tradplus.ads.mobileads;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the mediation SDK (the host that loads these adapters): the banner adapter type.
 * The host calls loadAdView, and onInvalidate when it drops the ad.
 */
public abstract class CustomEventAdView {

    public interface CustomEventAdViewListener {
        void onAdViewLoaded(View view);

        void onAdViewFailed(TradPlusErrorCode errorCode);

        void onAdViewClicked();
    }

    protected abstract void loadAdView(Context context, CustomEventAdViewListener customEventAdViewListener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    protected abstract void onInvalidate();
}
