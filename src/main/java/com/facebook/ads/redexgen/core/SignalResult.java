/*
 * Wraps any data and writes it as a JSON object with one key chosen by the data's type: a status
 * name, a list array, a map object, or otherwise a plain value. The checks run in that order, so a
 * list or a map is never written as a plain value.
 */
package com.facebook.ads.redexgen.core;

import com.facebook.ads.internal.botdetection.signals.library.nativesignals.SystemPropertiesSignalCollector;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What a signal task returns: a status, a value, a list or a map of items. */
public class SignalResult {
  public final Object data;

  public SignalResult(Object data) {
    this.data = data;
  }

  /** The result as JSON, its items written through their own JSON methods. */
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    if (data instanceof SignalStatus) {
      return json.put("status", ((SignalStatus) data).name());
    }
    if (data instanceof List) {
      return json.put("list", new JSONArray((List) data));
    }
    if (!(data instanceof Map)) {
      // A null is written as JSONObject.NULL, so the value key is still present.
      return json.put("value", data == null ? JSONObject.NULL : data);
    }
    JSONObject map = new JSONObject();
    // Items of none of the three known kinds are left out; a JsonItem writes its own entry, and
    // other keys become strings through String.valueOf.
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
      Object item = entry.getValue();
      if (item instanceof JsonItem) {
        ((JsonItem) item).appendToJson(entry.getKey(), map);
      } else if (item instanceof SensorItem) {
        map.put(String.valueOf(entry.getKey()), ((SensorItem) item).toJson());
      } else if (item instanceof SystemPropertiesSignalCollector.SystemProperty) {
        map.put(String.valueOf(entry.getKey()),
            ((SystemPropertiesSignalCollector.SystemProperty) item).getValue());
      }
    }
    return json.put("map", map);
  }
}
