package com.facebook.ads.redexgen.X;

/** Saves the store after the current key's entry in the key list changed. */
public final class cE implements Runnable {
    public final String A00;

    public cE(String key) {
        this.A00 = key;
    }

    @Override
    public final void run() {
        try {
            _0u.A03.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        _0u.A06();
    }
}
