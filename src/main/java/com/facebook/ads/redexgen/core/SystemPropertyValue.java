/*
 * Holds one system property's text as read, for the collector's SystemProperty interface;
 * SignalTaskGroup gives it an empty string in place of null.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.internal.botdetection.signals.library.nativesignals.SystemPropertiesSignalCollector;

/** A system property's value as read. */
public final class SystemPropertyValue implements SystemPropertiesSignalCollector.SystemProperty {
  private final String value;

  public SystemPropertyValue(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
