package app.di;

import components.ComponentMarker;
import singleton.SingletonParts;

/**
 * Application-level entry points, including injectApp for the App object.
 */
public abstract class ActivityInjectorBase implements
    SingletonParts.SingletonEntry,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2,
    ComponentMarker,
    AppInjector { }
