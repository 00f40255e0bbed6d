package com.facebook.ads.redexgen.core;

/** The icons of the ad's views; each is a PNG under icons/ beside this class. */
public enum AdIcon {
    CROSS,
    HIDE_AD,
    REPORT_AD,
    AD_CHOICES_ICON,
    BACK_ARROW
}
