/*
 * Binds a card layout whose root is a MaterialCardView containing a Google Maps MapView, and
 * exposes both as fields. bind looks up mapView first and only then casts the root, so a missing
 * map view is reported by id before any root type mismatch.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;

public final class MapCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MapView mapView;

  /**
   * bind passes the same object as both rootView and root, and root is not stored separately.
   */
  public MapCardBinding(@NonNull MaterialCardView rootView, @NonNull MapView mapView,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      MaterialCardView root = (MaterialCardView) rootView;

      return new MapCardBinding((MaterialCardView) rootView, mapView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
