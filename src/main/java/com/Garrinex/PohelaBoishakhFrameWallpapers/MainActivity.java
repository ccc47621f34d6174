/*
 * Lists the wallpaper files in the app's assets and shows them in four horizontal RecyclerViews.
 * onCreate builds one Pojo list per asset folder through wallpapers. It gives the landscape list
 * to RecyclerAdapter and the portrait list to the other three adapters. showList then binds each
 * adapter to its view with a horizontal LinearLayoutManager. setContentView has to run before
 * showList, because findViewById searches that layout.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter.Adapter4;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter.RecyclerAdapter;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter.Recycler_Adapter_Portrait;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter.Wallpaper_Adapter;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Common.Pojo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: four lists over the wallpapers that ship in assets/portrait and assets/landscape.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The assets are read once, and this same list object goes to three adapters.
        List<Object> portrait = wallpapers("portrait");
        showList(R.id.portrait_list, new Recycler_Adapter_Portrait(this, portrait));
        showList(R.id.landscape_list, new RecyclerAdapter(this, wallpapers("landscape")));
        showList(R.id.wallpaper_list, new Wallpaper_Adapter(this, portrait));
        showList(R.id.medium_list, new Adapter4(this, portrait));
    }

    private void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** One Pojo a file of the assets folder, named as Glide loads it. */
    private List<Object> wallpapers(String folder) {
        List<Object> list = new ArrayList<>();
        try {
            for (String name : getAssets().list(folder)) {
                list.add(new Pojo("file:///android_asset/" + folder + "/" + name));
            }
        } catch (IOException e) {
            // Turning the error into an unchecked exception makes onCreate fail rather than leave
            // a list empty.
            throw new IllegalStateException("Wallpapers not readable: " + folder, e);
        }
        return list;
    }
}
