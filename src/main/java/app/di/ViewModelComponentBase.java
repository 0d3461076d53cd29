package app.di;

import app.notification.injection.FirebaseMessagingServiceLocal_GeneratedInjector;
import app.service.injection.GeoLocationService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Despite its name, this base groups the service injectors that ServiceComponentImpl implements.
 */
public abstract class ViewModelComponentBase implements
    ServiceComponent,
    GeneratedComponent,
    FirebaseMessagingServiceLocal_GeneratedInjector,
    GeoLocationService_GeneratedInjector {
    }
