/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README). The
 * stand-in's ads only ever call onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
