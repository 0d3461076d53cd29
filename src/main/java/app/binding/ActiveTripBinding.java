/*
 * Wraps a layout whose root is a NestedScrollView and pulls its child views out by resource id
 * into typed final fields. The only factory is bind, and callers pass it a root they have already
 * inflated. bind looks up every required id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The constructor receives every view bind found
 * but keeps only some of them as fields, and getRoot returns the scroll view as the ViewBinding
 * interface requires.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.common.views.AddressSmallMapView;

public final class ActiveTripBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the View handed to bind, after a cast, so it is the same object
   * the caller passed in.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnEndTrip;

  @NonNull
  public final MaterialCardView cvAddStop;

  @NonNull
  public final MaterialCardView cvBack;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupCompletedTrip;

  @NonNull
  public final AppCompatTextView labelTripDuration;

  @NonNull
  public final AddressSmallMapView smallMapView;

  @NonNull
  public final AppCompatTextView tvEndTripTime;

  @NonNull
  public final AppCompatTextView tvStartTripTime;

  @NonNull
  public final AppCompatTextView tvTripDistance;

  @NonNull
  public final AppCompatTextView tvTripDuration;

  @NonNull
  public final AppCompatTextView tvTripEndDate;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvTripStartDate;

  @NonNull
  public final AppCompatTextView tvTripStops;

  /**
   * Receives every view bind resolved, including cvTripEnded, ivBack, labelTripDistance,
   * labelTripStops, the dot views, tvTripEnd and tvTripStart, which get no field; for those, bind
   * only checks that they exist. bind never passes null here, because it throws before
   * construction when a lookup fails.
   */
  public ActiveTripBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnEndTrip,
      @NonNull MaterialCardView cvAddStop, @NonNull MaterialCardView cvBack,
      @NonNull MaterialCardView cvTripEnded, @NonNull Group groupCompletedTrip,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView labelTripDistance,
      @NonNull AppCompatTextView labelTripDuration, @NonNull AppCompatTextView labelTripStops,
      @NonNull AddressSmallMapView smallMapView, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tvDot2, @NonNull AppCompatTextView tvEndTripTime,
      @NonNull AppCompatTextView tvStartTripTime, @NonNull AppCompatTextView tvTripDistance,
      @NonNull AppCompatTextView tvTripDuration, @NonNull AppCompatTextView tvTripEnd,
      @NonNull AppCompatTextView tvTripEndDate, @NonNull AppCompatTextView tvTripName,
      @NonNull AppCompatTextView tvTripStart, @NonNull AppCompatTextView tvTripStartDate,
      @NonNull AppCompatTextView tvTripStops) {
    this.rootView = rootView;
    this.btnEndTrip = btnEndTrip;
    this.cvAddStop = cvAddStop;
    this.cvBack = cvBack;
    this.groupCompletedTrip = groupCompletedTrip;
    this.labelTripDuration = labelTripDuration;
    this.smallMapView = smallMapView;
    this.tvEndTripTime = tvEndTripTime;
    this.tvStartTripTime = tvStartTripTime;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDuration = tvTripDuration;
    this.tvTripEndDate = tvTripEndDate;
    this.tvTripName = tvTripName;
    this.tvTripStartDate = tvTripStartDate;
    this.tvTripStops = tvTripStops;
  }

  /**
   * Returns the NestedScrollView stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child of rootView with ViewBindings.findChildViewById in a fixed order.
   * rootView must be a NestedScrollView inflated from the matching layout. A missing child ends in
   * a NullPointerException, and a root of another type ends in a ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActiveTripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks out, skips the return and
    // falls through to the error code below, with id still holding the id that failed. For
    // example, if cv_back is absent, the first two lookups succeed, id ends as R.id.cv_back and
    // the message names that entry.
    missingId: {
      id = R.id.btn_end_trip;
      MaterialButton btnEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTrip == null) {
        break missingId;
      }

      id = R.id.cv_add_stop;
      MaterialCardView cvAddStop = ViewBindings.findChildViewById(rootView, id);
      if (cvAddStop == null) {
        break missingId;
      }

      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // Required even though the constructor keeps no field for it, so a layout without this card
      // fails here like any other missing view.
      id = R.id.cv_trip_ended;
      MaterialCardView cvTripEnded = ViewBindings.findChildViewById(rootView, id);
      if (cvTripEnded == null) {
        break missingId;
      }

      id = R.id.group_completed_trip;
      Group groupCompletedTrip = ViewBindings.findChildViewById(rootView, id);
      if (groupCompletedTrip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_trip_distance;
      AppCompatTextView labelTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelTripDistance == null) {
        break missingId;
      }

      id = R.id.label_trip_duration;
      AppCompatTextView labelTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelTripDuration == null) {
        break missingId;
      }

      id = R.id.label_trip_stops;
      AppCompatTextView labelTripStops = ViewBindings.findChildViewById(rootView, id);
      if (labelTripStops == null) {
        break missingId;
      }

      id = R.id.small_map_view;
      AddressSmallMapView smallMapView = ViewBindings.findChildViewById(rootView, id);
      if (smallMapView == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_dot2;
      AppCompatTextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_end_trip_time;
      AppCompatTextView tvEndTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTripTime == null) {
        break missingId;
      }

      id = R.id.tv_start_trip_time;
      AppCompatTextView tvStartTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTripTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_distance;
      AppCompatTextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tv_trip_duration;
      AppCompatTextView tvTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDuration == null) {
        break missingId;
      }

      id = R.id.tv_trip_end;
      AppCompatTextView tvTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_end_date;
      AppCompatTextView tvTripEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEndDate == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tv_trip_start;
      AppCompatTextView tvTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_start_date;
      AppCompatTextView tvTripStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartDate == null) {
        break missingId;
      }

      id = R.id.tv_trip_stops;
      AppCompatTextView tvTripStops = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStops == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a layout missing a child reports
      // the missing id rather than a type mismatch of the root.
      return new ActiveTripBinding((NestedScrollView) rootView, btnEndTrip, cvAddStop, cvBack,
          cvTripEnded, groupCompletedTrip, ivBack, labelTripDistance, labelTripDuration,
          labelTripStops, smallMapView, tvDot, tvDot2, tvEndTripTime, tvStartTripTime,
          tvTripDistance, tvTripDuration, tvTripEnd, tvTripEndDate, tvTripName, tvTripStart,
          tvTripStartDate, tvTripStops);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/tv_trip_name". If the id is unknown to
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
