package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.AdViewConfig;

/** The ad's event client; handed in by the caller. */
public interface JC extends AdViewConfig {
}
