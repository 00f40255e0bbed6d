/*
 * Reads a batch of Android settings for the configured scope and hands them to the SignalHost as
 * one map. Each enabled entry's value is taken as a setting name and read through a new
 * SettingValueSignal. The map is keyed by that name. Disabled entries are skipped, and an empty or
 * fully disabled list produces an empty map.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/** A SignalTask which returns all settings indicated in its list of settings. */
public final class SignalMapCollector implements SignalTask {
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final SignalHost signalSource;
  public final List taskList;
  public final SettingsScope settingsScope;

  static {
    initCheckStrings();
  }

  public SignalMapCollector(
          SignalHost signalSource ,
          List components ,
          SettingsScope settingsScope ) {
    this.signalSource = signalSource;
    this.taskList = components;
    this.settingsScope = settingsScope;
  }

  @Override
  public final SignalResult collectSignals() {
    HashMap collectedSignals = new HashMap<>();
    // The raw list is cast per element, so a non-SignalEntry element throws ClassCastException
    // when the loop reaches it.
    for (SignalEntry item : (List<SignalEntry>) taskList) {
      boolean enabled = item.isEnabled();
      String[] checks = checkStrings;
      // Entry 7 has 34 characters and entry 0 has 20, so this passes with the initial table.
      if (checks[7].length() == checks[0].length()) {
        throw new RuntimeException();
      }
      checkStrings[4] = "";
      if (enabled) {
        // The entry value must be a String naming the setting; any other type throws
        // ClassCastException.
        String queryName = (String) item.getValue();
        Context context = SignalHost.getContext(this.signalSource);
        SettingValueSignal settingValue =
            new SettingValueSignal(
                context,
                queryName,
                this.settingsScope);
        // A duplicate name replaces the earlier reading, so the map holds one value per name.
        collectedSignals.put(queryName, settingValue);
      }
    }
    SignalResult result = SignalHost.createSignal(this.signalSource, collectedSignals);
    String[] checks = checkStrings;
    // Both branches return the same result; the branch only rewrites entries 7 and 0 with the
    // strings they started with.
    if (checks[7].length() != checks[0].length()) {
      checkStrings[7] = "hrG80usp2w5dFjxCAyIOk6CptT9IoQhobs";
      checkStrings[0] = "bwR2DRGD1qSo7JPRbgUM";
      return result;
    }
    return result;
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "bwR2DRGD1qSo7JPRbgUM",
        "xXy9b4BzwoZ648jjNuFD7u",
        "acnwIp3SfD67jIKeaVSTQvvp",
        "QZpPTejqZHKpKENg5zfjOc6Vwc",
        "bIjMPFLVjFUPXQzkM4Bv3aYavhNY",
        "RVwDfRk9XIrghoy32NFR5PYZpcb9T2",
        "039BICbtw5ze9lfAEZ7770h2dcPyGOJJ",
        "hrG80usp2w5dFjxCAyIOk6CptT9IoQhobs"
    };
  }
}
