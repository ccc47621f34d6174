package com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait;

/**
 * Full view of a portrait wallpaper, opened by Wallpaper_Adapter and Adapter4.
 */
public class Portrait_Full_View extends Portrait_Image_View {
}
