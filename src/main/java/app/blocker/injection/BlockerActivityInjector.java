/*
 * Injection entry point that fills a BlockerActivity's dependencies from its component.
 */
package app.blocker.injection;

import sa.belrario.rahalapp.feature.blocker.BlockerActivity;

public interface BlockerActivityInjector {
  void inject(BlockerActivity blockerActivity);
}
