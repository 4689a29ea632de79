/*
 * Tests the full-screen interstitial adapter on an Activity built by Robolectric, with its
 * callbacks recorded in CallbackLog. load passes the app id and placement id as server extras and
 * an empty map as local extras. showClickAndClose finds the shown ad as the last child of the
 * Activity's content view and uses the ad's first child as the close button: clicking the frame
 * reports a click, and clicking the button removes the frame and reports the dismissal. The last
 * test checks that events for one placement reach only that placement's listener.
 */
package com.tradplus.ads.fpangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.mobileads.CallbackLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoFullScreenInterstitialTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ToutiaoFullScreenInterstitial load(String placementId, CallbackLog log) {
        Map<String, String> serverExtras = new HashMap<>();
        serverExtras.put("appId", "5001");
        serverExtras.put("placementId", placementId);
        ToutiaoFullScreenInterstitial interstitial = new ToutiaoFullScreenInterstitial();
        interstitial.loadInterstitial(activity, log, new HashMap<String, Object>(), serverExtras);
        return interstitial;
    }

    /** Shows the ad, clicks it, closes it, and hands back the full-screen view it showed. */
    private View showClickAndClose(ToutiaoFullScreenInterstitial interstitial) {
        interstitial.showInterstitial();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Showing the ad adds it on top of the Activity's content, so it is the last child of the
        // content view.
        ViewGroup adView = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        adView.performClick();
        // Child 0 is the close button; its click takes the ad view off its parent before the
        // dismissal is reported.
        adView.getChildAt(0).performClick();
        return adView;
    }

    @Test
    public void loadShowClickAndCloseReachTheListener() {
        CallbackLog log = new CallbackLog();
        View adView = showClickAndClose(load("901", log));

        assertEquals(Arrays.asList("onInterstitialLoaded", "onInterstitialShown", "onInterstitialClicked",
                "onInterstitialDismissed"), log.events);
        // The close removed the ad view, so it no longer has a parent.
        assertNull(adView.getParent());
    }

    @Test
    public void noPlacementIdEndsInNoFillWithSdkCodeAndMessage() {
        CallbackLog log = new CallbackLog();
        load(null, log);

        assertEquals(Collections.singletonList("onInterstitialFailed NO_FILL 40006 placement id is empty"), log.events);
    }

    @Test
    public void eachPlacementHearsItsOwnListener() {
        CallbackLog first = new CallbackLog();
        CallbackLog second = new CallbackLog();
        ToutiaoFullScreenInterstitial firstAd = load("901", first);
        // Loading 902 after 901 must not take over 901's callbacks: the first log still gets all
        // four events, and the second gets only its own load.
        load("902", second);
        showClickAndClose(firstAd);

        assertEquals(4, first.events.size());
        assertEquals(Collections.singletonList("onInterstitialLoaded"), second.events);
    }
}
