// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not served here): one push message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Made from a bundle: keys "notification.title" and "notification.body" form the notification block,
 * every other string entry is the data payload.
 */
public class RemoteMessage {
  private static final String NOTIFICATION_PREFIX = "notification.";

  private final Map<String, String> data = new HashMap<>();
  private final Notification notification;

  public RemoteMessage(Bundle bundle) {
    Bundle extras = bundle == null ? new Bundle() : bundle;
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      // Only notification keys are left out; real getData also drops reserved keys such as "from"
      // and "google." ones.
      if (value instanceof String && !key.startsWith(NOTIFICATION_PREFIX)) {
        data.put(key, (String) value);
      }
    }
    String title = extras.getString(NOTIFICATION_PREFIX + "title");
    String body = extras.getString(NOTIFICATION_PREFIX + "body");
    notification = title == null && body == null ? null : new Notification(title, body);
  }

  public Map<String, String> getData() {
    return Collections.unmodifiableMap(data);
  }

  /** The notification block, or null when the message has none. */
  public Notification getNotification() {
    return notification;
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
