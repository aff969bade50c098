// Stand-in for the Google Mobile Ads SDK, which is not served here and has no ad server to reach:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
