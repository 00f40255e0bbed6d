package com.facebook.ads.redexgen.X;

import android.view.Gravity;

/** Corners where a plugin view stands over a video. */
public enum PW {
    A00(Gravity.TOP | Gravity.START),
    A01(Gravity.TOP | Gravity.END),
    A02(Gravity.BOTTOM | Gravity.END),
    A03(Gravity.BOTTOM | Gravity.START);

    public final int A04;

    PW(int gravity) {
        this.A04 = gravity;
    }
}
