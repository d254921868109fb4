// Stand-in for Google's consent SDK: only the dismissal listener type; no form exists.
package com.google.android.ump;

public class ConsentForm {
    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError formError); }
}
