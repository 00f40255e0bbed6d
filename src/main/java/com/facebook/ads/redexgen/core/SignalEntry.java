package com.facebook.ads.redexgen.core;

/** One named setting or property to collect, and whether it is collected. */
public final class SignalEntry {
  private final String value;
  private final boolean enabled;

  public SignalEntry(String value, boolean enabled) {
    this.value = value;
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getValue() {
    return value;
  }
}
