// Stand-in for Firebase Remote Config (firebase-config, not served here): a set of config values with their
// fetch time; FirebaseRemoteConfig keeps the values the app reads, so nothing reads one.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Defaults carry DEFAULTS_FETCH_TIME. */
public class ConfigContainer {
  public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

  public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
      JSONObject personalizationMetadata) throws JSONException {
  }
}
