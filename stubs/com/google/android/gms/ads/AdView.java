// Stand-in for Google's ads SDK, which is not served here: a banner that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Empty container that a layout can hold in place of the banner; it wraps to nothing, as a
 * banner with no ad loaded does, and {@link #loadAd} shows nothing.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the SDK, this skips the size and unit-ID checks.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
