/*
 * Waits until the store has been loaded, then applies each config object in the server's JSON to
 * the store and records the string each config holds under a fixed field. It saves the store at
 * the end, even after a parse failure.
 */
package com.facebook.ads.redexgen.X;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Applies the server's ad configs (one JSON object each) to the store, keeps their keys, saves. */
public final class cG implements Runnable {
    public final JSONObject A00;

    public cG(JSONObject configs) {
        this.A00 = configs;
    }

    @Override
    public final void run() {
        try {
            // Blocks on the latch that the loading task releases, so configs never reach a store
            // that isn't built yet.
            _0u.A04.await();
            Iterator<String> keys = this.A00.keys();
            while (keys.hasNext()) {
                JSONObject config = this.A00.getJSONObject(keys.next());
                _0u.A00.A0A(config);
                _0u.A00.A07(config.getString(_0t.A00(5, 12, 86)));
            }
        } catch (JSONException | InterruptedException e) {
            _0u.A01.A04().A8X(_0u.A01(38, 17, 45), _8e.A0w, new _8f(e));
        }
        _0u.A06();
    }
}
