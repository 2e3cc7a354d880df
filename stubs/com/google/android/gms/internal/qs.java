// Stand-in for a Google Play services internal interface, which can't be had here: the step that
// re, rg and rk implement.
package com.google.android.gms.internal;

interface qs {
    void zzb(byte[] input, byte[] output);
}
