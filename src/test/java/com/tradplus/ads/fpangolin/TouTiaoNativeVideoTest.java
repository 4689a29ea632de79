/*
 * Tests the banner adapter TouTiaoNativeVideo, with CallbackLog receiving its callbacks. load
 * builds the extras a host would pass: the app id and placement id as server extras, and the width
 * and height as local extras. The tests check the size of the view handed back, that clicks stop
 * reaching the listener after onInvalidate, and how a missing placement id and a failed render are
 * reported.
 */
package com.tradplus.ads.fpangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.mobileads.CallbackLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TouTiaoNativeVideoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CallbackLog log = new CallbackLog();

    private TouTiaoNativeVideo load(String placementId, int width, int height) {
        Map<String, String> serverExtras = new HashMap<>();
        serverExtras.put("appId", "5001");
        serverExtras.put("placementId", placementId);
        Map<String, Object> localExtras = new HashMap<>();
        // CallbackLog records the loaded view's layout size, so these values come back in the
        // 320x50 entry.
        localExtras.put("com_mopub_ad_width", width);
        localExtras.put("com_mopub_ad_height", height);
        TouTiaoNativeVideo banner = new TouTiaoNativeVideo();
        banner.loadAdView(context, log, localExtras, serverExtras);
        return banner;
    }

    @Test
    public void loadHandsRenderedViewOfRequestedSize() {
        load("945", 320, 50);

        assertEquals(Collections.singletonList("onAdViewLoaded 320x50"), log.events);
    }

    @Test
    public void clickReachesListenerUntilInvalidateDestroysAd() {
        TouTiaoNativeVideo banner = load("945", 320, 50);
        FrameLayout container = new FrameLayout(context);
        // The view needs a parent so that its removal on invalidate can be seen; the null parent
        // asserted at the end shows that it was taken off.
        container.addView(log.loadedView);

        log.loadedView.performClick();
        banner.onInvalidate();
        // This click adds no event, because the list ends at onAdViewClicked.
        log.loadedView.performClick();

        assertEquals(Arrays.asList("onAdViewLoaded 320x50", "onAdViewClicked"), log.events);
        assertNull(log.loadedView.getParent());
    }

    @Test
    public void noPlacementIdAndRenderFailureEndInNoFillWithSdkCodeAndMessage() {
        load(null, 320, 50);
        // A width of 0 still loads, because the placement id is set, but rendering fails with code
        // 107; both failures come back as NO_FILL carrying the SDK's code and message.
        load("945", 0, 50);

        assertEquals(Arrays.asList("onAdViewFailed NO_FILL 40006 placement id is empty",
                "onAdViewFailed NO_FILL 107 express size must be positive"), log.events);
    }
}
