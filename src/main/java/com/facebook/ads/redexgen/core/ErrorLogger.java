/*
 * Writes a throwable to the Android error log, tagged with this class's simple name.
 */
package com.facebook.ads.redexgen.core;

import android.util.Log;

/** Logs errors that signal collection survives. */
public final class ErrorLogger {
  private static final String TAG = ErrorLogger.class.getSimpleName();

  private ErrorLogger() {}

  public static void logError(Throwable throwable) {
    // String.valueOf keeps a null message from failing the call.
    Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
  }
}
