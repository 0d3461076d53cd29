/*
 * Keeps a class-wide map of loaders, guarded by the class lock, that getInstance and clearAll both
 * use. getInstance checks the calling thread before taking the lock and returns a cached loader
 * when one is found.
 */
package analytics;

import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A ValueLookup implementation backed by shared preferences.
 */
public final class SharedPrefsLoader implements ValueLookup {
  /**
   * ArrayMap is not thread-safe, so every access must hold the class lock, as getInstance and the
   * synchronized clearAll do.
   */
  @GuardedBy("SharedPreferencesLoader.class")
  public static final Map<String, SharedPrefsLoader> instances = new ArrayMap<>();

  public static SharedPrefsLoader getInstance(
      Context context, String prefsPackage) {
    if (MainThreadCheck.isMainThread()) {
      throw null;
    }

    synchronized (SharedPrefsLoader.class) {
      SharedPrefsLoader instance = instances.get(null);
      if (instance != null) {
        return instance;
      }
      // Disk reads are allowed only for this block; the finally restores the caller's policy
      // however the block exits.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }
    }
  }

  public static synchronized void clearAll() {
    Iterator<SharedPrefsLoader> it = instances.values().iterator();
    while (it.hasNext()) {
      Objects.requireNonNull(it.next());
      throw null;
    }
    instances.clear();
  }

  @Override
  public final Object lookup(String flagName) {
    throw null;
  }
}
