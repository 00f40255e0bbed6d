/*
 * Exercises the settings, sensor and system-property signals under Robolectric. Values are written
 * to the global, secure and system settings tables and read back through SignalMapCollector and
 * SettingValueSignal, whose scope picks the table to read. Sensors are shadowed accelerometers
 * with a set name, range, minimum delay and vendor. System properties are overridden with
 * ShadowSystemProperties. The assertions compare signal fields, the equality helpers, byte sizes
 * and JSON.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsSignalsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SignalConfig config = new SignalConfig(10);

  @Test
  public void collectsEnabledSettingsInTheirScope() throws Exception {
    ContentResolver resolver = context.getContentResolver();
    Settings.Global.putString(resolver, "ad_global_name", "g-value");
    Settings.Secure.putString(resolver, "ad_secure_name", "s-value");
    // The disabled third entry is skipped, so the map below holds two keys from three entries.
    List<SignalEntry> entries = Arrays.asList(new SignalEntry("ad_global_name", true),
        new SignalEntry("ad_secure_name", true), new SignalEntry("ad_disabled_name", false));
    SignalMapCollector global =
        new SignalMapCollector(new SignalHost(context, config), entries, SettingsScope.GLOBAL);

    // A second round must give the same map and JSON, so collecting again changes nothing.
    for (int round = 0; round < 2; round++) {
      SignalResult result = global.collectSignals();
      Map<?, ?> map = (Map<?, ?>) result.data;
      assertEquals(2, map.size());
      assertEquals("g-value", ((SettingValueSignal) map.get("ad_global_name")).settingValue);
      // The secure name read in global scope gets a null value; it stays a key of the map but is
      // left out of the JSON.
      assertNull(((SettingValueSignal) map.get("ad_secure_name")).settingValue);
      assertEquals("{\"map\":{\"ad_global_name\":\"g-value\"}}", result.toJson().toString());
    }
    Map<?, ?> secure = (Map<?, ?>) new SignalMapCollector(new SignalHost(context, config), entries,
        SettingsScope.SECURE).collectSignals().data;
    assertEquals("s-value", ((SettingValueSignal) secure.get("ad_secure_name")).settingValue);
    // The same name in the system table with another value reads back as y-value under SYSTEM
    // scope, so the scopes read separate tables.
    Settings.System.putString(resolver, "ad_global_name", "y-value");
    assertEquals("y-value",
        new SettingValueSignal(context, "ad_global_name", SettingsScope.SYSTEM).settingValue);
  }

  @Test
  public void settingValueEqualityAndSize() {
    Settings.Global.putString(context.getContentResolver(), "ad_size_name", "abc");
    SettingValueSignal set = new SettingValueSignal(context, "ad_size_name", SettingsScope.GLOBAL);
    SettingValueSignal same = new SettingValueSignal(context, "ad_size_name", SettingsScope.GLOBAL);
    SettingValueSignal unset = new SettingValueSignal(context, "ad_size_name", SettingsScope.SECURE);
    SettingValueSignal other = new SettingValueSignal(context, "ad_other_name", SettingsScope.SECURE);
    assertTrue(set.equalsFallback(same));
    // A set value and a null value are unequal in either order, while two null values in different
    // scopes compare equal.
    assertFalse(set.equalsFallback(unset));
    assertFalse(unset.equalsFallback(set));
    assertTrue(unset.equalsFallback(new SettingValueSignal(context, "ad_size_name",
        SettingsScope.SYSTEM)));
    // Both values are null here, so the false result shows that the name is compared as well.
    assertFalse(unset.equalsFallback(other));
    // For a set value the size is the name length plus the value length: 12 + 3 = 15; a null value
    // gives 0, not the name length.
    assertEquals("ad_size_name".length() + 3, set.getByteSize());
    assertEquals(0, unset.getByteSize());
  }

  /**
   * The vendor is written into the sensor's mVendor field by reflection, so the JSON and the byte
   * size include vendor-a.
   */
  private static Sensor sensor(String name, float range) {
    Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    ShadowSensor shadow = org.robolectric.shadow.api.Shadow.extract(sensor);
    shadow.setName(name);
    shadow.setMaximumRange(range);
    shadow.setMinDelay(5);
    ReflectionHelpers.setField(sensor, "mVendor", "vendor-a");
    return sensor;
  }

  @Test
  public void sensorSignalDescribesTheSensor() throws Exception {
    SensorInfoSignal signal = new SensorInfoSignal(sensor("accel", 19.6f));
    JSONObject json = signal.toJson();
    // Ten keys; the byte size sums all ten key lengths, 4 bytes for each of the eight numeric
    // fields, and the lengths of the name and vendor strings.
    assertEquals(10, json.length());
    assertEquals("accel", json.getString(signal.nameKey));
    assertEquals(19.6, json.getDouble(signal.maxRangeKey), 1e-5);
    assertEquals(5, json.getInt(signal.minDelayKey));
    assertEquals(Sensor.TYPE_ACCELEROMETER, json.getInt(signal.typeKey));
    assertEquals(signal.sensorIdKey.length() + signal.maxDelayKey.length() + signal.maxRangeKey.length()
        + signal.minDelayKey.length() + signal.nameKey.length() + signal.powerKey.length()
        + signal.resolutionKey.length() + signal.typeKey.length() + signal.vendorKey.length()
        + signal.versionKey.length() + 8 * 4 + "accel".length() + "vendor-a".length(),
        signal.getByteSize());

    // A range of 19.60001 still counts as equal while 19.7 does not, so range is compared within a
    // tolerance below 0.1; a different name breaks equality.
    assertTrue(signal.equalsSensor(new SensorInfoSignal(sensor("accel", 19.60001f))));
    assertFalse(signal.equalsSensor(new SensorInfoSignal(sensor("accel", 19.7f))));
    assertFalse(signal.equalsSensor(new SensorInfoSignal(sensor("gyro", 19.6f))));
  }

  @Test
  public void readsSystemPropertiesByReflection() throws Exception {
    // The unknown property maps to an empty string and the disabled one is absent; the unknown key
    // comes first in the JSON, ahead of the order the entries were given in.
    ShadowSystemProperties.override("ro.ad.test", "value-1");
    SystemPropertiesSignals collector = new SystemPropertiesSignals(context, config);
    SignalTask task = collector.createSignalTasks(Arrays.asList(new SignalEntry("ro.ad.test", true),
        new SignalEntry("ro.ad.unknown", true), new SignalEntry("ro.ad.off", false)));
    SnapshotResult<?> result = (SnapshotResult<?>) task.collectSignals();
    assertEquals(SignalType.SYSTEM_PROPERTIES, result.type);
    assertEquals("{\"map\":{\"ro.ad.unknown\":\"\",\"ro.ad.test\":\"value-1\"}}",
        result.toJson().toString());
  }
}
