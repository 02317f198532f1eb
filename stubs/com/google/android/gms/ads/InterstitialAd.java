// Stand-in for the Google Mobile Ads SDK's InterstitialAd: with fill on, loadAd marks it loaded,
// and show() closes it on the next main-loop turn; otherwise it never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = AdRequest.fill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing appears; real ads close only when dismissed.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            });
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
