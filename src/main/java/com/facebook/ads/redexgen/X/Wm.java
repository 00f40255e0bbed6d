package com.facebook.ads.redexgen.X;

import android.content.Context;

/** The ad's context: the host context that an ad's views run in. */
public class Wm extends _8D {

    public Wm(Context base) {
        super(base);
    }
}
