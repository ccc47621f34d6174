package com.Garrinex.PohelaBoishakhFrameWallpapers.Common;

/**
 * One wallpaper: its image name is a string that Glide loads as it is.
 */
public class Pojo {
    private final String imageName;

    public Pojo(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }
}
