package com.facebook.ads.internal.botdetection.signals.library.nativesignals;

/** The types of system-property signals. */
public final class SystemPropertiesSignalCollector {
  private SystemPropertiesSignalCollector() {}

  /** A system property's value as collected. */
  public interface SystemProperty {
    String getValue();
  }
}
