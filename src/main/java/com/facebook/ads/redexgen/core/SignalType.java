package com.facebook.ads.redexgen.core;

/** The kind of data that a snapshot holds. */
public enum SignalType {
  SYSTEM_PROPERTIES
}
