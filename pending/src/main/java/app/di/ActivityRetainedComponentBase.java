package app.di;

import components.ComponentMarker;
import retained.RetainedComponent;

/**
 * Groups the retained-lifecycle entry points that the singleton component implements.
 */
public abstract class ActivityRetainedComponentBase implements
    RetainedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    ComponentMarker { }
