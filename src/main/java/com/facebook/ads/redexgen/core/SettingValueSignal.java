/*
 * Reads one Android setting from the GLOBAL, SECURE or SYSTEM scope when constructed, and keeps
 * the name with its possibly null value. It then supports null-aware comparison, a byte-size
 * estimate, and writing the pair into a caller's JSONObject under the setting's own name.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** JsonItem which contains a device setting and its value. */
public final class SettingValueSignal implements JsonItem {
  // Guard values checked at runtime.
  public static String[] checkStrings;
  public final String settingName;
  @Nullable public final String settingValue;

  static {
    initCheckStrings();
  }

  public SettingValueSignal(Context context, String settingName, SettingsScope scope) {
    this.settingName = settingName;
    // The value is read once here, so later changes to the setting are not reflected in this
    // object.
    this.settingValue = readSetting(context, settingName, scope);
  }

  @Nullable
  public static String getGlobalSetting(Context context, String name) {
    // Below API 17 all three readers return null, so on those devices every scope reports no
    // value.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return null;
    }
    // Settings.*.getString returns null when the setting does not exist, so absence and old
    // devices look the same to callers.
    return Settings.Global.getString(context.getContentResolver(), name);
  }

  @Nullable
  public static String getSecureSetting(Context context, String name) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return null;
    }
    return Settings.Secure.getString(context.getContentResolver(), name);
  }

  @Nullable
  public static String getSystemSetting(Context context, String name) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return null;
    }
    return Settings.System.getString(context.getContentResolver(), name);
  }

  @Nullable
  public static String readSetting(
             Context context ,
             String settingName ,
             SettingsScope scope ) {
    // A null scope makes the switch throw NullPointerException. Any enum constant not listed
    // yields an empty string, which is distinct from the null returned for a missing setting.
    switch (scope) {
      case GLOBAL:
        return getGlobalSetting(context, settingName);
      case SECURE:
        return getSecureSetting(context, settingName);
      case SYSTEM:
        return getSystemSetting(context, settingName);
      default:
        return "";
    }
  }

  private final JSONObject putSettingValue(String key, JSONObject object) throws JSONException {
    // Writes settingName mapped to settingValue into the given object and returns that same
    // object. A null value makes JSONObject.put remove any existing entry for the name.
    object.put(settingName, settingValue);
    return object;
  }

  @Override
  public final boolean equalsFallback(Object anchor) {
    SettingValueSignal settingValueSignal = (SettingValueSignal) anchor;
    String[] checks = checkStrings;
    // Both entries have 'f' at index 7 initially, and the next two lines write back the same
    // strings, so the check keeps passing.
    if (checks[6].charAt(7) != checks[2].charAt(7)) {
      throw new RuntimeException();
    }
    checkStrings[6] = "FJvhQ8Xfm0ogR4HtXOf54fZBKA8frcZT";
    checkStrings[2] = "DoBoirPfQAdzEv7g5iFqhEvv";
    // The objects are equal only when both names are null or equal, and both values are null or
    // equal. Two signals for the same missing setting are therefore equal.
    return (settingName == null && settingValueSignal.settingName == null
        || settingName != null
            && settingValueSignal.settingName != null
            && settingName.equals(settingValueSignal.settingName))
        && ((settingValue == null
                && settingValueSignal.settingValue == null)
            || (settingValue != null
                && settingValueSignal.settingValue != null
                && settingValue.equals(settingValueSignal.settingValue)));
  }

  @Override
  public final int getByteSize() {
    // Uses platform-charset byte counts, so a multibyte character such as é counts as 2 under
    // UTF-8. If either field is null, the result is 0 even when the other is set.
    if (settingName != null && settingValue != null) {
      return settingName.getBytes().length + settingValue.getBytes().length;
    }
    String[] checks = checkStrings;
    if (checks[3].length() == checks[0].length()) {
      throw new RuntimeException();
    }
    checkStrings[7] = "";
    checkStrings[5] = "";
    return 0;
  }

  @Override
  public final JSONObject appendToJson(Object key, JSONObject object) throws JSONException {
    // A key that is not a String makes this cast throw ClassCastException.
    return putSettingValue((String) key, object);
  }

  public static void initCheckStrings() {
    checkStrings = new String[] {
        "t5gobuszgI6hwgk10zB0",
        "rlz5tr9spOFBCIoX9GY1cj",
        "DoBoirPfQAdzEv7g5iFqhEvv",
        "eQzE2QPuwNOvpdf2YEe6rSxCno",
        "pMEmJVQpvsTnkIAeDfRrGsNrfSth",
        "SdddxH5jMTF7eBSdE0g9cRYN687NEl",
        "FJvhQ8Xfm0ogR4HtXOf54fZBKA8frcZT",
        "uJaWYUH1VAUwV1ZH87MtA5vSQXEZY3lEX7"
    };
  }
}
