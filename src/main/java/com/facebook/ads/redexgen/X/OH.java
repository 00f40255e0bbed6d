/*
 * Video ad view built around an Oj player. The constructor registers six listener objects on the
 * player's event bus, creates an _7y, attaches image, CTA and other plugins, and sets a video URI
 * resolved through _7D. It then schedules RZ and adds the player full-size. The static accessors
 * let those listeners read and set private state and reach the private handlers. A0O starts
 * playback, and A0T and A0U pause and resume with the remembered start reason. A0J handles errors,
 * and A0P unregisters the same listener instances and releases the player.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class OH extends FrameLayout {
    public static byte[] A0K;
    public static String[] A0L;
    @Nullable
    public PJ A00;
    /**
     * The same instances must go to both A03 in the constructor and A04 in A0P, so each is created
     * once as a final field.
     */
    public final KA A0I = new _9f(this);
    public final KN A0H = new _9d(this);
    public final KS A0G = new _9W(this);
    public final K9 A0J = new _9R(this);
    public final L6 A0E = new _9D(this);
    public final KZ A0F = new _8t(this);
    /**
     * A03 and A04 are read and written only through A0K to A0N. A02 is a one-way latch set by A0H.
     * A01 records the argument of the last A0T.
     */
    public boolean A03 = false;
    public boolean A04 = false;
    public boolean A02 = false;
    public boolean A01 = false;
    public final Wm A07;
    public final _16 A05;
    public final _7D A06;
    public final JK A08;
    public final M7 A09;
    public final MZ A0A;
    public final Oj A0C;
    public final OG A0B;
    public final _7y A0D;

    static {
        A0C();
        A0B();
    }

    public OH(Wm adViewContext, JC jC, _16 adData, _7D uriResolver, JK jK, M7 m7, MZ mz, OG og) {
        super(adViewContext);
        this.A07 = adViewContext;
        this.A05 = adData;
        this.A06 = uriResolver;
        this.A08 = jK;
        this.A09 = m7;
        this.A0A = mz;
        this.A0C = new Oj(adViewContext);
        this.A0B = og;
        // The funnel logging handler is set before the listeners are registered.
        this.A0C.setFunnelLoggingHandler(jK);
        this.A0C.getEventBus().A03(this.A0I, this.A0H, this.A0G, this.A0J, this.A0E, this.A0F);
        this.A0D = new _7y(adViewContext, jC, this.A0C, adData.A0R());
        // Plugins are attached before the video URI is set and before the player is added to this
        // layout.
        A0A();
        this.A0C.setVideoURI(this.A06.A0R(this.A05.A0L().A0D().A08()));
        A08();
        Lj.A0O(this, this.A05.A0K().A01().A07(true));
        String imageUrl = adData.A0L().A0D().A07();
        // A null or empty image URL skips this step, the same check A0A makes.
        if (!TextUtils.isEmpty(imageUrl)) {
            Nq.A00(adViewContext, this, imageUrl);
        }
        addView(this.A0C, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static OG A00(OH videoAdView) {
        return videoAdView.A0B;
    }

    public static Oj A01(OH videoAdView) {
        return videoAdView.A0C;
    }

    private JSONObject A03() {
        // Takes a snapshot at the player's current position; A04 takes any position the caller
        // supplies.
        return A04(this.A0C.getCurrentPositionInMillis());
    }

    private JSONObject A04(int positionMs) {
        JSONObject videoState = new JSONObject();
        try {
            // Keys are decoded from A0K. The values are the given position, the duration, and the
            // player's A0f and A0h results.
            videoState.put(A02(0, 11, 32), positionMs);
            videoState.put(A02(11, 8, 62), this.A0C.getDuration());
            videoState.put(A02(19, 5, 114), this.A0C.A0f());
            videoState.put(A02(24, 12, 117), this.A0C.A0h());
            return videoState;
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked, so callers handle no JSONException.
            throw new RuntimeException(e);
        }
    }

    public static JSONObject A05(OH videoAdView) {
        return videoAdView.A03();
    }

    public static JSONObject A06(OH videoAdView, int positionMs) {
        return videoAdView.A04(positionMs);
    }

    private void A07() {
        // Ra runs on the player's message queue after a delay from J4.A0I; A08 does the same for
        // RZ with J4.A0J.
        this.A0C.postDelayed(new Ra(this), J4.A0I(this.A07));
    }

    private void A08() {
        this.A0C.postDelayed(new RZ(this), J4.A0J(this.A07));
    }

    private void A09() {
        // Sends a decoded event name and the current-position snapshot to OG.AC0; A0S calls this
        // after each volume change.
        this.A0B.AC0(A02(36, 8, 112), A03());
    }

    private void A0A() {
        // Plugin order is the optional image, then the CTA, then IR wrapping that same CTA, then
        // _7T.
        if (!TextUtils.isEmpty(this.A05.A0L().A0D().A07())) {
            _7Z adImageView = new _7Z(this.A07);
            this.A0C.A0a(adImageView);
            adImageView.setImage(this.A05.A0L().A0D().A07());
        }
        _7L adCtaView = new _7L(this.A07, true, this.A08);
        this.A0C.A0a(adCtaView);
        this.A0C.A0a(new IR(adCtaView, PW.A02, true));
        this.A0C.A0a(new _7T(this.A07));
    }

    public static void A0D(OH videoAdView) {
        videoAdView.A09();
    }

    public static void A0E(OH videoAdView, _7w playbackPosition, boolean z10) {
        videoAdView.A0H(playbackPosition, z10);
    }

    public static void A0F(OH videoAdView, _7s videoEvent) {
        videoAdView.A0I(videoEvent);
    }

    public static void A0G(OH videoAdView, String error) {
        videoAdView.A0J(error);
    }

    private void A0H(_7w playbackPosition, boolean z10) {
        // Only the first call changes state. Once A02 is true, A0U never resumes and A0P skips
        // A0Y(PF.A03).
        if (this.A02) {
            return;
        }
        this.A02 = true;
    }

    private void A0I(_7s videoEvent) {
        // Acts only in state Q6.A02. Even then, RY is posted after 5000 ms only when J4.A0z is
        // true.
        if (this.A0C.getState() != Q6.A02) {
            return;
        }
        if (J4.A0z(this.A07)) {
            this.A0C.postDelayed(new RY(this, videoEvent), 5000L);
        }
    }

    private void A0J(String error) {
        int position;
        int duration;
        Oj oj = this.A0C;
        // Position and duration fall back to 0 when there is no player.
        if (oj != null) {
            position = oj.getCurrentPositionInMillis();
            duration = this.A0C.getDuration();
        } else {
            position = 0;
            duration = 0;
        }
        this.A07.A04().A8X(A02(44, 5, 72), _8e.A2H, new _8f(error));
        // Example: an error at 12000 ms of a 30000 ms video with J4.A10 on latches A02 via
        // _7w(12000, 30000). With it off, two MZ values go to M7.A3p instead.
        if (J4.A10(this.A07)) {
            A0H(new _7w(position, duration), false);
        } else {
            this.A09.A3p(this.A0A.A6Q());
            this.A09.A3p(this.A0A.A6L());
        }
    }

    public static boolean A0K(OH videoAdView) {
        return videoAdView.A03;
    }

    public static boolean A0L(OH videoAdView) {
        return videoAdView.A04;
    }

    public static boolean A0M(OH videoAdView, boolean z10) {
        videoAdView.A03 = z10;
        return z10;
    }

    public static boolean A0N(OH videoAdView, boolean z10) {
        videoAdView.A04 = z10;
        return z10;
    }

    public final void A0O() {
        // Starts muted when the ad data flag A09 is true and at full volume otherwise.
        this.A0C.setVolume(this.A05.A0L().A0D().A09() ? 0.0f : 1.0f);
        this.A0C.A0Z(PJ.A03, 26);
        // Ra is scheduled only after play is requested with PJ.A03 and code 26.
        A07();
    }

    public final void A0P() {
        Oj oj = this.A0C;
        if (oj != null) {
            if (!this.A02) {
                oj.A0Y(PF.A03);
            }
            // Unregisters the same six instances that the constructor registered.
            this.A0C.getEventBus().A04(this.A0I, this.A0H, this.A0G, this.A0J, this.A0E, this.A0F);
            this.A0C.A0T();
        }
        // _7y is released even when there is no player.
        this.A0D.A0h();
    }

    public final void A0Q() {
        this.A0C.A0X(9);
        Lj.A0V(this);
        Lj.A0J(this.A0C);
        Lj.A0b(this.A0C);
    }

    public final void A0R() {
        this.A0C.A0Y(PF.A04);
    }

    public final void A0S(boolean muted) {
        if (muted) {
            this.A0C.setVolume(0.0f);
        } else {
            this.A0C.setVolume(1.0f);
        }
        A09();
    }

    public final void A0T(boolean z10) {
        if (this.A0C.A0g()) {
            return;
        }
        // The reason and flag are stored before A0c(false, 19) pauses playback, so A0U can resume
        // the same way.
        this.A00 = this.A0C.getVideoStartReason();
        this.A01 = z10;
        this.A0C.A0c(false, 19);
    }

    public final void A0U(boolean z10) {
        if (!this.A0C.A0h() && !this.A02) {
            // Resumes only when A0h is false, the view is not latched, the state is not Q6.A06 and
            // a reason is stored. Example: after A0T(true), A0U(false) stays paused and A0U(true)
            // resumes; after A0T(false), either call resumes.
            if (this.A0C.getState() != Q6.A06 && this.A00 != null && (!this.A01 || z10)) {
                this.A0C.A0Z(this.A00, 27);
            }
        }
    }

    public final void A0V(boolean z10) {
        this.A0C.A0c(z10, 18);
    }

    public final void A0W(boolean z10) {
        this.A0C.A0Z(PJ.A05, 25);
    }

    // Decodes a string stored in A0K
    public static String A02(int i10, int i11, int i12) {
        // Copies i11 bytes from offset i10 and subtracts i12 plus 13 from each, with byte
        // wraparound. The string is built in the platform default charset.
        byte[] copyOfRange = Arrays.copyOfRange(A0K, i10, i10 + i11);
        int i13 = 0;
        while (true) {
            int length = copyOfRange.length;
            // Consistency check on the static marker table
            if (A0L[0].length() != 16) {
                throw new RuntimeException();
            }
            A0L[0] = "EPjknJfVHOYruH0c";
            // The marker check runs on every pass, including the final one, so even an empty range
            // is checked once.
            if (i13 >= length) {
                return new String(copyOfRange);
            }
            copyOfRange[i13] = (byte) (copyOfRange[i13] - i12 - 13);
            i13++;
        }
    }

    public static void A0B() {
        A0K = new byte[]{
            -112, -94, -97, -97, -110, -101, -95, -127, -106, -102, -110, -81, -64, -67, -84, -65,
            -76, -70, -71, -20, -12, -13, -28, -29, -22, -29, -11, -59, -15, -17, -14, -18, -25,
            -10, -25, -26, -20, -21, -45, -20, -23, -14, -22, -30, -53, -66, -71, -70, -60
        };
    }

    public static void A0C() {
        String[] strArr = new String[8];
        strArr[0] = "EPjknJfVHOYruH0c";
        strArr[1] = "Pq1Bc8JJuUKQpsnlDHylC";
        strArr[2] = "b3S1vNEuXueIjqBHG6Js5L";
        strArr[3] = "DRUOnBmkLb4y2DTZJGqFaBq";
        strArr[4] = "qf3ZOBFIEd8uZbivRiB4ApdU";
        strArr[5] = "LIzEtCu3r32w1GqtI54aptvFm";
        strArr[6] = "ham2G98PObXudruaycF9qRiN7r";
        strArr[7] = "PRY5tUz7nYy4SwcuFNjKNBOLeqP";
        A0L = strArr;
    }
}
