/*
 * Returns the versionName from the source's package info as a value result, or a DATA_UNAVAILABLE
 * status when there is no package info. A null versionName is passed through as the value.
 */
package com.facebook.ads.redexgen.core;

/** A SignalTask which returns the versionName of the source's package info. */
public final class VersionNameSignal implements SignalTask {
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final SignalDataSource source;

  static {
    initCheckStrings();
  }

  public VersionNameSignal(SignalDataSource source) {
    this.source = source;
  }

  @Override
  public final SignalResult collectSignals() {
    SignalResult result;
    if (SignalDataSource.getPackageInfo(this.source) != null) {
      String versionName = SignalDataSource.getPackageInfo(this.source).versionName;
      // Entry 7 starts as "v7k" with 3 characters and is written back with the same string, so
      // this check passes on every call.
      if (checkStrings[7].length() != 3) {
        throw new RuntimeException();
      }
      checkStrings[7] = "v7k";
      result = this.source.createValueResult(versionName);
    } else {
      result = this.source.createStatusResult(SignalStatus.DATA_UNAVAILABLE);
    }
    return result;
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "0b26r08QZJi6gkfsUFRD",
        "zsLb5ER8BoFzQFm2OEQ3Hd",
        "AVja76RnIChtP8HKQDLM7ToT",
        "hwNScgrLRWzBQCABugjMgeP7cG",
        "q0pbqfi14ZgTsNOVM14tuoIZWD1I",
        "AEov4QbKDFq1Y3gqSmPsSCdLKRcAQX",
        "9VjUPC94TNWLAVYFeRgpMPgxAFQ0FJZl",
        "v7k"
    };
  }
}
