/*
 * Robolectric tests that start MainActivity and check its four lists. Each list must have one row
 * per file in its asset folder and show the first file's image. A tap on a row must open the right
 * viewer with the file's name in "img". A file that can't be loaded must leave the placeholder
 * shown. start runs before each test. assertTapOpens checks the ad gate twice per list, using an
 * InterstitialAd whose load and close both arrive as main-looper posts.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter.Recycler_Adapter_Portrait;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Common.Pojo;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Landscape.Landscape_Image_View;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait.Portrait_Full_View;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait.Portrait_Image_View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already taken the activity through onResume; idling runs what was posted
        // during start-up, so each test begins with nothing pending.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startShowsFourListsOfTheShippedWallpapers() throws Exception {
        int[] lists = {R.id.portrait_list, R.id.landscape_list, R.id.wallpaper_list, R.id.medium_list};
        // Parallel to lists, so three of the four lists read the portrait folder.
        String[] folders = {"portrait", "landscape", "portrait", "portrait"};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = activity.findViewById(lists[i]);
            String[] files = activity.getAssets().list(folders[i]);
            assertEquals(files.length, list.getAdapter().getItemCount());
            String img = "file:///android_asset/" + folders[i] + "/" + files[0];
            // The file name is the assertion message, so a failure names the file; only row 0 is
            // compared, by one pixel.
            assertEquals(img, Images.assetColour(activity, img), Images.shownColour(imageOfRow(list, 0)));
        }
    }

    @Test
    public void portraitListOpensPortraitImageView() throws Exception {
        assertTapOpens(R.id.portrait_list, "portrait", Portrait_Image_View.class);
    }

    @Test
    public void landscapeListOpensLandscapeImageView() throws Exception {
        assertTapOpens(R.id.landscape_list, "landscape", Landscape_Image_View.class);
    }

    @Test
    public void wallpaperListOpensPortraitFullView() throws Exception {
        assertTapOpens(R.id.wallpaper_list, "portrait", Portrait_Full_View.class);
    }

    @Test
    public void mediumListOpensPortraitFullView() throws Exception {
        assertTapOpens(R.id.medium_list, "portrait", Portrait_Full_View.class);
    }

    @Test
    public void aMissingWallpaperKeepsThePlaceholder() throws Exception {
        RecyclerView list = activity.findViewById(R.id.portrait_list);
        // A one-row list naming a file that is not in the assets.
        List<Object> wallpapers = new ArrayList<>();
        wallpapers.add(new Pojo("file:///android_asset/portrait/missing.png"));
        list.setAdapter(new Recycler_Adapter_Portrait(activity, wallpapers));
        // Idling lets the RecyclerView lay out the new row and lets Glide finish the attempt.
        shadowOf(getMainLooper()).idle();
        int placeholder = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.wait).getPixel(0, 0);
        assertEquals(placeholder, Images.shownColour(imageOfRow(list, 0)));
    }

    /**
     * The ad gate, then the viewer: with the row's ad loaded a tap shows the ad and the viewer opens
     * when it closes; after a new bind, whose ad is still loading, a tap opens the viewer at once.
     */
    private void assertTapOpens(int listId, String folder, Class<?> viewer) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // Row 1 rather than row 0, which shows that the tap passes the tapped row's own file; the
        // folder needs at least two files.
        String img = "file:///android_asset/" + folder + "/" + activity.getAssets().list(folder)[1];
        ShadowActivity shadow = shadowOf(activity);

        imageOfRow(list, 1).performClick();
        // The close callback is still queued, so no activity has been started yet.
        assertNull(shadow.getNextStartedActivity());
        // Idling delivers onAdClosed, which starts the viewer.
        shadowOf(getMainLooper()).idle();
        assertOpened(shadow.getNextStartedActivity(), viewer, img);

        // There is no idle between this bind and the tap, so the new load's post has not run and
        // isLoaded stays false.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(1), 1);
        imageOfRow(list, 1).performClick();
        // The intent is there at once, with no idling needed.
        assertOpened(shadow.getNextStartedActivity(), viewer, img);
    }

    private static void assertOpened(Intent intent, Class<?> viewer, String img) {
        // Robolectric records the Intent rather than starting the activity, so the component's
        // class name is compared.
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        // The extra holds the full Glide name, prefix included.
        assertEquals(img, intent.getStringExtra("img"));
    }

    private static ImageView imageOfRow(RecyclerView list, int position) {
        // Gives null if the row isn't laid out, so rows 0 and 1 must fit in the horizontal list.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_id);
    }
}
