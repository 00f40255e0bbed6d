/*
 * Builds a single string from the names of the source's hashed entries, joined by a one-character
 * separator decoded from the byte table. It encodes that string with a charset whose name is also
 * decoded from the table, hashes the bytes with SignalUtils.hash using DIGEST, and returns the
 * hash as a value result. A null entry array yields a DATA_UNAVAILABLE status instead.
 */
package com.facebook.ads.redexgen.core;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** A SignalTask which returns a hash of the joined names of the source's hashed entries. */
public final class SignatureHashSignal implements SignalTask {
  public static byte[] encodedStrings;
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final SignalDataSource source;

  static {
    initCheckStrings();
    initEncodedStrings();
  }

  public SignatureHashSignal(SignalDataSource source) {
    this.source = source;
  }

  @Override
  public final SignalResult collectSignals()
      throws UnsupportedEncodingException, NoSuchAlgorithmException {
    if (SignalDataSource.getHashedEntries(this.source) == null) {
      return this.source.createStatusResult(SignalStatus.DATA_UNAVAILABLE);
    } else {
      StringBuilder signatureBuilder = new StringBuilder();
      // The separator goes between names only. Three names give name0, sep, name1, sep, name2; one
      // name gives that name alone; an empty array hashes an empty string.
      for (int index = 0; index < SignalDataSource.getHashedEntries(this.source).length; index++) {
        signatureBuilder.append(SignalDataSource.getHashedEntries(this.source)[index].name);
        String[] checks = checkStrings;
        if (checks[4].charAt(7) == checks[6].charAt(7)) {
          throw new RuntimeException();
        }
        checkStrings[3] = "";
        if (index != SignalDataSource.getHashedEntries(this.source).length - 1) {
          signatureBuilder.append(decodeString(0, 1, 91));
        }
      }
      // getBytes(String) throws UnsupportedEncodingException if the decoded charset name is
      // unsupported, and NoSuchAlgorithmException can only come from the hash call. Both propagate
      // to the caller.
      return this.source.createValueResult(
          SignalUtils.hash(
              signatureBuilder.toString().getBytes(decodeString(1, 5, 69)), HashType.DIGEST));
    }
  }

  // Decodes a string from the encoded byte table.
  public static String decodeString(int startIndex, int length, int key) {
    // Subtracts key + 55 from each copied byte, with byte wraparound. The check on entry 3 runs
    // once per byte and once more before the loop exits.
    byte[] bytes = Arrays.copyOfRange(encodedStrings, startIndex, startIndex + length);
    int index = 0;
    while (true) {
      if (checkStrings[3].length() == 21) {
        throw new RuntimeException();
      }
      checkStrings[5] = "";
      checkStrings[2] = "";
      if (index >= bytes.length) {
        break;
      }
      bytes[index] = (byte)(bytes[index] - key - 55);
      index++;
    }
    return new String(bytes);
  }

  public static void initEncodedStrings() {
    // Index 0 supplies the separator and indices 1 through 5 the charset name, so all six bytes
    // are in use.
    encodedStrings = new byte[] {
        -66, -47, -48, -62, -87, -76
    };
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "WJjjIBAzupGhv7Ib3M03",
        "NBQNSgPwlUQia1ID6vW5dq",
        "l05ha064gIiJhgB3cxLmAxzJ",
        "LJenuHjDUrhhjeyxG4jDPMRCxG",
        "gcjBw56EcUngmgMsRcgizeg8Psh4",
        "487Q7j58M1cIaHZcUEqPbENqTyH5xJ",
        "8tpqXJQxI9dOv8GZ4fKq1OKtbgZVaMWU",
        "FuXBVjdctBYVhnSg9EH6yO4GFQRC5xLRwI"
    };
  }
}
