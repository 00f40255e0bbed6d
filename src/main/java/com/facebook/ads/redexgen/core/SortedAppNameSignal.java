/*
 * Takes the names of the first N named entries, where N is the smaller of the array length and the
 * configured maximum list size. It sorts those names and returns them as a list result, or a
 * DATA_UNAVAILABLE status when the array is null.
 */
package com.facebook.ads.redexgen.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A SignalTask which returns the sorted names of the source's named entries, up to the configured maximum. */
public final class SortedAppNameSignal implements SignalTask {
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final SignalDataSource source;

  static {
    initCheckStrings();
  }

  public SortedAppNameSignal(SignalDataSource signalDataSource) {
    this.source = signalDataSource;
  }

  @Override
  public final SignalResult collectSignals() {
    if (SignalDataSource.getNamedEntries(this.source) == null) {
      return this.source.createStatusResult(SignalStatus.DATA_UNAVAILABLE);
    } else {
        List<String> appNames = new ArrayList<>();
        int index = 0;

        // The list is cut before sorting. For example, entries c, a, b, d with a maximum of 3 take
        // c, a, b and return a, b, c, so d is dropped even though sorting would not place it
        // first.
        for (int minCount = Math.min(SignalDataSource.getNamedEntries(this.source).length,
                SignalDataSource.getConfig(this.source).getMaxListSize());
                index < minCount;
                ++index) {
            appNames.add(SignalDataSource.getNamedEntries(this.source)[index].name);
        }

        // Natural String order is case-sensitive, so "Zebra" sorts before "apple". With two or
        // more names, a null name makes the sort throw NullPointerException.
        Collections.sort(appNames);

        // Entry 6 has 32 characters initially, so this passes.
        if (checkStrings[6].length() == 5) {
            throw new RuntimeException();
        }
        checkStrings[4] = "";
        checkStrings[7] = "";
        return this.source.createListResult(appNames);
    }
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "8Is2g8nprvDd53x83rzj",
        "ZZZZGeoZDMENcKHVmDGAkJ",
        "iG8XnBE3NnYJoQ9WmXeHH2fd",
        "eeTFJGvVvQe1sKhBN88hXJsi6B",
        "whTp3Fs2QhX6KWxOiixgVoOnzyw2",
        "MzP0ZvzOMhfWuBByReQMsm9Wcz7uW9",
        "XFOGOeMVNen5n1Ae6pWzpF1qH6YytwMe",
        "4LbyoVFz8uZdZv8FuKKIBJl5dzpJn0meq7"
    };
  }
}
