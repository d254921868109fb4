// Stand-in for Google Mobile Ads' start listener (see MobileAds: never called).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes Object here; the library passes an InitializationStatus.
     */
    void onInitializationComplete(Object initializationStatus);
}
