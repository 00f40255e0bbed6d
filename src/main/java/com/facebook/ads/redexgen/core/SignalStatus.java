package com.facebook.ads.redexgen.core;

/** Why a signal holds no data. */
public enum SignalStatus {
  DATA_UNAVAILABLE
}
