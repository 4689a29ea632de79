/*
 * Tests GooglePlayServicesAdRenderer against the app's native ad layout. createAdView returns a
 * wrapper whose first child is the inflated layout; render sets a 16px left margin on that layout
 * and then renders, which places a UnifiedNativeAdView between the wrapper and the layout. render
 * then returns that Google view. The tests check which layout views are filled from the ad's
 * assets and registered on the Google view, whether the margin moves, and what happens when the
 * advertiser is missing or when a binder id points at a view of the wrong type.
 */
package com.tradplus.ads.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tradplus.ads.google.GooglePlayServicesListNative.GooglePlayServicesNativeAd;
import com.renvitix.zhmr.gp.R;
import com.tradplus.ads.nativeads.BaseNativeAd;
import com.tradplus.ads.nativeads.MediaLayout;
import com.tradplus.ads.nativeads.MediaViewBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayServicesAdRendererTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's binder, with the title id given by the test. */
    private static MediaViewBinder binder(int titleId) {
        // The advertiser and AdChoices container ids go in the extras map under the renderer's
        // keys. The other ids are constructor arguments in this order: layout, media, title, text,
        // icon, call to action, privacy icon.
        Map<String, Integer> extras = new HashMap<>();
        extras.put(GooglePlayServicesAdRenderer.VIEW_BINDER_KEY_ADVERTISER, R.id.native_ad_advertiser);
        extras.put(GooglePlayServicesAdRenderer.VIEW_BINDER_KEY_AD_CHOICES_ICON_CONTAINER, R.id.native_ad_choices);
        return new MediaViewBinder(R.layout.native_ad_layout, R.id.native_ad_media, titleId, R.id.native_ad_text,
                R.id.native_ad_icon, R.id.native_ad_call_to_action, R.id.native_ad_privacy_icon, extras);
    }

    private static GooglePlayServicesNativeAd ad(String iconUrl, String advertiser, boolean keepMainViewMargins) {
        return new GooglePlayServicesNativeAd(new UnifiedNativeAd("Title", "Body", "Install", iconUrl, advertiser), keepMainViewMargins);
    }

    /** Creates the ad view with 16px left margins on the layout, renders the ad, returns the Google view. */
    private UnifiedNativeAdView render(MediaViewBinder binder, GooglePlayServicesNativeAd ad) {
        GooglePlayServicesAdRenderer renderer = new GooglePlayServicesAdRenderer(binder);
        ViewGroup wrapper = (ViewGroup) renderer.createAdView(context, new FrameLayout(context));
        ((ViewGroup.MarginLayoutParams) wrapper.getChildAt(0).getLayoutParams()).leftMargin = 16;
        renderer.renderAdView(wrapper, ad);
        // After rendering, the wrapper has id 1001 and its first child, the Google view, has id
        // 1002. Every render checks both.
        assertEquals(1001, wrapper.getId());
        UnifiedNativeAdView googleView = (UnifiedNativeAdView) wrapper.getChildAt(0);
        assertEquals(1002, googleView.getId());
        return googleView;
    }

    private static String text(View layout, int id) {
        return ((TextView) layout.findViewById(id)).getText().toString();
    }

    /** The view is filled with the expected text and registered on the Google view. */
    private static void assertFilled(String expected, View registered, View layout, int id) {
        assertEquals(expected, text(layout, id));
        // assertSame checks identity: the Google view must report the very TextView found in the
        // layout, not a copy.
        assertSame(layout.findViewById(id), registered);
    }

    @Test
    public void renderFillsLayoutInsideGoogleViewAndSetsAdLast() throws Exception {
        File icon = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GooglePlayServicesNativeAd ad = ad("file://" + icon.getPath(), "Acme", false);
        // supports accepts the Google wrapper ad and refuses a plain anonymous BaseNativeAd, and
        // it works with a null binder.
        assertTrue(new GooglePlayServicesAdRenderer(null).supports(ad));
        assertFalse(new GooglePlayServicesAdRenderer(null).supports(new BaseNativeAd() { }));

        UnifiedNativeAdView googleView = render(binder(R.id.native_ad_title), ad);
        View layout = googleView.getChildAt(0);

        assertFilled("Title", googleView.getHeadlineView(), layout, R.id.native_ad_title);
        assertFilled("Body", googleView.getBodyView(), layout, R.id.native_ad_text);
        assertFilled("Install", googleView.getCallToActionView(), layout, R.id.native_ad_call_to_action);
        assertFilled("Acme", googleView.getAdvertiserView(), layout, R.id.native_ad_advertiser);
        ImageView iconView = layout.findViewById(R.id.native_ad_icon);
        // The icon ImageView is registered as the Google view's image view.
        assertSame(iconView, googleView.getImageView());
        assertNotNull(iconView.getDrawable());
        // The Google media view becomes the first child of the layout's MediaLayout, and the
        // AdChoices view becomes the first child of the container named in the extras.
        assertSame(googleView.getMediaView(), ((MediaLayout) layout.findViewById(R.id.native_ad_media)).getChildAt(0));
        assertSame(googleView.getAdChoicesView(), ((FrameLayout) layout.findViewById(R.id.native_ad_choices)).getChildAt(0));
        // The binder's privacy icon view is set to GONE.
        assertEquals(View.GONE, layout.findViewById(R.id.native_ad_privacy_icon).getVisibility());
        assertSame(ad.getUnifiedNativeAd(), googleView.getNativeAd());
    }

    @Test
    public void layoutMarginsMoveOntoGoogleViewOnlyWhenAdAsks() {
        // With keepMainViewMargins true, the 16px margin moves from the layout to the Google view,
        // and the layout's margin drops to 0.
        UnifiedNativeAdView moved = render(binder(R.id.native_ad_title), ad(null, "Acme", true));
        assertEquals(16, ((ViewGroup.MarginLayoutParams) moved.getLayoutParams()).leftMargin);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) moved.getChildAt(0).getLayoutParams()).leftMargin);

        // With false, the Google view fills its parent in both directions, and the layout keeps
        // its 16px margin.
        UnifiedNativeAdView kept = render(binder(R.id.native_ad_title), ad(null, "Acme", false));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, kept.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, kept.getLayoutParams().height);
        assertEquals(16, ((ViewGroup.MarginLayoutParams) kept.getChildAt(0).getLayoutParams()).leftMargin);
    }

    @Test
    public void noAdvertiserLeavesAdvertiserViewUnregistered() {
        // A null advertiser leaves the advertiser TextView with empty text and unregistered on the
        // Google view.
        UnifiedNativeAdView googleView = render(binder(R.id.native_ad_title), ad(null, null, false));

        assertNull(googleView.getAdvertiserView());
        assertEquals("", text(googleView.getChildAt(0), R.id.native_ad_advertiser));
    }

    @Test
    public void binderIdOfWrongViewTypeLeavesEveryViewEmpty() {
        // Passing the icon ImageView's id as the title id points the title lookup at a view of the
        // wrong type. The renderer then fills no text, registers no headline and adds no media
        // view, yet it still sets the ad on the Google view.
        UnifiedNativeAdView googleView = render(binder(R.id.native_ad_icon), ad(null, "Acme", false));
        View layout = googleView.getChildAt(0);

        assertEquals("", text(layout, R.id.native_ad_text));
        assertEquals("", text(layout, R.id.native_ad_advertiser));
        assertNull(googleView.getHeadlineView());
        assertEquals(0, ((ViewGroup) layout.findViewById(R.id.native_ad_media)).getChildCount());
        assertNotNull(googleView.getNativeAd());
    }
}
