/*
 * Runnable bound to an _8t whose A00 field holds an OH. When run, it hands that OH and a string
 * decoded from A01 to OH.A0G, which routes the string to the view's error handling. KV.A02 can
 * veto the run. Any throwable is reported to KV.A00 instead of escaping to the thread that runs
 * it.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;

public final class OF implements Runnable {
    public static byte[] A01;
    public static String[] A02;
    /**
     * Only its A00 field is read, as the view passed to OH.A0G.
     */
    public final _8t A00;

    static {
        // Both static tables are filled at class load, before run or A00 can read them.
        A02();
        A01();
    }

    public OF(_8t handler) {
        this.A00 = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When KV.A02 returns true for this instance, nothing else in the body runs.
        if (KV.A02(this)) {
            return;
        }
        try {
            OH.A0G(this.A00.A00, A00(0, 18, 33));
        } catch (Throwable th) {
            // Throwables from OH.A0G, runtime exceptions included, end here with this runnable as
            // context.
            KV.A00(th, this);
            // Consistency check on the static marker table
            if (A02[3].charAt(14) != 'A') {
                throw new RuntimeException();
            }
            String[] strArr = A02;
            strArr[2] = "";
            strArr[5] = "";
        }
    }

    // Decodes a string stored in A01
    public static String A00(int i10, int i11, int i12) {
        // Copies i11 bytes starting at i10 and XORs each with both i12 and 14. A range past the
        // end of the table is padded with zero bytes by copyOfRange. The result is built with the
        // platform default charset.
        byte[] copyOfRange = Arrays.copyOfRange(A01, i10, i10 + i11);
        for (int i13 = 0; i13 < copyOfRange.length; i13++) {
            copyOfRange[i13] = (byte) (copyOfRange[i13] ^ i12 ^ 14);
        }
        return new String(copyOfRange);
    }

    public static void A01() {
        A01 = new byte[]{
            121, 70, 75, 74, 64, 15, 95, 67, 78, 86, 74, 93, 15, 74, 93, 93, 64, 93
        };
    }

    public static void A02() {
        String[] strArr = new String[8];
        strArr[0] = "oHBvRPOIvGrv5iFlbCBF";
        strArr[1] = "NOgmBjMtpsiaOclRz3Awz";
        strArr[2] = "KsbVRJN9wVGFYGW2WmQzCu";
        strArr[3] = "diH7YFjS1on43XAMtECqOxS";
        strArr[4] = "F2O3GYRdo1XKXWNqRs7rpEmo";
        strArr[5] = "KiuPKdYR7osjOrU1xxDO0CzUZ";
        strArr[6] = "REN68k4tUNpfZ46pdJQIPvjiQv";
        strArr[7] = "lb5lZXOIgfFwD3HJoKyrbmEYYmd";
        A02 = strArr;
    }
}
