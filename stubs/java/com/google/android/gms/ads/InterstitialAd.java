/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): its loads
 * go through an AdView, so none fills, isLoaded stays false and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final AdView adView;

    public InterstitialAd(Context context) {
        adView = new AdView(context);
    }

    public void setAdUnitId(String adUnitId) {
        adView.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        adView.setAdListener(adListener);
    }

    public void loadAd(AdRequest request) {
        adView.loadAd(request);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
