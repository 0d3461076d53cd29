package app.scheduling;

import callbacks.TaskCompletion;

import transport.EventPayload;
import com.google.android.datatransport.runtime.TransportContext;

import backend.BackendFactory;

import java.util.Objects;

/**
 * Looks up the backend named by the context, decorates the payload with it and hands delivery to
 * the scheduler's guard; the completion is always called exactly once.
 */
public final class EventSchedulingTask implements Runnable {
    public final TransportContext transportContext;
    public final TaskCompletion taskCompletion;
    public final EventPayload payload;
    public final EventScheduler scheduler;

    public EventSchedulingTask(EventScheduler eventScheduler, TransportContext transportContext, TaskCompletion taskCompletion, EventPayload payload) {
        this.scheduler = eventScheduler;
        this.transportContext = transportContext;
        this.taskCompletion = taskCompletion;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(scheduler);
        try {
            BackendFactory factory = scheduler.backends.get(transportContext.getBackendName());
            // An unregistered backend name is reported through the completion as an
            // IllegalArgumentException instead of being thrown.
            if (factory == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                EventScheduler.LOGGER.warning(format);
                taskCompletion.onResult(new IllegalArgumentException(format));
                return;
            }
            // Success is reported only after runCriticalSection returns; any exception from the
            // lookup, decoration or critical section goes to the completion instead.
            scheduler.guard.runCriticalSection(new DeliveryTask(scheduler, transportContext, factory.decorate(payload)));
            taskCompletion.onResult(null);
        } catch (Exception exception) {
            EventScheduler.LOGGER.warning("Error scheduling event " + exception.getMessage());
            taskCompletion.onResult(exception);
        }
    }
}
