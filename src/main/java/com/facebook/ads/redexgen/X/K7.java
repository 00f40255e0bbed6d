package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A video view's event bus: hands each event to the subscribers of its kind. */
public final class K7 {
    public final List<K8> A00 = new CopyOnWriteArrayList<>();

    public final void A02(_7s event) {
        for (K8 subscriber : this.A00) {
            if (subscriber.A00 == event.A00) {
                subscriber.A01(event);
            }
        }
    }

    public final void A03(K8... subscribers) {
        this.A00.addAll(Arrays.asList(subscribers));
    }

    public final void A04(K8... subscribers) {
        this.A00.removeAll(Arrays.asList(subscribers));
    }
}
