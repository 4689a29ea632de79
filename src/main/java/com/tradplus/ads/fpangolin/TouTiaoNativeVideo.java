/*
 * Loads one express native ad through the openadsdk library and reports it through the TradPlus
 * ad-view listener. loadAdView reads ids and size from the extras, makes sure TDADManagerHolder is
 * set up, and requests a single ad. The load callback keeps the first ad, attaches render
 * callbacks and starts rendering, so a view reaches onAdViewLoaded only after rendering succeeds.
 * Load errors, empty results and render failures all end in onAdViewFailed with NO_FILL.
 */
package com.tradplus.ads.fpangolin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.b_2;
import com.bytedance.sdk.openadsdk.p;
import com.bytedance.sdk.openadsdk.w;
import com.tradplus.ads.mobileads.CustomEventAdView;
import com.tradplus.ads.mobileads.TradPlusErrorCode;

import java.util.List;
import java.util.Map;

public class TouTiaoNativeVideo extends CustomEventAdView {

    public static final String TAG = "com.tradplus.ads.fpangolin.TouTiaoNativeVideo";
    private Context mCtx;
    private String mAppId;
    private String mPlacementId;
    private int mWidth;
    private int mHeight;
    /**
     * Ad kept from the last successful load; it is set in onNativeExpressAdLoad and destroyed in
     * onInvalidate.
     */
    private w mTtNativeExpressAd;
    private CustomEventAdViewListener mCEListener;

    private void bindListener(w ad) {
        Log.i(TAG, "bindListener: ");
        if (ad == null) {
            return;
        }
        ad.a(new w.b_2() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i(TAG, "onAdClicked: ");
                if (mCEListener != null) {
                    mCEListener.onAdViewClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                // Showing is only logged and is not forwarded to the listener.
                Log.i(TAG, "onAdShow: ");

            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.i(TAG, "onRenderFail: ");

                if (mCEListener != null) {
                    // NO_FILL is reached statically, and its code and message are overwritten with
                    // the SDK's before it is passed on, so a listener reads the latest failure's
                    // details.
                    TradPlusErrorCode.NO_FILL.setCode(String.valueOf(code));
                    TradPlusErrorCode.NO_FILL.setErrormessage(message);
                    mCEListener.onAdViewFailed(TradPlusErrorCode.NO_FILL);
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(TAG, "onRenderSuccess: ");

                if (mCEListener != null) {
                    mCEListener.onAdViewLoaded(view);
                }
            }
        });
    }

    @Override
    protected void loadAdView(Context context, CustomEventAdViewListener customEventAdViewListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        Log.i(TAG, "loadAdView: ");
        this.mCtx = context;
        this.mCEListener = customEventAdViewListener;
        // Missing or empty serverExtras leave mAppId and mPlacementId unchanged, which is null on
        // a first load.
        if (serverExtras != null && serverExtras.size() > 0) {
            mAppId = serverExtras.get("appId");
            mPlacementId = serverExtras.get("placementId");
        }
        // Both size entries are unboxed straight to int, so a non-empty localExtras must hold
        // Integer values under both keys; with empty extras, width and height stay 0.
        if (localExtras != null && localExtras.size() > 0) {
            mWidth = (int) localExtras.get("com_mopub_ad_width");
            mHeight = (int) localExtras.get("com_mopub_ad_height");
        }
        // init must run before get, which throws if the holder was never set up; later loads reuse
        // the first setup.
        TDADManagerHolder.init(context, localExtras, mAppId);
        p ttAdNative = TDADManagerHolder.get().a(mCtx);
        b_2 adSlot = new b_2.a_2()
                .a(mPlacementId) // 广告位id
                .c(true)
                .a(1) // 请求广告的数量
                .a(mWidth, mHeight)
                .a();
        ttAdNative.a(adSlot, new p.b_2() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError: ");
                if (mCEListener != null) {
                    TradPlusErrorCode.NO_FILL.setErrormessage(message);
                    TradPlusErrorCode.NO_FILL.setCode(String.valueOf(code));
                    mCEListener.onAdViewFailed(TradPlusErrorCode.NO_FILL);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<w> list) {
                Log.i(TAG, "onNativeExpressAdLoad: ");
                // A null or empty list is reported as NO_FILL.
                if (list == null || list.size() == 0) {
                    if (mCEListener != null) {
                        mCEListener.onAdViewFailed(TradPlusErrorCode.NO_FILL);
                    }
                    return;
                }
                // Only one ad was requested, so only the first element is used.
                mTtNativeExpressAd = list.get(0);
                bindListener(mTtNativeExpressAd);
                //调用render方法开始渲染广告
                mTtNativeExpressAd.b();
            }
        });
    }

    @Override
    protected void onInvalidate() {
        Log.i(TAG, "onInvalidate: ");
        if (mTtNativeExpressAd != null) {
            mTtNativeExpressAd.destroy();
        }
    }
}
