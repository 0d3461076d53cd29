/*
 * Injection entry point that fills an InActiveBottomSheet's dependencies from its component.
 */
package app.blocker.injection;

import sa.belrario.rahalapp.feature.blocker.InActiveBottomSheet;

public interface InActiveSheetInjector {
  void inject(InActiveBottomSheet inActiveSheet);
}
