package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Collects the holder components for a view-model component. The savedStateHandle field is set
 * later, before the component is built.
 */
public final class ViewModelCBuilder implements t5.e_2 {
    public final AppComponent appComponent;

    public final SingletonComponentImpl activityComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent appComponent,
                             SingletonComponentImpl activityComponent, AccessMarker marker) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

}
