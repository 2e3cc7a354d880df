// Stand-in for Google Play services' ads SDK, which can't be had here: the reward passed to
// onRewarded; the app reads nothing from it.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
