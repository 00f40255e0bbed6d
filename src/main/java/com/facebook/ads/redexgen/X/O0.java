/*
 * Touch listener that passes the Y coordinate of each press to the held Rk. On release, it calls
 * Rk.A0O with false when the release Y is greater than the value Rk.A00 returns, meaning the
 * release is lower on the screen. It returns true for every event, so the view never passes a
 * touch on.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

public final class O0 implements View.OnTouchListener {
    public static String[] A01;
    /**
     * Passed to every static Rk call and set once in the constructor.
     */
    public final Rk A00;

    static {
        // Fills the marker table once, when the class loads, before any touch event is handled.
        A00();
    }

    public O0(Rk rk) {
        this.A00 = rk;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Moves, cancels and other actions fall through untouched, but they are still consumed.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP) {
                float y = motionEvent.getY();
                // Example: if Rk.A00 yields 100 and the finger lifts at Y 180, then 100 < 180 and
                // A0O(false) runs; a lift at Y 60 does nothing.
                if (Rk.A00(this.A00) < y) {
                    String[] strArr = A01;
                    // Consistency check on the static marker table
                    if (strArr[1].charAt(3) != strArr[7].charAt(3)) {
                        throw new RuntimeException();
                    }
                    String[] markers = A01;
                    markers[6] = "";
                    markers[0] = "";
                    Rk.A0O(this.A00, false);
                }
            }
        } else {
            Rk.A01(this.A00, motionEvent.getY());
        }
        return true;
    }

    public static void A00() {
        String[] strArr = new String[8];
        strArr[0] = "c3j27xdcg2lMLzgeonyL";
        strArr[1] = "GcTJFiz4soCmZ9cpvnpKnA";
        strArr[2] = "1hEDCM4PmBxdUcl1MhOoSfAq";
        strArr[3] = "FdpRaj71FtQUwOgSBEkxGZG2SY";
        strArr[4] = "E9B2rANN76DeYtZaEkoMxrRVFTVA";
        strArr[5] = "9aw7HIPtGADdzfLrjMcgMuxIapYHZa";
        strArr[6] = "NAR3zlT4BNLZ2mpkGCJNcQAxnV1SYEEF";
        strArr[7] = "NloJAmXXndI9le1kI3YLoJT6O0nPuMKvo8";
        A01 = strArr;
    }
}
