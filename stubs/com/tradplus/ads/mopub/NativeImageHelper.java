package com.tradplus.ads.mopub;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the mediation SDK's image loader: shows the image at a url the ContentResolver
 * opens (file: or content:); a null url or view, or an image that cannot be read, is skipped.
 */
public class NativeImageHelper {

    public static void loadImageView(String url, ImageView imageView) {
        if (url == null || imageView == null) {
            return;
        }
        try (InputStream in = imageView.getContext().getContentResolver().openInputStream(Uri.parse(url))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // An image that cannot be read leaves the view as it was.
        }
    }
}
