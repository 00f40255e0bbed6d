/*
 * Collects the system properties named by the enabled entries into one map result. For each
 * enabled entry it calls the static getter reflectively with the entry's name as the only
 * argument. It stores the text under that name and adds the bytes of the name and the value to the
 * collector's running count. The filled map then goes through
 * SystemPropertiesSignals.createSignal.
 */
package com.facebook.ads.redexgen.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/** Reads each enabled entry's system property through SystemPropertiesSignals' getter. */
public final class SignalTaskGroup implements SignalTask {
  private final SystemPropertiesSignals collector;
  private final List<SignalEntry> entries;

  public SignalTaskGroup(SystemPropertiesSignals collector, List<SignalEntry> entries) {
    this.collector = collector;
    this.entries = entries;
  }

  @Override
  public SignalResult collectSignals() {
    HashMap<String, SystemPropertyValue> values = new HashMap<>();
    Method getter = SystemPropertiesSignals.getPropertyMethod();
    for (SignalEntry entry : entries) {
      // Without a getter every entry is skipped, so the result holds an empty map.
      if (!entry.isEnabled() || getter == null) {
        continue;
      }
      try {
        String value = (String) getter.invoke(null, entry.getValue());
        // A null value is kept as an empty string and counts no bytes, so it adds the same as an
        // empty value would.
        values.put(entry.getValue(), new SystemPropertyValue(value == null ? "" : value));
        collector.addByteSize(
            entry.getValue().getBytes().length + (value == null ? 0 : value.getBytes().length));
      } catch (IllegalAccessException | InvocationTargetException e) {
        // A failing call is logged and its entry left out of the map and the count; the loop goes
        // on with the next entry.
        ErrorLogger.logError(e);
      }
    }
    return SystemPropertiesSignals.createSignal(collector, values);
  }
}
