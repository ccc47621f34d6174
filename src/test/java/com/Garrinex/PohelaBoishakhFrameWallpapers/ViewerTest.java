/*
 * Starts each of the three viewer activities directly with an "img" extra naming a landscape
 * asset. It checks that the ImageView ends up showing that file's colour. Portrait_Full_View and
 * Landscape_Image_View add nothing, so the loop proves that the inherited onCreate serves all
 * three.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.Garrinex.PohelaBoishakhFrameWallpapers.Landscape.Landscape_Image_View;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait.Portrait_Full_View;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait.Portrait_Image_View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @Test
    public void eachViewerShowsTheImageNamedByImg() throws Exception {
        for (Class<? extends Activity> viewer : List.of(Portrait_Image_View.class, Portrait_Full_View.class, Landscape_Image_View.class)) {
            // Every viewer gets this one file in the Glide form the adapters pass, so it must
            // exist under assets/landscape.
            String img = "file:///android_asset/landscape/teal.png";
            Intent intent = new Intent().putExtra("img", img);
            Activity activity = Robolectric.buildActivity(viewer, intent).setup().get();
            ImageView image = activity.findViewById(R.id.image_id);
            // The simple class name as the message tells which viewer failed.
            assertEquals(viewer.getSimpleName(), Images.assetColour(activity, img), Images.shownColour(image));
        }
    }
}
