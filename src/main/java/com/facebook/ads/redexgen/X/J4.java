package com.facebook.ads.redexgen.X;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.Nullable;

import com.facebook.ads.internal.util.process.ProcessUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class J4 {
    public static J4 A01;
    public static byte[] A02;
    public static String[] A03;
    public static final String[] A04;
    public static final String[] A05;
    public final SharedPreferences A00;

    static {
        A0b();
        A0a();
        A04 = new String[0];
        A05 = new String[]{A0P(86, 5, 99), A0P(65, 9, 87), A0P(74, 12, 59)};
    }

    public J4(Context context) {
        this.A00 = context.getApplicationContext().getSharedPreferences(ProcessUtils.getProcessSpecificName(A0P(3959, 31, 56), context), 0);
    }

    // Decodes a string stored in A02 by shifting each byte back.
    public static String A0P(int offset, int length, int shift) {
        byte[] bytes = Arrays.copyOfRange(A02, offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] - shift - 35);
        }
        return new String(bytes);
    }

    public static float A00(Context context) {
        return A0O(context).A1u(A0P(2170, 39, 37), 0.98f);
    }

    public static int A01(Context context) {
        return A0O(context).A1v(A0P(417, 33, 25), 100);
    }

    public static int A02(Context context) {
        return A0O(context).A1v(A0P(2064, 33, 119), 0);
    }

    public static int A03(Context context) {
        return A0O(context).A1v(A0P(2143, 27, 118), -1);
    }

    public static int A04(Context context) {
        return A0O(context).A1v(A0P(742, 37, 76), 3);
    }

    public static int A05(Context context) {
        return A0O(context).A1v(A0P(3941, 18, 10), 0);
    }

    public static int A06(Context context) {
        return A0O(context).A1v(A0P(582, 36, 117), 3000);
    }

    public static int A07(Context context) {
        return A0O(context).A1v(A0P(1293, 50, 117), 30000);
    }

    public static int A08(Context context) {
        return A0O(context).A1v(A0P(1387, 40, 57), 3);
    }

    public static int A09(Context context) {
        return A0O(context).A1v(A0P(1343, 44, 94), 8000);
    }

    public static int A0A(Context context) {
        return A0O(context).A1v(A0P(1427, 48, 0), 100);
    }

    public static int A0B(Context context) {
        return A0O(context).A1v(A0P(1475, 39, 125), 60000);
    }

    public static int A0C(Context context) {
        return A0O(context).A1v(A0P(2638, 38, 45), 225);
    }

    public static int A0D(Context context) {
        return A0O(context).A1v(A0P(1093, 41, 59), 3145728);
    }

    public static int A0E(Context context) {
        return A0O(context).A1v(A0P(3990, 37, 42), -1);
    }

    public static int A0F(Context context) {
        return A0O(context).A1v(A0P(2751, 32, 31), 2000);
    }

    public static int A0G(Context context) {
        return A0O(context).A1v(A0P(371, 46, 39), -1);
    }

    public static int A0H(Context context) {
        return A0O(context).A1v(A0P(4070, 23, 44), 0);
    }

    public static int A0I(Context context) {
        return A0O(context).A1v(A0P(3589, 35, 31), 3000);
    }

    public static int A0J(Context context) {
        return A0O(context).A1v(A0P(3624, 39, 23), 3000);
    }

    public static int A0K(Context context) {
        return A0O(context).A1v(A0P(1208, 46, 106), 0);
    }

    public static long A0L(Context context) {
        return A0O(context).A1w(A0P(708, 34, 79), 67108864L);
    }

    public static long A0M(Context context) {
        return A0O(context).A1w(A0P(863, 45, 125), 1048576L);
    }

    public static long A0N(Context context) {
        return A0O(context).A1w(A0P(979, 38, 88), 16777216L);
    }

    public static J4 A0O(Context context) {
        J4 instance;
        synchronized (J4.class) {
            if (A01 == null) {
                A01 = new J4(context);
            }
            instance = A01;
        }
        // Consistency check on the marker strings set up in A0b.
        String[] markers = A03;
        if (markers[3].charAt(30) != markers[0].charAt(30)) {
            throw new RuntimeException();
        }
        String[] updatedMarkers = A03;
        updatedMarkers[5] = "";
        updatedMarkers[1] = "";
        return instance;
    }

    public static String A0Q(Context context) {
        return A0O(context).A1x(A0P(2610, 28, 6), A0P(4121, 3, 54));
    }

    public static String A0R(Context context) {
        return A0O(context).A1x(A0P(3564, 25, 85), A0P(4121, 3, 54));
    }

    public static String A0S(Context context) {
        return A0O(context).A1x(A0P(117, 52, 18), A0P(1, 6, 77));
    }

    public static String A0T(Context context) {
        return A0O(context).A1x(A0P(268, 51, 48), A0P(24, 41, 9));
    }

    public static String A0U(Context context) {
        return A0O(context).A1x(A0P(169, 53, 126), A0P(7, 8, 27));
    }

    public static String A0V(Context context) {
        return A0O(context).A1x(A0P(319, 52, 47), A0P(15, 9, 111));
    }

    public static Set<String> A0W(Context context) {
        return A0O(context).A0Z(A0P(618, 44, 58), A04);
    }

    public static Set<String> A0X(Context context) {
        return A0O(context).A0Z(A0P(4031, 39, 13), A05);
    }

    public static Set<String> A0Y(Context context) {
        return A0O(context).A0Z(A0P(1975, 44, 12), A04);
    }

    private Set<String> A0Z(String key, String[] defaults) {
        String stored = A1x(key, null);
        try {
            JSONArray array;
            if (stored == null) {
                array = new JSONArray((List) Arrays.asList(defaults));
            } else {
                array = new JSONArray(stored);
            }
            int length = array.length();
            Set<String> values = new LinkedHashSet<>(length);
            for (int i = 0; i < length; i++) {
                values.add(array.getString(i));
            }
            return values;
        } catch (JSONException e) {
            return new LinkedHashSet<>();
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void A0c(Context context) {
        A0O(context).A00.edit().clear().commit();
    }

    private void A0d(@Nullable String json, @Nullable String prefix) throws JSONException {
        if (json == null || json.isEmpty()) {
            return;
        }
        if (json.equals(A0P(91, 2, 67))) {
            return;
        }
        A0e(new JSONObject(json), prefix);
    }

    private void A0e(JSONObject jsonObject, @Nullable String prefix) throws JSONException {
        String prefKey;
        SharedPreferences.Editor editor = this.A00.edit();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.equals(A0P(93, 24, 65))) {
                // Nested settings are stored under keys prefixed with this key.
                A0d(jsonObject.getString(key), key);
            } else {
                if (prefix != null) {
                    prefKey = prefix + A0P(0, 1, 91) + key;
                } else {
                    prefKey = key;
                }
                editor.putString(prefKey, jsonObject.getString(key));
            }
        }
        editor.apply();
    }

    public static boolean A0f(Context context) {
        return A0O(context).A1x(A0P(4093, 28, 106), A0P(3904, 19, 5)).equals(A0P(3923, 18, 15));
    }

    public static boolean A0g(Context context) {
        return A0O(context).A20(A0P(512, 38, 98), false);
    }

    public static boolean A0h(Context context) {
        return A0O(context).A20(A0P(3039, 37, 66), false);
    }

    public static boolean A0i(Context context) {
        return A0O(context).A20(A0P(2239, 29, 87), true);
    }

    public static boolean A0j(Context context) {
        return A0O(context).A20(A0P(2882, 27, 33), false);
    }

    public static boolean A0k(Context context) {
        return A0O(context).A20(A0P(819, 44, 78), true);
    }

    public static boolean A0l(Context context) {
        return A0O(context).A20(A0P(2118, 25, 24), true);
    }

    public static boolean A0m(Context context) {
        return A0O(context).A20(A0P(2783, 44, 93), true);
    }

    public static boolean A0n(Context context) {
        return A0O(context).A20(A0P(450, 62, 91), false);
    }

    public static boolean A0o(Context context) {
        return A0O(context).A20(A0P(2209, 30, 8), false);
    }

    public static boolean A0p(Context context) {
        return A0O(context).A20(A0P(946, 33, 32), true);
    }

    public static boolean A0q(Context context) {
        return A0O(context).A20(A0P(1017, 35, 99), false);
    }

    public static boolean A0r(Context context) {
        return A0O(context).A20(A0P(2379, 18, 76), false);
    }

    public static boolean A0s(Context context) {
        return A0O(context).A20(A0P(550, 32, 123), false);
    }

    public static boolean A0t(Context context) {
        return A0O(context).A20(A0P(2519, 25, 48), false);
    }

    public static boolean A0u(Context context) {
        return Build.VERSION.SDK_INT >= 18 && A0O(context).A20(A0P(2268, 25, 93), false);
    }

    public static boolean A0v(Context context) {
        return A0O(context).A20(A0P(2717, 34, 86), false);
    }

    public static boolean A0w(Context context) {
        return A0O(context).A20(A0P(1134, 23, 88), false);
    }

    public static boolean A0x(Context context) {
        return A0O(context).A20(A0P(2676, 41, 78), false);
    }

    public static boolean A0y(Context context) {
        return A0O(context).A20(A0P(2481, 22, 70), false);
    }

    public static boolean A0z(Context context) {
        return A0O(context).A20(A0P(3076, 28, 38), true);
    }

    public static boolean A10(Context context) {
        return A0O(context).A20(A0P(3104, 31, 73), true);
    }

    public static boolean A11(Context context) {
        return A0O(context).A20(A0P(3509, 32, 118), false);
    }

    public static boolean A12(Context context) {
        return A0O(context).A20(A0P(222, 46, 76), false);
    }

    public static boolean A13(Context context) {
        return A0O(context).A20(A0P(2443, 19, 21), true);
    }

    public static boolean A14(Context context) {
        return A0O(context).A20(A0P(2019, 45, 106), false);
    }

    public static boolean A15(Context context) {
        return A0O(context).A20(A0P(1514, 25, 97), true);
    }

    public static boolean A16(Context context) {
        return A0O(context).A20(A0P(2909, 41, 82), true);
    }

    public static boolean A17(Context context) {
        return A0O(context).A20(A0P(2462, 19, 32), true);
    }

    public static boolean A18(Context context) {
        return A0O(context).A20(A0P(2950, 31, 9), true);
    }

    public static boolean A19(Context context) {
        return A0O(context).A20(A0P(2981, 32, 78), true);
    }

    public static boolean A1A(Context context) {
        return A0O(context).A20(A0P(1539, 43, 29), false);
    }

    public static boolean A1B(Context context) {
        return A0O(context).A20(A0P(1582, 57, 80), false);
    }

    public static boolean A1C(Context context) {
        return A0O(context).A20(A0P(1639, 59, 12), true);
    }

    public static boolean A1D(Context context) {
        return A0O(context).A20(A0P(2544, 32, 65), false);
    }

    public static boolean A1E(Context context) {
        return A0O(context).A20(A0P(3135, 38, 97), true);
    }

    public static boolean A1F(Context context) {
        return A0O(context).A20(A0P(3173, 38, 6), true);
    }

    public static boolean A1G(Context context) {
        return A0O(context).A20(A0P(2097, 21, 50), false);
    }

    public static boolean A1H(Context context) {
        return A0O(context).A20(A0P(1698, 44, 82), true);
    }

    public static boolean A1I(Context context) {
        return Build.VERSION.SDK_INT >= 16 && A0O(context).A20(A0P(662, 46, 12), false);
    }

    public static boolean A1J(Context context) {
        return A0O(context).A20(A0P(3211, 43, 115), true);
    }

    public static boolean A1K(Context context) {
        return A0O(context).A20(A0P(908, 38, 92), false);
    }

    public static boolean A1L(Context context) {
        return A0O(context).A20(A0P(2827, 30, 51), true);
    }

    public static boolean A1M(Context context) {
        return A0O(context).A20(A0P(1157, 51, 105), false);
    }

    public static boolean A1N(Context context) {
        return A0O(context).A20(A0P(1742, 31, 42), false);
    }

    public static boolean A1O(Context context) {
        return A0O(context).A20(A0P(1052, 41, 75), false);
    }

    public static boolean A1P(Context context) {
        return A0O(context).A20(A0P(3254, 31, 55), false);
    }

    public static boolean A1Q(Context context) {
        return A0O(context).A20(A0P(3285, 53, 122), false);
    }

    public static boolean A1R(Context context) {
        return A0O(context).A20(A0P(3338, 38, 37), true);
    }

    public static boolean A1S(Context context) {
        return A0O(context).A20(A0P(3376, 33, 5), false);
    }

    public static boolean A1T(Context context) {
        return A0O(context).A20(A0P(1773, 53, 27), false);
    }

    public static boolean A1U(Context context) {
        return A0O(context).A20(A0P(3409, 25, 63), false);
    }

    public static boolean A1V(Context context) {
        return A0O(context).A20(A0P(3434, 35, 81), false);
    }

    public static boolean A1W(Context context) {
        return A0O(context).A20(A0P(3013, 26, 52), false);
    }

    public static boolean A1X(Context context) {
        return A0O(context).A20(A0P(1826, 51, 14), true);
    }

    public static boolean A1Y(Context context) {
        return A0O(context).A20(A0P(3541, 23, 35), true);
    }

    public static boolean A1Z(Context context) {
        return A0O(context).A20(A0P(3663, 27, 71), false);
    }

    public static boolean A1a(Context context) {
        return A0O(context).A20(A0P(3871, 33, 77), false);
    }

    public static boolean A1b(Context context) {
        return A0O(context).A20(A0P(2397, 46, 61), true);
    }

    public static boolean A1c(Context context) {
        return A0O(context).A20(A0P(2576, 34, 67), false);
    }

    public static boolean A1d(Context context) {
        return A0O(context).A20(A0P(3846, 25, 54), false);
    }

    public static boolean A1e(Context context) {
        return A0O(context).A20(A0P(3738, 31, 101), false);
    }

    public static boolean A1f(Context context) {
        return A0O(context).A20(A0P(3469, 40, 59), true);
    }

    public static boolean A1g(Context context) {
        return A0O(context).A20(A0P(2503, 16, 30), true);
    }

    public static boolean A1h(Context context) {
        return A0O(context).A20(A0P(3690, 48, 2), false);
    }

    public static boolean A1i(Context context) {
        return A0O(context).A20(A0P(1877, 18, 84), false);
    }

    public static boolean A1j(Context context) {
        return A0O(context).A20(A0P(1895, 40, 88), false);
    }

    public static boolean A1k(Context context) {
        return A0O(context).A20(A0P(3769, 36, 118), false);
    }

    public static boolean A1l(Context context) {
        return A0O(context).A20(A0P(3805, 41, 14), true);
    }

    public static boolean A1m(Context context) {
        return A0O(context).A20(A0P(779, 40, 97), false);
    }

    public static boolean A1n(Context context) {
        return A0O(context).A20(A0P(1254, 39, 85), false);
    }

    public static boolean A1o(Context context) {
        return A0O(context).A20(A0P(2857, 25, 21), false);
    }

    public static boolean A1p(Context context) {
        return A0O(context).A20(A0P(1935, 40, 74), true);
    }

    public static boolean A1q(Context context, boolean allowed) {
        return A1s(context, allowed) && A0O(context).A20(A0P(2293, 27, 79), false);
    }

    public static boolean A1r(Context context, boolean allowed) {
        return Build.VERSION.SDK_INT >= 21 && A1q(context, allowed) && A0O(context).A20(A0P(2320, 35, 30), true);
    }

    public static boolean A1s(Context context, boolean allowed) {
        return allowed && Build.VERSION.SDK_INT >= 19 && A0O(context).A20(A0P(2355, 24, 8), false);
    }

    public static void A0a() {
        A02 = new byte[]{};
    }

    public static void A0b() {
        String[] markers = new String[8];
        markers[0] = "";
        markers[1] = "";
        markers[2] = "";
        markers[3] = "";
        markers[4] = "";
        markers[5] = "";
        markers[6] = "";
        markers[7] = "";
        A03 = markers;
    }

    public final double A1t(String key, double defaultValue) {
        double parsedValue;
        String value = this.A00.getString(key, String.valueOf(defaultValue));
        if (value == null) {
            return defaultValue;
        }
        try {
            if (value.equals(A0P(4027, 4, 8))) {
                parsedValue = defaultValue;
            } else {
                parsedValue = Double.parseDouble(value);
            }
            return parsedValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final float A1u(String key, float defaultValue) {
        float parsedValue;
        String value = this.A00.getString(key, String.valueOf(defaultValue));
        if (value == null) {
            return defaultValue;
        }
        try {
            if (value.equals(A0P(4027, 4, 8))) {
                parsedValue = defaultValue;
            } else {
                parsedValue = Float.parseFloat(value);
            }
            return parsedValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final int A1v(String key, int defaultValue) {
        int parsedValue;
        String value = this.A00.getString(key, String.valueOf(defaultValue));
        if (value == null) {
            return defaultValue;
        }
        try {
            if (value.equals(A0P(4027, 4, 8))) {
                parsedValue = defaultValue;
            } else {
                parsedValue = Integer.parseInt(value);
            }
            return parsedValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final long A1w(String key, long defaultValue) {
        long parsedValue;
        String value = this.A00.getString(key, String.valueOf(defaultValue));
        if (value == null) {
            return defaultValue;
        }
        try {
            if (value.equals(A0P(4027, 4, 8))) {
                parsedValue = defaultValue;
            } else {
                parsedValue = Long.parseLong(value);
            }
            return parsedValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final String A1x(String key, String defaultValue) {
        String value = this.A00.getString(key, defaultValue);
        return (value == null || value.equals(A0P(4027, 4, 8))) ? defaultValue : value;
    }

    public final void A1y(@Nullable String json) throws JSONException {
        A0d(json, null);
    }

    public final void A1z(@Nullable JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        A0e(jsonObject, null);
    }

    public final boolean A20(String key, boolean defaultValue) {
        boolean parsedValue;
        String value = this.A00.getString(key, String.valueOf(defaultValue));
        if (value == null) {
            return defaultValue;
        }
        if (value.equals(A0P(4027, 4, 8))) {
            parsedValue = defaultValue;
        } else {
            parsedValue = Boolean.parseBoolean(value);
        }
        return parsedValue;
    }
}
