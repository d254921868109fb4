// Stand-in for Google Mobile Ads' ad request: carries nothing, no ad is ever served for it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The builder takes no settings here, unlike the library's.
         */
        public AdRequest build() { return new AdRequest(); }
    }
}
