// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging, not served
// here; its token comes from Google's servers, which can't be had): a registration token made on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Gives this app instance its push registration token; the token stays the same while the app runs.
 */
public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  /**
   * New each process start; real tokens survive restarts.
   */
  private final String registrationToken =
      UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();

  private FirebaseMessaging() {
  }

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public Task<String> getToken() {
    return Tasks.forResult(registrationToken);
  }
}
