package com.Garrinex.PohelaBoishakhFrameWallpapers.Landscape;

import com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait.Portrait_Image_View;

/**
 * Viewer of a landscape wallpaper, opened by RecyclerAdapter.
 */
public class Landscape_Image_View extends Portrait_Image_View {
}
