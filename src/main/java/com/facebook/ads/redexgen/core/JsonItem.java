package com.facebook.ads.redexgen.core;

import org.json.JSONException;
import org.json.JSONObject;

/** An item of a signal map that writes itself into the map's JSON. */
public interface JsonItem {
  boolean equalsFallback(Object other);

  int getByteSize();

  JSONObject appendToJson(Object key, JSONObject object) throws JSONException;
}
