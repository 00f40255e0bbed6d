/*
 * Runs the settings calls under Robolectric with the test application as context. A JSON object of
 * settings goes in through one call on the instance from J4.A0O, and typed static getters then
 * read each value back and print it. The nested value is stored as JSON text and read by joining
 * its outer key, a separator and the inner name.
 */
package com.facebook.ads.redexgen;

import android.content.Context;

import com.facebook.ads.redexgen.X.J4;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What an app does with the library: loads its settings, then reads them back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject nested = new JSONObject().put("retries", "4");
        // All values go in as strings; the printed lines show them read back as an int, a flag and
        // text.
        JSONObject settings = new JSONObject()
                .put(J4.A0P(417, 33, 25), "250")
                .put(J4.A0P(512, 38, 98), "true")
                .put(J4.A0P(117, 52, 18), "example")
                .put(J4.A0P(93, 24, 65), nested.toString());
        J4 store = J4.A0O(context);
        store.A1y(settings.toString());

        System.out.println("int setting: " + J4.A01(context));
        System.out.println("flag setting: " + J4.A0g(context));
        System.out.println("string setting: " + J4.A0S(context));
        // No value is set for this key, so the getter's default is printed.
        System.out.println("long setting (unset, default): " + J4.A0L(context));
        // Reads retries from inside the nested object, with 0 as the default if it is missing.
        System.out.println("nested setting: "
                + store.A1v(J4.A0P(93, 24, 65) + J4.A0P(0, 1, 91) + "retries", 0));
    }
}
