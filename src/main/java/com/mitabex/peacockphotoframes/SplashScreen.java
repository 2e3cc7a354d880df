/*
 * Shows the splash layout for splashDelay milliseconds, then opens MainActivity and finishes
 * itself so Back does not return here. Meanwhile it stores the display size in MainActivity's
 * statics and builds the shared interstitial, requesting an ad only when ConnectionDetector sees a
 * network.
 */
package com.mitabex.peacockphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends AppCompatActivity {
    // Shown by EditScreen before the final screen opens.
    public static InterstitialAd interstitialAd;
    int splashDelay = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // MainActivity's gallery branch sizes the picked photo from these.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        MainActivity.screenWidth = displayMetrics.widthPixels;
        MainActivity.screenHeight = displayMetrics.heightPixels;

        // The ad object is built whether or not a network is found; offline it simply has no ad
        // loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // Handler() binds to the main looper here, so the runnable starts MainActivity on the UI
        // thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }
        }, splashDelay);
    }
}
