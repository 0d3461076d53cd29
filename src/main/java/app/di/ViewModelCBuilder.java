/*
 * Collects the SavedStateHandle for one view model and builds a ViewModelCImpl that shares the
 * given app and activity-retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent appComponent,
                             ActivityRetainedComponentImpl activityRetainedComponent, AccessMarker marker) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns the builder for chaining; if this is never called, build() passes a null handle.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build() makes a new component.
        return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, null);
    }

}
