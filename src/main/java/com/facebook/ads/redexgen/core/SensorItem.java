package com.facebook.ads.redexgen.core;

import org.json.JSONException;
import org.json.JSONObject;

/** An item of a signal map that describes a sensor. */
public interface SensorItem {
  boolean equalsSensor(Object other);

  int getByteSize();

  JSONObject toJson() throws JSONException;
}
