// Stand-in for Google Mobile Ads' banner size (no banner is ever shown).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Ignores context and width, which the library uses to compute the size.
     */
    public static AdSize getLargeAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(); }
}
