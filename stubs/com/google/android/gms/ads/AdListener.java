// Stand-in for Google's ads SDK, which is not served here: ad events, never fired.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
