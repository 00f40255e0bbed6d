/*
 * Checks that settings saved as JSON through J4 come back through typed getters. Unset keys, the
 * no-value marker and badly formed values must each give the getter's default, empty input must
 * store nothing, and a string setting is compared with an expected value. Each test resets J4.A01
 * and gets its instance again through J4.A0O.
 */
package com.facebook.ads.redexgen.X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class J4Test {
    private Context context;

    // Keys and markers come from J4's own table.
    private static final String INT_KEY = J4.A0P(417, 33, 25);
    private static final String LONG_KEY = J4.A0P(708, 34, 79);
    private static final String FLOAT_KEY = J4.A0P(2170, 39, 37);
    private static final String BOOL_KEY = J4.A0P(512, 38, 98);
    private static final String STRING_KEY = J4.A0P(117, 52, 18);
    private static final String SET_KEY = J4.A0P(618, 44, 58);
    private static final String NESTED_KEY = J4.A0P(93, 24, 65);
    private static final String SEPARATOR = J4.A0P(0, 1, 91);
    private static final String NO_VALUE = J4.A0P(4027, 4, 8);

    @Before
    public void setUp() {
        J4.A01 = null;
        context = RuntimeEnvironment.getApplication();
    }

    private static JSONObject settings(Object... pairs) throws Exception {
        JSONObject json = new JSONObject();
        // Arguments alternate key then value, so the list must have an even length.
        for (int i = 0; i < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        return json;
    }

    @Test
    public void storesSettingsAndReadsTypedValues() throws Exception {
        J4 settings = J4.A0O(context);
        JSONObject nested = settings("inner", "7");
        // Values of several JSON types go in, among them a long beyond the int range (5000000000 >
        // 2147483647) and an array and an object written as text. Each getter below must return
        // its value in its own type.
        settings.A1y(settings(INT_KEY, 42, LONG_KEY, 5000000000L, FLOAT_KEY, 0.5, BOOL_KEY, true,
                STRING_KEY, "text", SET_KEY, "[\"a\",\"b\"]", NESTED_KEY, nested.toString()).toString());

        assertEquals(42, J4.A01(context));
        assertEquals(5000000000L, J4.A0L(context));
        assertEquals(0.5f, J4.A00(context), 0f);
        assertTrue(J4.A0g(context));
        assertEquals("text", J4.A0S(context));
        assertEquals(new LinkedHashSet<>(Arrays.asList("a", "b")), J4.A0W(context));
        // A nested value is read by joining the outer key, the separator and the inner name; the
        // inner name alone is not found and gives the caller's default of -1.
        assertEquals(7, settings.A1v(NESTED_KEY + SEPARATOR + "inner", 0));
        assertEquals(-1, settings.A1v("inner", -1));

        // After J4.A0c the test expects the defaults again: 100 for the int and false for the
        // flag.
        J4.A0c(context);
        assertEquals(100, J4.A01(context));
        assertFalse(J4.A0g(context));
    }

    @Test
    public void gettersFallBackToDefaults() throws Exception {
        J4 settings = J4.A0O(context);
        // Unset keys give the defaults.
        assertEquals(100, J4.A01(context));
        assertEquals(67108864L, J4.A0L(context));
        assertEquals(0.98f, J4.A00(context), 0f);
        assertTrue(J4.A0i(context));
        assertEquals(J4.A0P(1, 6, 77), J4.A0S(context));
        // A0X falls back to the items of J4.A05, while A0W falls back to an empty set.
        assertEquals(new LinkedHashSet<>(Arrays.asList(J4.A05)), J4.A0X(context));
        assertTrue(J4.A0W(context).isEmpty());

        // The marker stands for no value.
        settings.A1z(settings(INT_KEY, NO_VALUE, LONG_KEY, NO_VALUE, FLOAT_KEY, NO_VALUE,
                J4.A0P(2239, 29, 87), NO_VALUE, STRING_KEY, NO_VALUE));
        assertEquals(100, J4.A01(context));
        assertEquals(67108864L, J4.A0L(context));
        assertEquals(0.98f, J4.A00(context), 0f);
        assertTrue(J4.A0i(context));
        assertEquals(J4.A0P(1, 6, 77), J4.A0S(context));
        // With the marker under INT_KEY, A1t returns the caller's default of 1.5.
        assertEquals(1.5d, settings.A1t(INT_KEY, 1.5d), 0d);

        // Values of the wrong form give the defaults too.
        settings.A1z(settings(INT_KEY, "many", LONG_KEY, "x", FLOAT_KEY, "y", SET_KEY, "not json"));
        assertEquals(100, J4.A01(context));
        assertEquals(67108864L, J4.A0L(context));
        assertEquals(0.98f, J4.A00(context), 0f);
        assertEquals(2.5d, settings.A1t(INT_KEY, 2.5d), 0d);
        assertTrue(J4.A0W(context).isEmpty());
    }

    @Test
    public void emptyInputStoresNothing() throws Exception {
        J4 settings = J4.A0O(context);
        // Null, empty text, the string J4.A0P(91, 2, 67) and a null object each go in, and so does
        // a nested key holding that string; none of them may leave anything in settings.A00.
        settings.A1y(null);
        settings.A1y("");
        settings.A1y(J4.A0P(91, 2, 67));
        settings.A1z(null);
        settings.A1y(settings(NESTED_KEY, J4.A0P(91, 2, 67)).toString());
        assertTrue(settings.A00.getAll().isEmpty());
    }

    @Test
    public void comparesStringSettingWithItsValue() throws Exception {
        J4 settings = J4.A0O(context);
        // The comparison is false while the setting is unset and true once it holds the expected
        // string; A1x with an unknown key returns the null default.
        assertFalse(J4.A0f(context));
        settings.A1z(settings(J4.A0P(4093, 28, 106), J4.A0P(3923, 18, 15)));
        assertTrue(J4.A0f(context));
        assertNull(settings.A1x("unknown", null));
    }
}
