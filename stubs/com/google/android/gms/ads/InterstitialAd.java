/*
 * Plain stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves.
 * No network and no ad: a load completes on the main looper, and a shown ad closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, whereas the Mobile Ads SDK keeps it and requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad shows once; its close reaches the listener set by then, on the main looper. */
    public void show() {
        loaded = false;
        handler.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
