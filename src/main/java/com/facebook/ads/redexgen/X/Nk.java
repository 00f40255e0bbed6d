package com.facebook.ads.redexgen.X;

import android.widget.RelativeLayout;

/** The layout that holds an ad's media. */
public class Nk extends RelativeLayout {

    public Nk(Wm adViewContext) {
        super(adViewContext);
    }
}
