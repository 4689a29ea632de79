package com.tradplus.ads.mopub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the mediation SDK's helpers that fill a native ad's views. A null view is skipped.
 */
public class NativeRendererHelper {

    public static void addTextView(TextView textView, String contents) {
        if (textView != null) {
            textView.setText(contents);
        }
    }

    /**
     * With no image url the icon is hidden; otherwise it shows the image and opens nothing itself.
     */
    public static void addPrivacyInformationIcon(ImageView privacyIcon, String imageUrl, String clickUrl) {
        if (privacyIcon == null) {
            return;
        }
        if (imageUrl == null) {
            privacyIcon.setVisibility(View.GONE);
            return;
        }
        NativeImageHelper.loadImageView(imageUrl, privacyIcon);
        privacyIcon.setVisibility(View.VISIBLE);
    }
}
