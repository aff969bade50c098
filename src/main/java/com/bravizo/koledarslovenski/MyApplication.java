/*
 * Keeps two pieces of shared state, the one ad waiting to be shown and the activity in front, and
 * uses them only when the process returns to the foreground. Loading starts on the first
 * foreground event, so that event finds no ad, and an ad can first appear on a later return.
 */
package com.bravizo.koledarslovenski;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialises the ads once and, each time the app comes to the foreground, shows a loaded
 * app-open ad over the activity in front, then asks for the next one. ProcessLifecycleOwner
 * reaches onMoveToForeground through MyApplication_LifecycleAdapter.
 */
public class MyApplication extends Application
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null whenever no loaded ad is waiting; the load callback sets it and it is cleared right
     * after showing.
     */
    private AppOpenAd appOpenAd;
    /**
     * The last activity started or resumed; the ad is shown over it.
     */
    private Activity actividadActual;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        // Both values must be present; an ad loaded while no activity is known is kept for the
        // next start.
        if (appOpenAd != null && actividadActual != null) {
            appOpenAd.show(actividadActual);
            // Dropped after showing so the same ad object is not shown twice.
            appOpenAd = null;
        }
        // Runs on every start, even when an ad is still waiting; a newer loaded ad then replaces
        // the waiting one.
        cargarAnuncio();
    }

    private void cargarAnuncio() {
        AppOpenAd.load(this, getString(R.string.codigo_apertura), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load only logs; the field keeps its value and the next start
                        // requests again.
                        Log.i("MyApplication", loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        actividadActual = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        actividadActual = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compared by identity so that destroying an older activity does not clear a newer one set
        // by a later start or resume.
        if (actividadActual == activity) {
            actividadActual = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
