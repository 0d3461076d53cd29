/*
 * Runs one scheduling attempt for a single event. It looks up the backend registered under the
 * transport context's backend name, decorates the event with that backend, and hands a
 * DeliveryTask to the scheduler's guard as a critical section. The completion callback is told the
 * outcome: null on success, an IllegalArgumentException when no backend is registered, or any
 * caught exception.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.Objects;

public final class EventSchedulingTask implements Runnable {
    public final TransportContext transportContext;
    public final TransportScheduleCallback taskCompletion;
    public final EventInternal payload;
    public final EventScheduler scheduler;

    public EventSchedulingTask(EventScheduler eventScheduler, TransportContext transportContext, TransportScheduleCallback taskCompletion, EventInternal payload) {
        this.scheduler = eventScheduler;
        this.transportContext = transportContext;
        this.taskCompletion = taskCompletion;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // This check sits outside the try, so a null scheduler throws out of run without ever
        // calling the callback.
        Objects.requireNonNull(scheduler);
        try {
            TransportBackend backend = scheduler.backends.get(transportContext.getBackendName());
            // An unknown backend name is reported through the callback as a failure rather than
            // thrown.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                EventScheduler.LOGGER.warning(format);
                taskCompletion.onSchedule(new IllegalArgumentException(format));
                return;
            }
            scheduler.guard.runCriticalSection(new DeliveryTask(scheduler, transportContext, backend.decorate(payload)));
            // Success is only signalled after runCriticalSection returns without throwing.
            taskCompletion.onSchedule(null);
        } catch (Exception exception) {
            EventScheduler.LOGGER.warning("Error scheduling event " + exception.getMessage());
            taskCompletion.onSchedule(exception);
        }
    }
}
