package app.di;

import app.notification.injection.FirebaseMessagingServiceLocal_GeneratedInjector;
import app.service.injection.GeoLocationService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the service injectors that ServiceComponentImpl implements.
 */
public abstract class ServiceComponentBase implements
    ServiceComponent,
    GeneratedComponent,
    FirebaseMessagingServiceLocal_GeneratedInjector,
    GeoLocationService_GeneratedInjector {
    }
