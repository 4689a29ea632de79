package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' unified native ad (served by no registry here): the assets it
 * is made with.
 */
public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String iconUrl;
    private final String advertiser;

    public UnifiedNativeAd(String headline, String body, String callToAction, String iconUrl, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.iconUrl = iconUrl;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}
