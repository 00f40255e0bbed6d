package com.facebook.ads.redexgen.core;

import android.content.Context;

import java.util.List;

/** The base of signal collectors: makes their results and counts the bytes they report. */
public abstract class SignalCollectorBase {
  protected final Context signalContext;
  protected final SignalConfig config;
  private int byteSize;

  public SignalCollectorBase(Context context, SignalConfig config) {
    this.signalContext = context;
    this.config = config;
  }

  public SignalResult createStatusResult(SignalStatus status) {
    return new SignalResult(status);
  }

  public SignalResult createListResult(List list) {
    for (Object item : list) {
      addByteSize(String.valueOf(item).getBytes().length);
    }
    return new SignalResult(list);
  }

  public SignalResult createValueResult(String value) {
    if (value != null) {
      addByteSize(value.getBytes().length);
    }
    return new SignalResult(value);
  }

  protected synchronized void addByteSize(int bytes) {
    byteSize += bytes;
  }

  /** The bytes of all values this collector has reported so far. */
  public synchronized int getByteSize() {
    return byteSize;
  }
}
