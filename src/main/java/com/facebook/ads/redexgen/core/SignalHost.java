package com.facebook.ads.redexgen.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The collector of settings signals: hands its context to its tasks and makes their results. */
public final class SignalHost extends SignalCollectorBase {

  public SignalHost(Context context, SignalConfig config) {
    super(context, config);
  }

  public static Context getContext(SignalHost host) {
    return host.signalContext;
  }

  /** A result holding the map of collected items. */
  public static SignalResult createSignal(SignalHost host, HashMap map) {
    for (Object item : ((Map<?, ?>) map).values()) {
      if (item instanceof JsonItem) {
        host.addByteSize(((JsonItem) item).getByteSize());
      }
    }
    return new SignalResult(map);
  }
}
