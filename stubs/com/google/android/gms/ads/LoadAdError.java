// Stand-in for Google Mobile Ads' load error: every load in these stand-ins ends with one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) { super(message); }
}
