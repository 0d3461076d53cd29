package app.di;

import app.blocker.injection.BlockerActivityInjector;
import app.main.injection.MainActivity_GeneratedInjector;
import components.ComponentMarker;
import viewmodels.CreatorEntries;
import viewmodels.FactoryEntries;

/**
 * Joins the activity-level entry points into one abstract type that the retained component
 * implements.
 */
public abstract class ApplicationComponentBase implements
    FactoryEntries.ActivityEntry,
    CreatorEntries.ActivityCreator,
    dagger.hilt.android.internal.managers.f_2.a_2,
    ComponentMarker,
    BlockerActivityInjector,
    MainActivity_GeneratedInjector { }
