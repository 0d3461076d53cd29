// Stand-in for Firebase Remote Config (firebase-config, not served here): a set of config values as JSON.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config values with the time they were fetched; defaults carry DEFAULTS_FETCH_TIME.
 */
public class ConfigContainer {
  public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

  private final JSONObject containerJson = new JSONObject();

  public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
      JSONObject personalizationMetadata) throws JSONException {
    containerJson.put("configs_key", configs);
    containerJson.put("fetch_time_key", fetchTime.getTime());
    containerJson.put("abt_experiments_key", abtExperiments);
    containerJson.put("personalization_metadata_key", personalizationMetadata);
  }
}
