/*
 * Test helpers that compare what an ImageView shows with a pixel of the asset file behind it.
 * shownColour polls until Glide's request for the view has ended and then samples the drawn
 * bitmap. assetColour decodes the file directly.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.InputStream;

/** Waits for Glide to finish an ImageView's load and reads colours. */
final class Images {
    private Images() {
    }

    /** The centre colour that the ImageView shows once Glide's request has ended. */
    static int shownColour(ImageView image) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s. If the request never ends, the loop just stops and
        // the drawable is read anyway.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Glide keeps its request on the view, so a new target over the same ImageView reads
            // it back; null means no load has started yet.
            Request request = new DrawableImageViewTarget(image).getRequest();
            if (request != null && !request.isRunning()) {
                break;
            }
            Thread.sleep(10);
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour of a wallpaper file that ships with the app, from its Glide name. */
    static int assetColour(Context context, String img) throws Exception {
        try (InputStream in = context.getAssets().open(img.substring("file:///android_asset/".length()))) {
            // This reads the corner while shownColour reads the centre, so the two agree for a
            // wallpaper of one colour.
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }
}
