/*
 * Binds a layout rooted at a ConstraintLayout. Only two buttons, two Groups, a
 * DisablePoolEpoxyRecyclerView and three text views are kept as fields. Callers pass an already
 * inflated root to bind, which checks every required id in a fixed order, including views it does
 * not keep, and binds the separator child through DividerBinding. The first missing id ends the
 * lookup with a NullPointerException naming it. On success, the root is cast and every resolved
 * view goes to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.epoxy.DisablePoolEpoxyRecyclerView;

public final class TripListingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartTrip;

  @NonNull
  public final MaterialButton btnTripDetails;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupNoOnGoingTrips;

  @NonNull
  public final Group groupOnGoingTrip;

  @NonNull
  public final DisablePoolEpoxyRecyclerView rvTripListings;

  @NonNull
  public final AppCompatTextView tvTripDate;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvTripTime;

  /**
   * Takes the barrier, the three label views, the separator's DividerBinding, separator2 and tvDot
   * without storing them. bind requires them anyway, so the layout must still contain each one.
   */
  public TripListingsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton btnStartTrip, @NonNull MaterialButton btnTripDetails,
      @NonNull Group groupNoOnGoingTrips, @NonNull Group groupOnGoingTrip,
      @NonNull AppCompatTextView labelNoOnGoingTrip, @NonNull AppCompatTextView labelPreviousTrips,
      @NonNull AppCompatTextView labelTrips,
      @NonNull DisablePoolEpoxyRecyclerView rvTripListings, @NonNull DividerBinding separator,
      @NonNull View separator2, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tvTripDate, @NonNull AppCompatTextView tvTripName,
      @NonNull AppCompatTextView tvTripTime) {
    this.rootView = rootView;
    this.btnStartTrip = btnStartTrip;
    this.btnTripDetails = btnTripDetails;
    this.groupNoOnGoingTrips = groupNoOnGoingTrips;
    this.groupOnGoingTrip = groupOnGoingTrip;
    this.rvTripListings = rvTripListings;
    this.tvTripDate = tvTripDate;
    this.tvTripName = tvTripName;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripListingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barrier is looked up first, so a layout missing both it and later views reports
      // barrier as the missing id.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnStartTrip;
      MaterialButton btnStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.btnTripDetails;
      MaterialButton btnTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnTripDetails == null) {
        break missingId;
      }

      id = R.id.groupNoOnGoingTrips;
      Group groupNoOnGoingTrips = ViewBindings.findChildViewById(rootView, id);
      if (groupNoOnGoingTrips == null) {
        break missingId;
      }

      id = R.id.groupOnGoingTrip;
      Group groupOnGoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (groupOnGoingTrip == null) {
        break missingId;
      }

      id = R.id.labelNoOnGoingTrip;
      AppCompatTextView labelNoOnGoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (labelNoOnGoingTrip == null) {
        break missingId;
      }

      id = R.id.labelPreviousTrips;
      AppCompatTextView labelPreviousTrips = ViewBindings.findChildViewById(rootView, id);
      if (labelPreviousTrips == null) {
        break missingId;
      }

      id = R.id.labelTrips;
      AppCompatTextView labelTrips = ViewBindings.findChildViewById(rootView, id);
      if (labelTrips == null) {
        break missingId;
      }

      id = R.id.rvTripListings;
      DisablePoolEpoxyRecyclerView rvTripListings = ViewBindings.findChildViewById(rootView, id);
      if (rvTripListings == null) {
        break missingId;
      }

      // The separator is found as a plain View and then wrapped by its own nested binding.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // DividerBinding.bind runs inside the labeled block, but an exception it throws is not a
      // break. Such an exception goes straight to the caller and never reaches the missing-id
      // message below. A missing separator itself still breaks with id set to R.id.separator.
      DividerBinding separatorBinding = DividerBinding.bind(separator);

      // separator2 stays a plain View; unlike separator, it gets no nested binding.
      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTripDate;
      AppCompatTextView tvTripDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDate == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tvTripTime;
      AppCompatTextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      // Because the root is cast only here, a missing child is reported before any
      // ClassCastException for a root that is not a ConstraintLayout.
      return new TripListingsBinding((ConstraintLayout) rootView, barrier, btnStartTrip,
          btnTripDetails, groupNoOnGoingTrips, groupOnGoingTrip, labelNoOnGoingTrip,
          labelPreviousTrips, labelTrips, rvTripListings, separatorBinding, separator2, tvDot,
          tvTripDate, tvTripName, tvTripTime);
    }
    // id holds the lookup that failed. For example, it is R.id.tvTripName if the first thirteen
    // lookups succeeded, and getResourceName renders it in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
