package com.facebook.ads.redexgen.core;

import java.util.HashMap;

/**
 * A map of items read at one time, with the running total of bytes that its collector had counted
 * by then.
 */
public final class SnapshotResult<T> extends SignalResult {
  public final long time;
  public final int byteSize;
  public final SignalType type;

  public SnapshotResult(long time, int byteSize, HashMap<String, T> map, SignalType type) {
    super(map);
    this.time = time;
    this.byteSize = byteSize;
    this.type = type;
  }
}
