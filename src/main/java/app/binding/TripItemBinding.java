/*
 * Binds one trip row, exposing its ConstraintLayout root and six trip text views for date,
 * distance, duration, name, stops and time. bind finds ten required children in order, wraps the
 * separator in DividerBinding, and passes all of them to the constructor, which keeps only the six
 * texts. A missing child stops bind with a NullPointerException naming the id of the first absent
 * view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class TripItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv prefix of their ids: tripDate comes from tvTripDate, and the other
   * five follow the same pattern.
   */
  @NonNull
  public final AppCompatTextView tripDate;

  @NonNull
  public final AppCompatTextView tripDistance;

  @NonNull
  public final AppCompatTextView tripDuration;

  @NonNull
  public final AppCompatTextView tripName;

  @NonNull
  public final AppCompatTextView tripStops;

  @NonNull
  public final AppCompatTextView tripTime;

  /**
   * line, line2, separator and tvDot are accepted so bind can pass every found view, but they are
   * not stored.
   */
  public TripItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull DividerBinding separator, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tripDate, @NonNull AppCompatTextView tripDistance,
      @NonNull AppCompatTextView tripDuration, @NonNull AppCompatTextView tripName,
      @NonNull AppCompatTextView tripStops, @NonNull AppCompatTextView tripTime) {
    this.rootView = rootView;
    this.tripDate = tripDate;
    this.tripDistance = tripDistance;
    this.tripDuration = tripDuration;
    this.tripName = tripName;
    this.tripStops = tripStops;
    this.tripTime = tripTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two line views and tvDot are required even though the binding keeps none of them, so a
      // row layout without them fails here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Wrapping needs only a non-null view, so once the lookup above succeeds this step adds no
      // new failure.
      DividerBinding binding_separator = DividerBinding.bind(separator);

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTripDate;
      AppCompatTextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.tvTripDistance;
      AppCompatTextView tripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripDistance == null) {
        break missingId;
      }

      id = R.id.tvTripDuration;
      AppCompatTextView tripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tripDuration == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.tvTripStops;
      AppCompatTextView tripStops = ViewBindings.findChildViewById(rootView, id);
      if (tripStops == null) {
        break missingId;
      }

      id = R.id.tvTripTime;
      AppCompatTextView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all ten lookups succeed.
      return new TripItemBinding((ConstraintLayout) rootView, line, line2, binding_separator, tvDot,
          tripDate, tripDistance, tripDuration, tripName, tripStops, tripTime);
    }
    // id still holds the failed lookup, for example tvTripStops if the stops text is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
