/*
 * Renders Google unified native ads inside layouts described by a MediaViewBinder. createAdView
 * inflates the binder layout into a FrameLayout marked with ID_WRAPPING_FRAME. renderAdView finds
 * or builds a view holder for that frame, fills the holder's views from the ad and registers them
 * on a new UnifiedNativeAdView. It then moves the inflated layout inside that Google view.
 * Insertion relies on the marked frame, so views passed to renderAdView must come from
 * createAdView.
 */
package com.tradplus.ads.google;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.mopub.NativeImageHelper;
import com.tradplus.ads.mopub.NativeRendererHelper;
import com.tradplus.ads.nativeads.BaseNativeAd;
import com.tradplus.ads.nativeads.MediaLayout;
import com.tradplus.ads.nativeads.MediaViewBinder;
import com.tradplus.ads.nativeads.MoPubAdRenderer;

import java.util.Map;
import java.util.WeakHashMap;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer<GooglePlayServicesListNative.GooglePlayServicesNativeAd> {

    public static final String VIEW_BINDER_KEY_STAR_RATING = "key_star_rating";
    public static final String VIEW_BINDER_KEY_ADVERTISER = "key_advertiser";
    public static final String VIEW_BINDER_KEY_STORE = "key_store";
    public static final String VIEW_BINDER_KEY_PRICE = "key_price";

    public static final String VIEW_BINDER_KEY_AD_CHOICES_ICON_CONTAINER = "ad_choices_container";

    private static final String ADAPTER_NAME = "GooglePlayServicesAdRenderer";

    @SuppressLint("ResourceType")
    private static final int ID_WRAPPING_FRAME = 1001;

    @SuppressLint("ResourceType")
    private static final int ID_GOOGLE_NATIVE_VIEW = 1002;

    private final MediaViewBinder mViewBinder;
    /**
     * Caches one holder per ad view; WeakHashMap keys are weak, so an entry can be dropped once
     * its view is not referenced elsewhere.
     */
    private final WeakHashMap<View, GoogleStaticNativeViewHolder> mViewHolderMap;

    public GooglePlayServicesAdRenderer(final MediaViewBinder viewBinder) {
        mViewBinder = viewBinder;
        mViewHolderMap = new WeakHashMap<View, GoogleStaticNativeViewHolder>();
    }

    @Override
    public View createAdView(final Context context,
                             final ViewGroup parent) {
        final View layout = LayoutInflater.from(context)
                .inflate(mViewBinder.layoutId, parent, false);

        final FrameLayout wrappingFrame = new FrameLayout(context);
        // insertGoogleUnifiedAdView checks for this id before it moves anything.
        wrappingFrame.setId(ID_WRAPPING_FRAME);
        wrappingFrame.addView(layout);

        LogUtil.show(ADAPTER_NAME, "Ad view created.");
        return wrappingFrame;
    }

    @Override
    public boolean supports(final BaseNativeAd nativeAd) {
        return nativeAd instanceof GooglePlayServicesListNative.GooglePlayServicesNativeAd;
    }

    @Override
    public void renderAdView(final View view,
                             final GooglePlayServicesListNative.GooglePlayServicesNativeAd nativeAd) {
        // The findViewById lookups run only on the first render of a view. Later renders reuse the
        // cached holder, including EMPTY_VIEW_HOLDER after a failed lookup.
        GoogleStaticNativeViewHolder viewHolder = mViewHolderMap.get(view);
        if (viewHolder == null) {
            viewHolder = GoogleStaticNativeViewHolder
                    .fromViewBinder(view, mViewBinder);
            mViewHolderMap.put(view, viewHolder);
        }

        // Filling comes before insertion; insertion then makes the inflated layout, and so every
        // registered asset view, a descendant of this Google view.
        UnifiedNativeAdView unifiedAdView = new UnifiedNativeAdView(view.getContext());

        updateUnifiedAdView(nativeAd, viewHolder, unifiedAdView);
        insertGoogleUnifiedAdView(unifiedAdView, view, nativeAd.shouldKeepMainViewMargins());
    }

    private void insertGoogleUnifiedAdView(final UnifiedNativeAdView unifiedAdView,
                                           final View mainView, final boolean keepMainViewMargins) {
        LogUtil.show(ADAPTER_NAME);

        // Views that did not come from createAdView are left as they are, and the filled Google
        // view is then not attached anywhere.
        if (!(mainView instanceof FrameLayout && mainView.getId() == ID_WRAPPING_FRAME)) {
            LogUtil.show(ADAPTER_NAME, "Couldn't add Google native ad view. Wrapping view not found.");
            return;
        }

        unifiedAdView.setId(ID_GOOGLE_NATIVE_VIEW);

        final FrameLayout wrappingFrame = (FrameLayout) mainView;
        // Child 0 is the layout that createAdView inflated into the frame.
        final View mainParentView = wrappingFrame.getChildAt(0);
        if (keepMainViewMargins) {
            final FrameLayout.LayoutParams googleAdParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // The cast holds because adding the inflated layout to a FrameLayout gave it
            // FrameLayout layout params.
            final FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) mainParentView.getLayoutParams();
            // Margins move from the inner layout to the Google view. With a left margin of 16, the
            // Google view gets a left margin of 16 and the layout inside it gets 0, so the content
            // keeps its position instead of being inset twice.
            googleAdParams.setMargins(mainParams.leftMargin, mainParams.topMargin, mainParams.rightMargin, mainParams.bottomMargin);
            unifiedAdView.setLayoutParams(googleAdParams);

            mainParams.setMargins(0, 0, 0, 0);
        } else {
            unifiedAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The layout must leave the frame before it can join the Google view, because a view can
        // have only one parent. Afterwards the frame holds only the Google view, which holds the
        // layout.
        wrappingFrame.removeAllViews();
        unifiedAdView.addView(mainParentView);
        wrappingFrame.addView(unifiedAdView);
    }

    private void updateUnifiedAdView(final GooglePlayServicesListNative.GooglePlayServicesNativeAd nativeAd,
                                     final GoogleStaticNativeViewHolder unifiedViewHolder,
                                     final UnifiedNativeAdView unifiedNativeAdView) {
        // Each asset is written into the holder's view and then registered on the Google view, so
        // the SDK knows which view shows which asset.
        NativeRendererHelper.addTextView(unifiedViewHolder.mTitleView, nativeAd.getTitle());
        unifiedNativeAdView.setHeadlineView(unifiedViewHolder.mTitleView);

        NativeRendererHelper.addTextView(unifiedViewHolder.mTextView, nativeAd.getText());
        unifiedNativeAdView.setBodyView(unifiedViewHolder.mTextView);

        if (unifiedViewHolder.mMediaView != null) {
            // A fresh MediaView replaces whatever the binder's MediaLayout held from an earlier
            // render.
            MediaView googleAdMediaView = new MediaView(unifiedNativeAdView.getContext());
            unifiedViewHolder.mMediaView.removeAllViews();
            unifiedViewHolder.mMediaView.addView(googleAdMediaView);
            unifiedNativeAdView.setMediaView(googleAdMediaView);
        }

        NativeRendererHelper.addTextView(unifiedViewHolder.mCallToActionView, nativeAd.getCallToAction());
        unifiedNativeAdView.setCallToActionView(unifiedViewHolder.mCallToActionView);

        NativeImageHelper.loadImageView(nativeAd.getIconImageUrl(), unifiedViewHolder.mIconImageView);
        unifiedNativeAdView.setImageView(unifiedViewHolder.mIconImageView);

        if (nativeAd.getAdvertiser() != null) {
            NativeRendererHelper.addTextView(unifiedViewHolder.mAdvertiserTextView, nativeAd.getAdvertiser());
            unifiedNativeAdView.setAdvertiserView(unifiedViewHolder.mAdvertiserTextView);
        }

        // An AdChoicesView is added only when the binder extras name a container under
        // VIEW_BINDER_KEY_AD_CHOICES_ICON_CONTAINER.
        if (unifiedViewHolder.mAdChoicesIconContainer != null) {
            AdChoicesView adChoicesView = new AdChoicesView(unifiedNativeAdView.getContext());
            unifiedViewHolder.mAdChoicesIconContainer.removeAllViews();
            unifiedViewHolder.mAdChoicesIconContainer.addView(adChoicesView);
            unifiedNativeAdView.setAdChoicesView(adChoicesView);
        }

        NativeRendererHelper.addPrivacyInformationIcon(unifiedViewHolder.mPrivacyInformationIconImageView, null, null);

        // setNativeAd comes last, so every asset view above is registered when the ad is attached.
        unifiedNativeAdView.setNativeAd(nativeAd.getUnifiedNativeAd());
    }

    /**
     * Holds the binder's views for one ad layout. Base ids come from MediaViewBinder fields and
     * optional ones from its extras map; a missing extras key leaves the field null.
     */
    private static class GoogleStaticNativeViewHolder {
        View mMainView;
        TextView mTitleView;
        TextView mTextView;
        TextView mCallToActionView;
        ImageView mIconImageView;
        ImageView mPrivacyInformationIconImageView;
        MediaLayout mMediaView;

        TextView mStarRatingTextView;
        TextView mAdvertiserTextView;
        TextView mStoreTextView;
        TextView mPriceTextView;
        FrameLayout mAdChoicesIconContainer;


        /**
         * Shared holder whose fields are all null, returned when a lookup fails.
         */
        private static final GoogleStaticNativeViewHolder EMPTY_VIEW_HOLDER = new GoogleStaticNativeViewHolder();

        public static GoogleStaticNativeViewHolder fromViewBinder(final View view,
                                                                  final MediaViewBinder viewBinder) {
            final GoogleStaticNativeViewHolder viewHolder = new GoogleStaticNativeViewHolder();
            viewHolder.mMainView = view;

            // Assigning findViewById's generic result to a typed field casts it, so an id that
            // points at a view of another type throws ClassCastException here.
            try {
                viewHolder.mTitleView = view.findViewById(viewBinder.titleId);
                viewHolder.mTextView = view.findViewById(viewBinder.textId);
                viewHolder.mCallToActionView = view.findViewById(viewBinder.callToActionId);
                viewHolder.mIconImageView = view.findViewById(viewBinder.iconImageId);
                viewHolder.mPrivacyInformationIconImageView = view.findViewById(viewBinder.privacyInformationIconImageId);
                viewHolder.mMediaView = view.findViewById(viewBinder.mediaLayoutId);

                final Map<String, Integer> extras = viewBinder.extras;

                final Integer starRatingId = extras.get(VIEW_BINDER_KEY_STAR_RATING);
                if (starRatingId != null) {
                    viewHolder.mStarRatingTextView = view.findViewById(starRatingId);
                }

                final Integer advertiserId = extras.get(VIEW_BINDER_KEY_ADVERTISER);
                if (advertiserId != null) {
                    viewHolder.mAdvertiserTextView = view.findViewById(advertiserId);
                }

                final Integer storeId = extras.get(VIEW_BINDER_KEY_STORE);
                if (storeId != null) {
                    viewHolder.mStoreTextView = view.findViewById(storeId);
                }

                final Integer priceId = extras.get(VIEW_BINDER_KEY_PRICE);
                if (priceId != null) {
                    viewHolder.mPriceTextView = view.findViewById(priceId);
                }

                final Integer adChoicesIconContainerResourceId = extras.get(VIEW_BINDER_KEY_AD_CHOICES_ICON_CONTAINER);
                if(adChoicesIconContainerResourceId != null) {
                    viewHolder.mAdChoicesIconContainer = view.findViewById(adChoicesIconContainerResourceId);
                }
            } catch (final ClassCastException exception) {
                LogUtil.show("Could not cast from id in ViewBinder to expected View type" + exception);
                return EMPTY_VIEW_HOLDER;
            }

            return viewHolder;
        }
    }
}
