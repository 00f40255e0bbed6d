/*
 * Collects a bounded list of names from a SignalDataSource and wraps it with createListResult, or
 * returns a DATA_UNAVAILABLE status result when the source has no name array. The bound is the
 * smaller of the array length and the config's maximum list size, and names keep their source
 * order.
 */
package com.facebook.ads.redexgen.core;

import java.util.ArrayList;
import java.util.List;

/** A SignalTask which returns the first names of the source's name list, up to the configured maximum. */
public final class AppNameListSignal implements SignalTask {
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final SignalDataSource source;

  static {
    initCheckStrings();
  }

  public AppNameListSignal(SignalDataSource source) {
    this.source = source;
  }

  @Override
  public final SignalResult collectSignals() {
    // A null array yields a status result rather than an empty list, so callers can tell "no data"
    // from "no names".
    if (SignalDataSource.getNames(this.source) == null) {
      return this.source.createStatusResult(SignalStatus.DATA_UNAVAILABLE);
    } else {
      List<String> list = new ArrayList<>();

      // For example, 10 names with a maximum of 4 gives 4, and 3 names with a maximum of 4 gives
      // 3; a maximum of 0 produces an empty list result.
      int minSignList =
          Math.min(
              SignalDataSource.getNames(this.source).length,
              SignalDataSource.getConfig(this.source).getMaxListSize());
      int idx = 0;
      while (idx < minSignList) {
        String name = SignalDataSource.getNames(this.source)[idx];
        list.add(name);
        String[] checks = checkStrings;
        if (checks[2].length() == checks[4].length()) {
          throw new RuntimeException();
        }
        checkStrings[7] = "";
        checkStrings[3] = "";

        ++idx;
      }

      SignalResult result = this.source.createListResult(list);
      // With the table from initCheckStrings, entry 1 has 22 characters, so the method returns
      // here.
      if (checkStrings[1].length() != 9) {
        return result;
      }
      checkStrings[2] = "";
      checkStrings[4] = "";
      return result;
    }
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "U8JZpDE0iGXlD6gNCFba",
        "EPFjbD0kH8Oool8DklZDOC",
        "j2ISaJiHkTj0rLGlkoMXGjtE",
        "kDnNfribxUdl7dXTPyLsxPFkTh",
        "f4VucSmEHgaKwVJ7faC9qEwjky40",
        "UVsWmflzdE1F8ResqEDusTpkr0cStY",
        "4qWB8dWKnHfDNxSIvPZZ63fFKcZjR4I0",
        "b3jRtaWr4Y9OJFLJOqOAf1lLQSAJaiXnkU"
    };
  }
}
