// Stand-in for Google's ads SDK, which is not served here: a full-screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * No ad is ever loaded, so {@link #isLoaded} answers false, {@link #show} shows nothing and the
 * listener is never called.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Unlike the SDK, this never checks that the unit ID is set.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
