package com.facebook.ads.redexgen.core;

/** Limits of signal collection. */
public final class SignalConfig {
  private static final float FLOAT_TOLERANCE = 1e-4f;
  private final int maxListSize;

  public SignalConfig(int maxListSize) {
    this.maxListSize = maxListSize;
  }

  public int getMaxListSize() {
    return maxListSize;
  }

  /** Floats closer than this are equal. */
  public static float getFloatTolerance() {
    return FLOAT_TOLERANCE;
  }
}
