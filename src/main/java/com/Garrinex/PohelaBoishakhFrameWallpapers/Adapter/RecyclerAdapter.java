/*
 * Feeds a RecyclerView of landscape images from Pojo entries and opens Landscape_Image_View with
 * the tapped entry's name in the "img" extra. onBindViewHolder resolves the entry's name both as a
 * drawable resource and as a Glide model, then replaces the adapter-wide interstitial with a newly
 * loading one. The click listener shows that interstitial when it is ready and defers navigation
 * to its close callback; when it is not ready, navigation happens immediately.
 */
package com.Garrinex.PohelaBoishakhFrameWallpapers.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Garrinex.PohelaBoishakhFrameWallpapers.Common.Pojo;
import com.Garrinex.PohelaBoishakhFrameWallpapers.Landscape.Landscape_Image_View;
import com.Garrinex.PohelaBoishakhFrameWallpapers.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public  class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<Object> list;

    private int lastPosition = -1;
    private InterstitialAd mInterstitialAd;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    /**
     * Holds the caller's list itself, so changes to it appear after the adapter is notified; items
     * must be Pojo instances.
     */
    public RecyclerAdapter(Context context, List<Object> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the landscape layout whatever viewType says, which keeps the
        // MenuItemViewHolder cast below valid.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.style_for_landscape, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;

        String imageName= ((Pojo)(list.get(position))).getImageName();

        // A name with no matching drawable yields id 0.
        int drawableId = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        itemHolder.menuItemImage.setImageResource(drawableId);

        final Pojo currentData = (Pojo)(list.get(position));
        // Each bind replaces the single shared ad, so a click always checks the most recently
        // created one.
        loadInterstitialAd();

        // The wait placeholder is applied when the Glide request starts and stays until it
        // completes.
        Glide.with(mContext).load(currentData.getImageName()).placeholder(R.mipmap.wait).into(itemHolder.menuItemImage);
        itemHolder.menuItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the ad has not finished loading, or failed, the else branch navigates
                // straight away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Navigation waits for onAdClosed, i.e. until the user dismisses the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent intent = new Intent(mContext, Landscape_Image_View.class);
                            intent.putExtra("img", currentData.getImageName());
                            mContext.startActivity(intent);
                        }
                    });
                }else {
                    Intent intent = new Intent(mContext, Landscape_Image_View.class);
                    intent.putExtra("img", currentData.getImageName());
                    mContext.startActivity(intent);
                }

            }
        });

    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView menuItemImage;
        MenuItemViewHolder(View view) {
            super(view);
            menuItemImage = view.findViewById(R.id.image_id);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    private void loadInterstitialAd(){
        // Creates a new ad object per call and starts an asynchronous load; readiness is checked
        // later through isLoaded.
        mInterstitialAd=new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


}
