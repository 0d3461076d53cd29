// Stand-in for Firebase Remote Config (firebase-config, not served here): the settings the app gives it.
package com.google.firebase.remoteconfig;

/**
 * How often a fetch may reach the server, in seconds.
 */
public class FirebaseRemoteConfigSettings {
  private FirebaseRemoteConfigSettings() {
  }

  public static class Builder {
    private long minimumFetchIntervalInSeconds = 43200L;

    public long getMinimumFetchIntervalInSeconds() {
      return minimumFetchIntervalInSeconds;
    }

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      this.minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      // The interval is dropped; real settings keep it.
      return new FirebaseRemoteConfigSettings();
    }
  }
}
