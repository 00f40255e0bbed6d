package com.facebook.ads.redexgen.X;

/** Loads the ad-config store from its files, writes out the loaded key list, then lets the waiting work go on. */
public final class cH implements Runnable {

    @Override
    public final void run() {
        _0u.A00 = new _0t();
        _0u.A05();
        _0u.A00.A05();
        _0u.A03.countDown();
        _0u.A04.countDown();
    }
}
