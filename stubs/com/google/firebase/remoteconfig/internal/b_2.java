// Stand-in for the app's R8-renamed Firebase Remote Config ConfigContainer: the same container.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends ConfigContainer {
  public b_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
      throws JSONException {
    super(configs, fetchTime, abtExperiments, personalizationMetadata);
  }
}
