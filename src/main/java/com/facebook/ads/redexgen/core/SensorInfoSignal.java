/*
 * Captures the properties of an android.hardware.Sensor once, at construction, and later compares
 * them, estimates their serialized size or writes them as JSON. The JSON keys are decoded from a
 * byte table, so the static block must fill encodedStrings before any instance exists. Java
 * guarantees this because static initialization finishes before the first constructor runs.
 */
package com.facebook.ads.redexgen.core;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.os.Build;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorInfoSignal implements SensorItem {
  public static byte[] encodedStrings;
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final int sensorId;
  public final int maxDelay;
  public final float maximumRange;
  public final int minDelay;
  public final String sensorName;
  public final float power;
  public final float resolution;
  public final int sensorType;
  public final String vendor;
  public final int version;

  static {
    initCheckStrings();
    initEncodedStrings();
  }

  public SensorInfoSignal(Sensor sensor) {
    // Sensor.getId needs API 24 and getMaxDelay needs API 21, so older devices store 0 for these
    // fields.
    this.sensorId = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? 0 : sensor.getId();
    this.maxDelay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? sensor.getMaxDelay() : 0;
    this.maximumRange = sensor.getMaximumRange();
    this.minDelay = sensor.getMinDelay();
    this.sensorName = sensor.getName();
    this.power = sensor.getPower();
    this.resolution = sensor.getResolution();
    this.sensorType = sensor.getType();
    this.vendor = sensor.getVendor();
    this.version = sensor.getVersion();
  }

  /**
   * Instance field initializers run before the constructor body, even though they are written
   * after it, and by then the static block has already filled encodedStrings.
   */
  public final String maxDelayKey = decodeString(2, 3, 111);
  public final String maxRangeKey = decodeString(8, 2, 119);
  public final String minDelayKey = decodeString(5, 3, 121);
  public final String nameKey = decodeString(10, 1, 26);
  public final String powerKey = decodeString(11, 1, 100);
  public final String resolutionKey = decodeString(12, 1, 53);
  public final String sensorIdKey = decodeString(0, 2, 13);
  public final String typeKey = decodeString(13, 1, 39);
  public final String vendorKey = decodeString(14, 3, 88);
  public final String versionKey = decodeString(17, 3, 102);

  // Decodes a string from the encoded byte table.
  public static String decodeString(int startIndex, int length, int key) {
    byte[] bytes = Arrays.copyOfRange(encodedStrings, startIndex, startIndex + length);
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = (byte)(bytes[index] - key - 21);
    }
    return new String(bytes);
  }

  @Override
  public final boolean equalsSensor(Object sensorNameObject) {
    // The cast throws ClassCastException for any other type. A null argument throws
    // NullPointerException at the first field read.
    SensorInfoSignal sensorInfo = (SensorInfoSignal) sensorNameObject;
    // The int fields must match exactly and the strings are compared with equalsNullable. The
    // float fields only need to differ by less than SignalConfig.getFloatTolerance(), which
    // absorbs rounding noise.
    if (sensorId == sensorInfo.sensorId
        && maxDelay == sensorInfo.maxDelay
        && Math.abs(maximumRange - sensorInfo.maximumRange)
            < SignalConfig.getFloatTolerance()
        && minDelay == sensorInfo.minDelay
        && SignalUtils.equalsNullable(sensorName, sensorInfo.sensorName)) {
      float powerDifference = Math.abs(power - sensorInfo.power);
      float tolerance = SignalConfig.getFloatTolerance();
      String[] checks = checkStrings;
      // With the initial table, entries 3 and 6 both have 26 characters, so this passes.
      if (checks[3].length() != checks[6].length()) {
        throw new RuntimeException();
      }
      checkStrings[5] = "";
      if (powerDifference < tolerance
          && Math.abs(resolution - sensorInfo.resolution)
              < SignalConfig.getFloatTolerance()
          && sensorType == sensorInfo.sensorType
          && SignalUtils.equalsNullable(vendor, sensorInfo.vendor)
          && version == sensorInfo.version) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int getByteSize() {
    // Each numeric value is counted as 4 bytes, and each key and string by its character length.
    // The total is the ten key lengths plus 32 plus the name and vendor lengths. A null name or
    // vendor makes this throw NullPointerException.
    return sensorIdKey.length()
            + 4
            + maxDelayKey.length()
            + 4
            + maxRangeKey.length()
            + 4
            + minDelayKey.length()
            + 4
            + nameKey.length()
            + sensorName.length()
            + powerKey.length()
            + 4
            + resolutionKey.length()
            + 4
            + typeKey.length()
            + 4
            + vendorKey.length()
            + vendor.length()
            + versionKey.length()
            + 4;
  }

  @Override
  @SuppressLint("CatchGeneralException")
  public final JSONObject toJson() throws JSONException {
    // Float values are widened to double by JSONObject.put, and a null name or vendor removes that
    // key instead of storing it.
    JSONObject position = new JSONObject();
    try {
      position.put(sensorIdKey, sensorId);
      position.put(maxDelayKey, maxDelay);
      position.put(maxRangeKey, maximumRange);
      position.put(minDelayKey, minDelay);
      position.put(nameKey, sensorName);
      position.put(powerKey, power);
      position.put(resolutionKey, resolution);
      position.put(typeKey, sensorType);
      position.put(vendorKey, vendor);
      position.put(versionKey, version);
      return position;
    } catch (Throwable e) {
      // The object is returned even after a failure, so it holds only the keys that were put
      // before the throw; for example, a NaN value makes put throw JSONException.
      ErrorLogger.logError(e);
      return position;
    }
  }

  public static void initEncodedStrings() {
    // The ten key decodes slice this table into contiguous ranges that together cover indices 0
    // through 19, so changing any byte or range affects exactly one key.
    encodedStrings = new byte[] {
        -117, -122, -15, -4, -24, -5, -4, -14, -7, -2, -99, -23, -68, -80, -29, -37, -47, -15, -32,
        -19
    };
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "wHGETh8lMYQOymAAiTdR",
        "9Up14PehPjPB9atpTDBMf4",
        "rpaFQOqb7XOfCsVtaXrZMAzS",
        "v2gENfMTx0MOdOQw4SG8nfnL5O",
        "fa6qD8mJ7ZDNBmJaDtDLZc5t4UuH",
        "F7KVMLp7hvdCTquY1XVcKGAFRFWa94",
        "Auwm6zo88EB0OGet9d9xYyQ6b0",
        "8"
    };
  }
}
