// Stand-in for Google's consent SDK: the request parameters; nothing is sent anywhere.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Ignores the flag; the SDK records it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
