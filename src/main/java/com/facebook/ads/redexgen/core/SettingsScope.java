package com.facebook.ads.redexgen.core;

/** The table of device settings a name is read from. */
public enum SettingsScope {
  GLOBAL,
  SECURE,
  SYSTEM
}
