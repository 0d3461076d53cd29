// Stand-in for the app's R8-renamed datatransport SynchronizationGuard: Supplier is its CriticalSection.
package app.worker;

public interface BlockingCall {
    interface Supplier<T> {
        T execute();
    }
}
