package com.tradplus.ads.google;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tradplus.ads.nativeads.BaseNativeAd;

/**
 * Google native ads for the mediation SDK; GooglePlayServicesAdRenderer renders the ads it holds.
 */
public class GooglePlayServicesListNative {

    /**
     * Wraps one Google unified native ad and reads its assets from it. The margins flag tells the
     * renderer whether the layout's margins move onto the Google view.
     */
    public static class GooglePlayServicesNativeAd extends BaseNativeAd {

        private final UnifiedNativeAd mUnifiedNativeAd;
        private final boolean mKeepMainViewMargins;

        public GooglePlayServicesNativeAd(UnifiedNativeAd unifiedNativeAd, boolean keepMainViewMargins) {
            mUnifiedNativeAd = unifiedNativeAd;
            mKeepMainViewMargins = keepMainViewMargins;
        }

        public String getTitle() {
            return mUnifiedNativeAd.getHeadline();
        }

        public String getText() {
            return mUnifiedNativeAd.getBody();
        }

        public String getCallToAction() {
            return mUnifiedNativeAd.getCallToAction();
        }

        public String getIconImageUrl() {
            return mUnifiedNativeAd.getIconUrl();
        }

        public String getAdvertiser() {
            return mUnifiedNativeAd.getAdvertiser();
        }

        public boolean shouldKeepMainViewMargins() {
            return mKeepMainViewMargins;
        }

        public UnifiedNativeAd getUnifiedNativeAd() {
            return mUnifiedNativeAd;
        }
    }
}
