/*
 * Fetches the app's own package info once, at construction, asking for its activities, services
 * and requested permissions. Static getters that take the source expose these. If the package
 * can't be found the info is null, and every getter but getConfig returns null.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

/**
 * Reads the app's own package data: its requested permissions (the name list), its activities
 * (the named entries) and its services (the hashed entries).
 */
public final class SignalDataSource extends SignalCollectorBase {
  @Nullable private final PackageInfo packageInfo;

  public SignalDataSource(Context context, SignalConfig config) {
    super(context, config);
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
              | PackageManager.GET_PERMISSIONS);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package is not treated as an error here; it only leaves no data.
      info = null;
    }
    this.packageInfo = info;
  }

  @Nullable
  public static String[] getNames(SignalDataSource source) {
    // The array can also be null when the app requests no permissions, since PackageInfo leaves
    // such fields null.
    return source.packageInfo == null ? null : source.packageInfo.requestedPermissions;
  }

  @Nullable
  public static PackageItemInfo[] getNamedEntries(SignalDataSource source) {
    // Like the services, this array is filled only because the matching flag was passed to
    // getPackageInfo.
    return source.packageInfo == null ? null : source.packageInfo.activities;
  }

  @Nullable
  public static PackageItemInfo[] getHashedEntries(SignalDataSource source) {
    return source.packageInfo == null ? null : source.packageInfo.services;
  }

  @Nullable
  public static PackageInfo getPackageInfo(SignalDataSource source) {
    return source.packageInfo;
  }

  public static SignalConfig getConfig(SignalDataSource source) {
    return source.config;
  }
}
