// Stand-in for the app's R8-renamed datatransport SynchronizationGuard: Supplier is its CriticalSection.
package app.worker;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface BlockingCall {
    interface Supplier<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
