// Stand-in for Google Play services' ads SDK, which can't be had here: an empty ad request.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
