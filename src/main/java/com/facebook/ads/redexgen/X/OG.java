package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

/** Told of a video ad's events, each with its JSON; handed in by the caller. */
public interface OG {
    void AC0(String event, JSONObject data);
}
