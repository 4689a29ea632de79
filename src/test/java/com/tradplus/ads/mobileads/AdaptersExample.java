/*
 * Drives all three adapters on one Robolectric Activity, doing what a host would do, and prints
 * each CallbackLog and the SDK's setup log lines instead of asserting. The banner and the
 * interstitial reuse the same local and server extras and differ only in placement id. The native
 * part renders a Google ad into the app's layout inside a FrameLayout set as the Activity's
 * content, and prints the resulting view chain.
 */
package com.tradplus.ads.mobileads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.renvitix.zhmr.gp.R;
import com.tradplus.ads.fpangolin.TouTiaoNativeVideo;
import com.tradplus.ads.fpangolin.ToutiaoFullScreenInterstitial;
import com.tradplus.ads.google.GooglePlayServicesAdRenderer;
import com.tradplus.ads.google.GooglePlayServicesListNative;
import com.tradplus.ads.nativeads.MediaViewBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The example: does the host's part for each adapter on an Activity and prints what came back.
 * Run alone with mvn -q test -Dtest=AdaptersExample; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> localExtras = new HashMap<>();
        // The 320x50 size is the size the banner's rendered view is expected to take, as
        // TouTiaoNativeVideoTest checks. A gdpr_consent of 0 reaches the SDK as gdpr 1, as
        // TDADManagerHolderTest shows.
        localExtras.put("com_mopub_ad_width", 320);
        localExtras.put("com_mopub_ad_height", 50);
        localExtras.put("gdpr_consent", 0);
        Map<String, String> serverExtras = new HashMap<>();
        serverExtras.put("appId", "5001121");
        serverExtras.put("placementId", "945123456");

        // Banner: load, click the rendered view, then drop it.
        CallbackLog banner = new CallbackLog();
        CustomEventAdView bannerAdapter = new TouTiaoNativeVideo();
        bannerAdapter.loadAdView(activity, banner, localExtras, serverExtras);
        // Only onAdViewLoaded sets loadedView, so this click depends on the load succeeding; after
        // a failure the field stays null.
        banner.loadedView.performClick();
        bannerAdapter.onInvalidate();
        // The SDK's setup line is read from the log Robolectric captures, not from any callback.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TTAdSdk")) {
            System.out.println("ad network SDK: " + item.msg);
        }
        System.out.println("banner: " + banner.events);

        // Interstitial: load, show on the Activity, click the full-screen view, close it.
        CallbackLog interstitial = new CallbackLog();
        // The same maps are reused, so the interstitial gets the same app id and local extras with
        // its own placement id.
        serverExtras.put("placementId", "946123456");
        CustomEventInterstitial interstitialAdapter = new ToutiaoFullScreenInterstitial();
        interstitialAdapter.loadInterstitial(activity, interstitial, localExtras, serverExtras);
        // The lookup below depends on the show having added the full-screen view as the last child
        // of the content view.
        if (interstitialAdapter.isReadyInterstitial()) {
            interstitialAdapter.showInterstitial();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup fullScreen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        fullScreen.performClick();
        // Child 0 is the close button; clicking it removes the full-screen view and reports the
        // dismissal.
        fullScreen.getChildAt(0).performClick();
        System.out.println("interstitial: " + interstitial.events);

        // Native: render a Google ad into the app's layout and show it.
        Map<String, Integer> extras = new HashMap<>();
        extras.put(GooglePlayServicesAdRenderer.VIEW_BINDER_KEY_ADVERTISER, R.id.native_ad_advertiser);
        extras.put(GooglePlayServicesAdRenderer.VIEW_BINDER_KEY_AD_CHOICES_ICON_CONTAINER, R.id.native_ad_choices);
        GooglePlayServicesAdRenderer renderer = new GooglePlayServicesAdRenderer(new MediaViewBinder(
                R.layout.native_ad_layout, R.id.native_ad_media, R.id.native_ad_title, R.id.native_ad_text,
                R.id.native_ad_icon, R.id.native_ad_call_to_action, R.id.native_ad_privacy_icon, extras));
        // Passing true for keepMainViewMargins moves the layout's margins onto the Google view.
        GooglePlayServicesListNative.GooglePlayServicesNativeAd nativeAd = new GooglePlayServicesListNative.GooglePlayServicesNativeAd(
                new UnifiedNativeAd("Sky Garden", "Grow a city in the clouds", "Install", null, "Renvitix"), true);
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        // createAdView is given the slot as parent, but the returned view is added to the slot
        // only after rendering.
        ViewGroup adView = (ViewGroup) renderer.createAdView(activity, slot);
        if (renderer.supports(nativeAd)) {
            renderer.renderAdView(adView, nativeAd);
        }
        slot.addView(adView);
        // Prints the wrapper id 1001, the UnifiedNativeAdView with id 1002, then the title text.
        // The title is found through the Activity because the view is now attached.
        System.out.println("native: " + adView.getId() + " > " + adView.getChildAt(0).getClass().getSimpleName()
                + " " + adView.getChildAt(0).getId() + " > layout, title: "
                + ((TextView) activity.findViewById(R.id.native_ad_title)).getText());
    }
}
