package com.facebook.ads.redexgen.core;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/** A task that collects one signal. */
public interface SignalTask {
  SignalResult collectSignals() throws UnsupportedEncodingException, NoSuchAlgorithmException;
}
