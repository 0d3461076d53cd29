// Stand-in for the app's R8-renamed RxJava Scheduler: runs work on the scheduler it wraps.
package b6;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class g_2 {
    public final Scheduler scheduler;

    public g_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedules the runnable to run once, as soon as the scheduler can. */
    public Disposable b(Runnable run) {
        return scheduler.scheduleDirect(run);
    }
}
