/*
 * Turns bytes into the hex text of their digest, and compares two objects that may be null.
 */
package com.facebook.ads.redexgen.core;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Helpers of the signal tasks. */
public final class SignalUtils {
  private SignalUtils() {}

  /** The hex digest of the bytes. */
  public static String hash(byte[] bytes, HashType type) throws NoSuchAlgorithmException {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance(type.algorithm).digest(bytes)) {
      // Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest gives 64
      // characters; a negative byte such as -1 prints as ff.
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  public static boolean equalsNullable(@Nullable Object a, @Nullable Object b) {
    // Two nulls count as equal; a null and a non-null never do.
    return a == null ? b == null : a.equals(b);
  }
}
