/*
 * Listener calls are skipped when no listener was set; onVideoComplete and onSkippedVideo are
 * never called here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network SDK's full-screen video ad: a(Activity) lays a full-screen view over
 * that Activity; a click on it and its close button are reported.
 */
public class t {

    public interface a_2 {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private a_2 listener;

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(Activity activity) {
        final FrameLayout adView = new FrameLayout(activity);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) adView.getParent()).removeView(adView);
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
