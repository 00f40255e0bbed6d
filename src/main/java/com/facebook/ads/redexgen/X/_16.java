package com.facebook.ads.redexgen.X;

import android.graphics.Color;

import org.json.JSONObject;

/** An ad's data, from the ad's JSON: its video id, its creative and its style. */
public final class _16 {
    public final JSONObject A00;

    public _16(JSONObject json) {
        this.A00 = json;
    }

    static JSONObject A00(JSONObject json, String key) {
        JSONObject part = json.optJSONObject(key);
        return part == null ? new JSONObject() : part;
    }

    public final String A0R() {
        return this.A00.optString("video_id");
    }

    public final _19 A0L() {
        return new _19(A00(this.A00, "creative"));
    }

    public final _1B A0K() {
        return new _1B(A00(this.A00, "style"));
    }

    /** The ad's creative. */
    public static final class _19 {
        public final JSONObject A00;

        _19(JSONObject json) {
            this.A00 = json;
        }

        public final _1A A0D() {
            return new _1A(_16.A00(this.A00, "video"));
        }
    }

    /** The creative's video: its URL, its image's URL, and whether it starts muted. */
    public static final class _1A {
        public final JSONObject A00;

        _1A(JSONObject json) {
            this.A00 = json;
        }

        public final String A07() {
            return this.A00.optString("image_url");
        }

        public final String A08() {
            return this.A00.optString("video_url");
        }

        public final boolean A09() {
            return this.A00.optBoolean("starts_muted");
        }
    }

    /** The ad's style. */
    public static final class _1B {
        public final JSONObject A00;

        _1B(JSONObject json) {
            this.A00 = json;
        }

        public final _1C A01() {
            return new _1C(_16.A00(this.A00, "colors"));
        }
    }

    /** The style's colours. */
    public static final class _1C {
        public final JSONObject A00;

        _1C(JSONObject json) {
            this.A00 = json;
        }

        /** The background colour, for a dark theme or a light one. */
        public final int A07(boolean dark) {
            return Color.parseColor(this.A00.optString(dark ? "background_dark" : "background", "#000000"));
        }
    }
}
