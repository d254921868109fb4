// Stand-in for Google Mobile Ads' app-open ad: no ad service, so every load fails and no instance is made.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Fails at once on the calling thread; the library loads over the network and can call
        // onAdLoaded.
        callback.onAdFailedToLoad(new LoadAdError("No ad: the ad service is a stand-in"));
    }
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) { }
        public void onAdFailedToLoad(LoadAdError loadAdError) { }
    }
}
