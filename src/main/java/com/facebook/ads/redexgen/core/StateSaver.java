package com.facebook.ads.redexgen.core;

/** Something whose state can be saved, to be restored from later. */
public interface StateSaver<T> {
    T saveState();
}
