/*
 * Adapts a full-screen video ad from the openadsdk library to the TradPlus interstitial contract.
 * loadInterstitial registers the caller's listener with ToutiaoInterstitialCallbackRouter under
 * the placement id and reads it back. It then sets up TDADManagerHolder and requests an ad in the
 * current orientation. fullScreenVideoAdListener stores the loaded ad and attaches
 * fullScreenVideoAdInteractionListener, which turns show, click and close events into the matching
 * listener calls. showInterstitial does something only after a load has stored the ad.
 */
package com.tradplus.ads.fpangolin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.p;
import com.bytedance.sdk.openadsdk.t;
import com.tradplus.ads.common.LifecycleListener;
import com.tradplus.ads.mobileads.CustomEventInterstitial;
import com.tradplus.ads.mobileads.TradPlusErrorCode;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ToutiaoFullScreenInterstitial extends CustomEventInterstitial {

    private static final String TAG = "ToutiaoFullScreenIT";

    /**
     * Held weakly, so the adapter does not keep the loading Context reachable; showInterstitial
     * casts it to Activity, so the load must be started with an Activity.
     */
    private WeakReference<Context> weakReference;

    private String _appId;
    private String _placementId;
    private t _fullScreenVideoAd;
    private CustomEventInterstitialListener mCEInterstitialListener;

    @Override
    protected void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        weakReference = new WeakReference<>(context);
        if (serverExtras != null && serverExtras.size() > 0) {
            _appId = serverExtras.get("appId");
            _placementId = serverExtras.get("placementId");
        }
        // Callbacks go to whatever listener the router returns for this placement id, which is
        // read back right after registration rather than taken from the argument.
        ToutiaoInterstitialCallbackRouter.getInstance().addListener(_placementId, customEventInterstitialListener);
        mCEInterstitialListener = ToutiaoInterstitialCallbackRouter.getInstance().getListener(_placementId);
        //init
        TDADManagerHolder.init(context, localExtras, _appId);
        //create TTAdNative object
        p ttAdNative = TDADManagerHolder.get().a(context);

        //get current orientation:Screen orientation: 1 vertical screen, 2 horizontal screen
        int orientation = context.getResources().getConfiguration().orientation;

        // Example: a landscape configuration passes 2 to c(); portrait or any other orientation
        // passes 1.
        b_2 adSlot = new b_2.a_2()
                .a(_placementId)
                .c(true)
                .c(orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1)
                .a();

        if (ttAdNative != null) {
            ttAdNative.a(adSlot, fullScreenVideoAdListener);
        }

    }

    @Override
    protected boolean isReadyInterstitial() {
        return true;
    }

    @Override
    protected void showInterstitial() {
        Log.i(TAG, "showInterstitial: ");
        if (_fullScreenVideoAd != null) {
            _fullScreenVideoAd.a((Activity) weakReference.get());
        }
    }

    @Override
    protected void onInvalidate() {
    }


    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    /**
     * Field initialisers create both listeners when the adapter is constructed, so they already
     * exist when loadInterstitial hands this one to the request.
     */
    p.a_2 fullScreenVideoAdListener = new p.a_2() {
        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError: " + code + ":msg:" + message);
            // The statically reached NO_FILL gets the SDK's code and message even when no listener
            // is registered.
            TradPlusErrorCode.NO_FILL.setCode(String.valueOf(code));
            TradPlusErrorCode.NO_FILL.setErrormessage(message);
            if (mCEInterstitialListener != null) {
                mCEInterstitialListener.onInterstitialFailed(TradPlusErrorCode.NO_FILL);
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(t ad) {
            Log.i(TAG, "onFullScreenVideoAdLoad: ");
            _fullScreenVideoAd = ad;
            // The interaction listener is attached before onInterstitialLoaded is reported, so the
            // show, click and close events of a later showInterstitial reach the listener.
            if (_fullScreenVideoAd != null) {
                _fullScreenVideoAd.a(fullScreenVideoAdInteractionListener);
            }
            if (mCEInterstitialListener != null) {
                mCEInterstitialListener.onInterstitialLoaded();
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            Log.i(TAG, "onFullScreenVideoCached: ");
        }
    };

    t.a_2 fullScreenVideoAdInteractionListener = new t.a_2() {

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow: ");
            if (mCEInterstitialListener != null) {
                mCEInterstitialListener.onInterstitialShown();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            Log.i(TAG, "onAdVideoBarClick: ");
            if (mCEInterstitialListener != null) {
                mCEInterstitialListener.onInterstitialClicked();
            }
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose: ");
            if (mCEInterstitialListener != null) {
                mCEInterstitialListener.onInterstitialDismissed();
            }
        }

        // Completion and skipping are only logged; the listener learns that the ad ended through
        // onAdClose.
        @Override
        public void onVideoComplete() {
            Log.i(TAG, "onVideoComplete: ");

        }

        @Override
        public void onSkippedVideo() {
            Log.i(TAG, "onSkippedVideo: ");
        }
    };
}
