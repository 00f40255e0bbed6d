package com.facebook.ads.redexgen.core;

/** The digest algorithms that SignalUtils.hash uses. */
public enum HashType {
  DIGEST("SHA-256");

  public final String algorithm;

  HashType(String algorithm) {
    this.algorithm = algorithm;
  }
}
