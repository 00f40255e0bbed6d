package com.facebook.ads.redexgen.X;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps a runnable that threw from running again, and logs what it threw. */
public final class KV {
    public static final Set<Object> A01 = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void A00(Throwable throwable, Object runnable) {
        A01.add(runnable);
        Log.e(KV.class.getSimpleName(), String.valueOf(throwable.getMessage()), throwable);
    }

    public static boolean A02(Object runnable) {
        return A01.contains(runnable);
    }
}
