/*
 * Thread factory that delegates creation to Executors.defaultThreadFactory and then names every
 * thread ScionFrontendApi, so all its threads share that name.
 */
package analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public ScionThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
