// Stand-in for the Google Mobile Ads SDK, which is not served here and has no ad server to reach:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Answers onAdFailedToLoad: there is no ad server here. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails at once; the SDK answers asynchronously.
        callback.onAdFailedToLoad(new LoadAdError("No ad served for " + adUnitId + ": there is no ad server here."));
    }

    public abstract void show(Activity activity);
}
