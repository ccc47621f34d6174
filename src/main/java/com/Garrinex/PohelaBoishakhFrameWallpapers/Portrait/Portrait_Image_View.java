/*
 * Displays one wallpaper from the string extra "img", loaded by Glide as given, with the wait
 * mipmap shown until the load ends; the subclasses reuse this onCreate unchanged.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers.Portrait;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.Garrinex.PohelaBoishakhFrameWallpapers.R;
import com.bumptech.glide.Glide;

/**
 * Shows the wallpaper named by the extra "img", loaded as the adapters load it. The other viewers
 * extend this one.
 */
public class Portrait_Image_View extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view);
        // setContentView must come first, because image_id is looked up in that layout.
        ImageView image = findViewById(R.id.image_id);
        Glide.with(this).load(getIntent().getStringExtra("img")).placeholder(R.mipmap.wait).into(image);
    }
}
