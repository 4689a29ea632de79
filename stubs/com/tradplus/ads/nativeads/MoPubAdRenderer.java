package com.tradplus.ads.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the mediation SDK's renderer type: the host makes a view for an ad it supports,
 * then renders the ad into it.
 */
public interface MoPubAdRenderer<T extends BaseNativeAd> {

    View createAdView(Context context, ViewGroup parent);

    void renderAdView(View view, T nativeAd);

    boolean supports(BaseNativeAd nativeAd);
}
