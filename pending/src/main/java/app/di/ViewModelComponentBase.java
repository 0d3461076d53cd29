package app.di;

import app.notification.injection.FirebaseMessagingServiceLocal_GeneratedInjector;
import app.service.injection.GeoLocationService_GeneratedInjector;
import components.ComponentMarker;

/**
 * Despite its name, this base groups the service injectors that ServiceComponentImpl implements.
 */
public abstract class ViewModelComponentBase implements
    ComponentMarker,
    FirebaseMessagingServiceLocal_GeneratedInjector,
    GeoLocationService_GeneratedInjector {
    }
