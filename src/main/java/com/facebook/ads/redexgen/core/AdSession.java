package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.ContextWrapper;

/** The library's context for one ad: the app's context that the ad's views and trackers run in. */
public class AdSession extends ContextWrapper {

    public AdSession(Context base) {
        super(base);
    }

    /** The context that the ad's texts and resources are read from. */
    public Context getAdContext() {
        return getBaseContext();
    }
}
