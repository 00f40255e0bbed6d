/*
 * Uses reflection to find a class and a public method taking one String, both named by strings
 * decoded from the byte table. It keeps them in static fields that every instance shares. Each
 * constructor call reloads both and overwrites the fields. createSignalTasks wraps entries in a
 * SignalTaskGroup, and createSnapshot turns a map of collected property values into a
 * SYSTEM_PROPERTIES SnapshotResult.
 */
package com.facebook.ads.redexgen.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.ads.internal.botdetection.signals.library.nativesignals.SystemPropertiesSignalCollector;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SystemPropertiesSignals extends SignalCollectorBase {
  @Nullable public static Class systemPropertiesClass;
  @Nullable public static Method propertyMethod;
  public static byte[] encodedStrings;
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public static final String TAG;
  public final Context context;

  static {
    initCheckStrings();
    initEncodedStrings();
    // TAG is set after the byte table is filled; the log calls use it together with decoded
    // messages.
    TAG = SystemPropertiesSignals.class.getSimpleName();
  }

  public SystemPropertiesSignals(Context context, SignalConfig config) {
    super(context, config);
    this.context = context;
    // The class must be loaded first because loadPropertyMethod reads systemPropertiesClass. In
    // the reverse order the method lookup would see null and return null.
    systemPropertiesClass = loadSystemPropertiesClass(this.context);
    propertyMethod = loadPropertyMethod();
  }

  public static SignalResult createSignal(
      SystemPropertiesSignals systemPropertiesSignals, HashMap props) {
    return systemPropertiesSignals.createSnapshot(props);
  }

  @SuppressLint("Nullable Dereference")
  private SignalResult createSnapshot(HashMap<String, SystemPropertyValue> props) {
    // The double cast through a raw HashMap only relabels the value type without converting
    // anything. A value that is not a SystemProperty fails later, when it is read, with
    // ClassCastException.
    HashMap<String, SystemPropertiesSignalCollector.SystemProperty> streamFileInfoMap =
        (HashMap<String, SystemPropertiesSignalCollector.SystemProperty>) (HashMap) props;
    // The snapshot is stamped with elapsedRealtime, which keeps counting through deep sleep and is
    // unaffected by wall-clock changes.
    return new SnapshotResult<>(
        SystemClock.elapsedRealtime(), getByteSize(), streamFileInfoMap, SignalType.SYSTEM_PROPERTIES);
  }

  public static Class getSystemPropertiesClass() {
    return systemPropertiesClass;
  }

  @SuppressLint("BadMethodUse-android.util.Log.e")
  @Nullable
  public static Class loadSystemPropertiesClass(Context context) {
    try {
      // Uses the context's class loader. On failure it logs and returns null, which then makes the
      // method lookup return null as well.
      return context.getClassLoader().loadClass(decodeString(55, 27, 117));
    } catch (ClassNotFoundException e) {
      Log.e(TAG, decodeString(0, 27, 98), e);
      return null;
    }
  }

  @SuppressLint("BadMethodUse-android.util.Log.e")
  @Nullable
  public static Method loadPropertyMethod() {
    // Entry 0 has '7' at index 14 initially, so this passes.
    if (checkStrings[0].charAt(14) != '7') {
      throw new RuntimeException();
    }
    String[] checks = checkStrings;
    checks[2] = "";
    checks[7] = "";
    try {
      Class[] stringClass = new Class[] {String.class};
      if (systemPropertiesClass == null) {
        return null;
      }
      // getMethod finds only public methods, inherited ones included, whose single parameter is
      // String. Otherwise it throws NoSuchMethodException, which is logged, and the lookup yields
      // null.
      return systemPropertiesClass.getMethod(decodeString(82, 3, 59), stringClass);
    } catch (NoSuchMethodException e) {
      Log.e(TAG, decodeString(27, 28, 11), e);
      return null;
    }
  }

  public static Method getPropertyMethod() {
    return propertyMethod;
  }

  public final SignalTask createSignalTasks(List<SignalEntry> entries) {
    return new SignalTaskGroup(this, entries);
  }

  // Decodes a string from the encoded byte table.
  public static String decodeString(int startIndex, int length, int key) {
    // Subtracts key + 57 from each copied byte, with byte wraparound, and builds the String with
    // the platform charset.
    byte[] bytes = Arrays.copyOfRange(encodedStrings, startIndex, startIndex + length);
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = (byte) (bytes[index] - key - 57);
    }
    return new String(bytes);
  }

  public static void initEncodedStrings() {
    // The 85 bytes split into four contiguous slices. Indices 0 to 26 and 27 to 54 hold the two
    // log messages, 55 to 81 the class name, and 82 to 84 the method name.
    encodedStrings = new byte[] {
        -34, -4, 9, 9, 10, 15, -69, 7, 10, -4, -1, -69, 11, 13, 10, 11, 0, 13, 15, 20, -69, -2, 7,
        -4, 14, 14, -55, -121, -91, -78, -78, -77, -72, 100, -86, -83, -78, -88, 100, -76, -74,
        -77, -76, -87, -74, -72, -67, 100, -85, -87, -72, -72, -87, -74, 114, 15, 28, 18, 32, 29,
        23, 18, -36, 29, 33, -36, 1, 39, 33, 34, 19, 27, -2, 32, 29, 30, 19, 32, 34, 23, 19, 33,
        -37, -39, -24
    };
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "fI7fLAz7vT0sxJ7PU3Ud",
        "XyymFgMZwKPaEpCejiUKb4",
        "GEQnFNGaftcLOIadn5rPvi2x",
        "qwHx1SSRkRXQvQMcPLPPJS46lM",
        "UEZQPghOpzGpdCGAe40O1c6XC4SO",
        "HDMm0lM7EXg3LcmQxxq8AGomtnWNCX",
        "VJCNQCmup6N0A0UarXLnTENCyfjeEaGy",
        "ZqjJoiFpKZsRaSqTa9DTvk4WaaB3xzXpMZ"
    };
  }
}
