package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.AdSession;

/** The ad's context. */
public class Wm extends AdSession {

    public Wm(Context base) {
        super(base);
    }
}
