package app.di;

import components.ComponentMarker;
import viewmodels.CreatorEntries;

/**
 * Groups the view-model creator entry point under the shared component marker.
 */
public abstract class ViewComponentBase implements
    CreatorEntries.ViewModelEntry,
    ComponentMarker {
    }
