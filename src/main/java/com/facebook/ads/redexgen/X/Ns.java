package com.facebook.ads.redexgen.X;

import android.content.res.Resources;

/** Sizes of the ad's layouts. */
public final class Ns {
    // The margin around an ad's title, 12dp.
    public static final int A08 = (int) (12.0f * Resources.getSystem().getDisplayMetrics().density);
}
