// Stand-in for Smartlook (session recording SDK, not served here; its recording service can't be had).
package com.smartlook.sdk.smartlook;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The entry point App starts recording with. Nothing is recorded here: it notes that recording was
 * asked for, with or without a key. The R8-named statics give the log lines of the SDK's calls (see lf).
 */
public class SmartlookBase {
  /**
   * Only writes an info log saying whether a key was given, never the key itself, and treats an
   * empty key like a null one; unlike the Smartlook SDK, which sets itself up with the key and
   * starts recording, nothing is set up or recorded here.
   */
  public static void setupAndStartRecording(String apiKey) {
    Log.i("Smartlook", "session recording asked for (" + (apiKey == null || apiKey.isEmpty() ? "no key" : "key set")
        + "); there is no recording service on this machine");
  }

  public static String V(boolean flag) {
    return lf.describe("V", flag);
  }

  public static String o(boolean flag) {
    return lf.describe("o", flag);
  }

  public static String d0(Bundle bundle, boolean flag) {
    return lf.describe("d0", bundle, flag);
  }

  public static String r(Bundle bundle, boolean flag) {
    return lf.describe("r", bundle, flag);
  }

  public static String o0(Class<?> type) {
    return lf.describe("o0", type);
  }

  public static String x(Class<?> type) {
    return lf.describe("x", type);
  }

  public static String i(Class<?> type) {
    return lf.describe("i", type);
  }

  public static String f0(String name, Bundle bundle) {
    return lf.describe("f0", name, bundle);
  }

  public static String p0(String name, Bundle bundle) {
    return lf.describe("p0", name, bundle);
  }

  public static String q0(String name, Bundle bundle) {
    return lf.describe("q0", name, bundle);
  }

  public static String p(String name, boolean flag) {
    return lf.describe("p", name, flag);
  }

  public static String e0(String name, boolean flag) {
    return lf.describe("e0", name, flag);
  }

  public static String B0(String name, JSONObject json) {
    return lf.describe("B0", name, json);
  }

  public static String L(String name, JSONObject json) {
    return lf.describe("L", name, json);
  }

  public static String u(String name, JSONObject json) {
    return lf.describe("u", name, json);
  }

  public static String l0(String first, String second, boolean flag) {
    return lf.describe("l0", first, second, flag);
  }

  public static String a0(String first, String second, boolean flag) {
    return lf.describe("a0", first, second, flag);
  }

  public static String D0(String first, String second, String third) {
    return lf.describe("D0", first, second, third);
  }

  public static String h0(String first, String second, String third) {
    return lf.describe("h0", first, second, third);
  }

  public static String S(String first, String second, String third) {
    return lf.describe("S", first, second, third);
  }

  public static String D(String first, String second, String third) {
    return lf.describe("D", first, second, third);
  }

  public static String M(List<?> list) {
    return lf.describe("M", list);
  }

  public static String O(List<?> list) {
    return lf.describe("O", list);
  }

  public static String w0(List<?> list) {
    return lf.describe("w0", list);
  }

  public static String z0(List<?> list) {
    return lf.describe("z0", list);
  }

  public static String u0(List<?> list) {
    return lf.describe("u0", list);
  }

  public static String Y(List<?> list) {
    return lf.describe("Y", list);
  }

  public static String F(List<?> list) {
    return lf.describe("F", list);
  }

  public static String s0(JSONObject json, boolean flag) {
    return lf.describe("s0", json, flag);
  }

  public static String H(JSONObject json, boolean flag) {
    return lf.describe("H", json, flag);
  }

  public static String v0(SetupOptions options) {
    return lf.describe("v0", options);
  }

  public static String b0(SetupOptions options) {
    return lf.describe("b0", options);
  }

  public static String N(RenderingMode mode, RenderingModeOption option) {
    return lf.describe("N", mode, option);
  }

  public static String T(SmartlookSensitivity sensitivity, View[] views) {
    return lf.describe("T", sensitivity, views);
  }

  public static String R(String name, ViewState viewState) {
    return lf.describe("R", name, viewState);
  }

  public static String b(SmartlookSensitivity sensitivity, Class<?>[] classes) {
    return lf.describe("b", sensitivity, classes);
  }
}
