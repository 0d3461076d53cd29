/*
 * Handles two kinds of results for a location permission bottom sheet, picked by the type fixed at
 * construction. Type 0 takes a permission request's Boolean and either reports the grant to the
 * sheet's view model or sets the denied state; any other type takes an ActivityResult and, unless
 * it is RESULT_OK, shows the sheet's open-settings layout again.
 */
package app.blocker.injection;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import app.binding.OpenSettingsBinding;

import sa.belrario.rahalapp.core.utils.ViewExtensions;

import sa.belrario.rahalapp.feature.blocker.BlockerViewModel;
import sa.belrario.rahalapp.feature.blocker.LocationPermissionBottomSheet;

public final class ActivityResultHandler implements ActivityResultCallback {
  public ActivityResultHandler(LocationPermissionBottomSheet locationPermissionBottomSheet, int type) {
    this.type = type;
    sheet = locationPermissionBottomSheet;
  }

  public final int type;
  public final LocationPermissionBottomSheet sheet;

  @Override
  public final void onActivityResult(Object obj) {
    // 0: permission request result, otherwise: activity result
    switch (type) {
      case 0: {
        Boolean granted = (Boolean) obj;
        BlockerViewModel viewModel = sheet.getViewModel();
        // areEqual is null-safe, so a null result counts as denied rather than throwing.
        if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
          viewModel.onPermissionGranted();
        } else {
          viewModel.setViewState(BlockerState.PermissionDenied.INSTANCE);
        }
        return;
      }
      default: {
        ActivityResult result = (ActivityResult) obj;
        // Any result other than RESULT_OK, including cancel, shows the open-settings layout again.
        if (result.getResultCode() != Activity.RESULT_OK) {
          OpenSettingsBinding binding = sheet.getBinding();
          // The binding and its layout may be null, in which case nothing is shown.
          if (binding != null) {
            LinearLayoutCompat openSettingsLayout = binding.rootLayout;
            if (openSettingsLayout != null) {
              ViewExtensions.setVisible(openSettingsLayout, Boolean.TRUE);
            }
          }
        }
        return;
      }
    }
  }
}
