// Stand-in for Google Play services' ads SDK, which can't be had here: the interstitial's listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
