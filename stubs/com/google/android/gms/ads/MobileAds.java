// Stand-in for Google Mobile Ads' SDK start: there is no ad service to start, so it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Empty: the listener is never called, while the library calls it once setup completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) { }
}
