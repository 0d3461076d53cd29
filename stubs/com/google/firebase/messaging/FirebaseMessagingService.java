// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, not served here; its
// servers and the device's Play services can't be had): a service that hands the messages and tokens it is
// started with to the app.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with action {@link #ACTION_MESSAGE} (extras: the message, see {@link RemoteMessage}) or
 * {@link #ACTION_NEW_TOKEN} (extra "token"); each start is handled on the main thread and ends there.
 */
public class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
      onNewToken(intent.getStringExtra("token"));
    } else if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
      // Runs on the main thread; real FCM calls this on a background thread.
      onMessageReceived(new RemoteMessage(intent.getExtras()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }
}
