// Stand-in for the Google Mobile Ads SDK, which is not served here and has no ad server to reach:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads;

/** Told whether an ad of type T loaded; the stand-in only ever reports a failure. */
public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
