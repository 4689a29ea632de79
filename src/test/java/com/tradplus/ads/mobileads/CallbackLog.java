/*
 * Records every adapter callback as one string in the events list, in call order, so a test can
 * compare the whole sequence with a single assertEquals. Both failure callbacks share one format:
 * callback name, error code name, numeric code and message, for example onInterstitialFailed
 * NO_FILL 40006 placement id is empty.
 */
package com.tradplus.ads.mobileads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's side of the adapter callbacks: records each one, with what it carried, in order.
 */
public class CallbackLog implements CustomEventAdView.CustomEventAdViewListener,
        CustomEventInterstitial.CustomEventInterstitialListener {

    public final List<String> events = new ArrayList<>();
    /**
     * Each onAdViewLoaded overwrites this, so it holds the last loaded view; it stays null until a
     * load succeeds.
     */
    public View loadedView;

    private void failed(String callback, TradPlusErrorCode errorCode) {
        events.add(callback + " " + errorCode + " " + errorCode.getCode() + " " + errorCode.getErrormessage());
    }

    @Override
    public void onAdViewLoaded(View view) {
        loadedView = view;
        // Requires the view to have layout params; a 320 by 50 view gives onAdViewLoaded 320x50.
        events.add("onAdViewLoaded " + view.getLayoutParams().width + "x" + view.getLayoutParams().height);
    }

    @Override
    public void onAdViewFailed(TradPlusErrorCode errorCode) {
        failed("onAdViewFailed", errorCode);
    }

    @Override
    public void onAdViewClicked() {
        events.add("onAdViewClicked");
    }

    @Override
    public void onInterstitialLoaded() {
        events.add("onInterstitialLoaded");
    }

    @Override
    public void onInterstitialFailed(TradPlusErrorCode errorCode) {
        failed("onInterstitialFailed", errorCode);
    }

    @Override
    public void onInterstitialShown() {
        events.add("onInterstitialShown");
    }

    @Override
    public void onInterstitialClicked() {
        events.add("onInterstitialClicked");
    }

    @Override
    public void onInterstitialDismissed() {
        events.add("onInterstitialDismissed");
    }
}
