package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network SDK's express ad: b() renders a plain view of the slot's express
 * size, or fails when that size is not positive; a click on the view is reported.
 */
public class w {

    public static final int ERROR_RENDER = 107;

    public interface b_2 {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final float width;
    private final float height;
    private b_2 listener;
    private View view;

    w(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void b() {
        if (listener == null) {
            return;
        }
        if (width <= 0 || height <= 0) {
            listener.onRenderFail(null, "express size must be positive", ERROR_RENDER);
            return;
        }
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }
        });
        listener.onRenderSuccess(view, width, height);
    }

    /**
     * Takes the view off the screen and stops reporting.
     */
    public void destroy() {
        listener = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
