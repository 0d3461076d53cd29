// Stand-in for the app's R8-renamed datatransport DefaultScheduler lambda: stores a decorated event for upload.
package app.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.AbstractMap;

public final class DeliveryTask implements SynchronizationGuard.CriticalSection<Object> {
    public final EventScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public DeliveryTask(EventScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object execute() {
        // Only appends to a list; DefaultScheduler persists to the event store and schedules
        // upload work.
        scheduler.storedEvents.add(new AbstractMap.SimpleEntry<>(transportContext, event));
        return null;
    }
}
