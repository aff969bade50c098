// Stand-in for the Google Mobile Ads SDK, which is not served here and has no ad server to reach:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
