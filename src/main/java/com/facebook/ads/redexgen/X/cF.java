package com.facebook.ads.redexgen.X;

import org.json.JSONException;

/** Records an event for the current key, keeps or drops the key as its config says, saves. */
public final class cF implements Runnable {
    public final String A00;

    public cF(String key) {
        this.A00 = key;
    }

    @Override
    public final void run() {
        try {
            _0u.A03.await();
            if (_0u.A0I(this.A00)) {
                _0u.A0A((_1M) _0u.A00.A04().get(this.A00), this.A00, true);
            }
        } catch (JSONException | InterruptedException e) {
            _0u.A01.A04().A8X(_0u.A01(38, 17, 45), _8e.A0w, new _8f(e));
        }
        _0u.A06();
    }
}
