// Stand-in for Smartlook (session recording SDK, not served here; its recording service can't be had).
package com.smartlook.sdk.smartlook;

import android.util.Log;

/**
 * The entry point App starts recording with. Nothing is recorded here: it notes that recording was
 * asked for, with or without a key.
 */
public class SmartlookBase {
  public static void setupAndStartRecording(String apiKey) {
    Log.i("Smartlook", "session recording asked for (" + (apiKey == null || apiKey.isEmpty() ? "no key" : "key set")
        + "); there is no recording service on this machine");
  }
}
