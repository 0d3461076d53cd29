package app.blocker.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.belrario.rahalapp.feature.blocker.BlockerActivity;

public class ActivityContextListener implements OnContextAvailableListener {

  public ActivityContextListener(InjectableActivity activity) {
    this.activity = activity;
  }

  public final InjectableActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    // The flag keeps injection to one run even if the context becomes available again.
    if (!activity.injected) {
      activity.injected = true;
      // The component returned by generatedComponent() is cast to the injector interface, so it must implement it.
      BlockerActivityInjector injector = ((BlockerActivityInjector) activity.generatedComponent());
      injector.inject((BlockerActivity) activity);
    }

  }
}
