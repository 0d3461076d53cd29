/*
 * Creates threads that all share one fixed name and one daemon setting, for code that takes a
 * ThreadFactory, such as an executor.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // When true, these threads do not keep the JVM running once all non-daemon threads finish.
        thread.setDaemon(daemon);
        return thread;
    }

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }
}
