package app.blocker.injection;

import sa.belrario.rahalapp.feature.blocker.LocationPermissionBottomSheet;

public interface LocationSheetInjector {
  /**
   * Fills the sheet's injected fields.
   */
  void inject(LocationPermissionBottomSheet locationPermissionBottomSheet);
}
