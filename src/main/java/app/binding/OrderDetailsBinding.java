/*
 * Binds the order-details layout rooted at a ConstraintLayout and exposes the views callers fill
 * in: the cash-on-delivery and scheduled cards, the date, order ID, status and box-count texts,
 * the back-to-orders text and an AddressSmallMapView. bind walks a fixed list of twenty child IDs
 * in order and stops at the first one absent, throwing a NullPointerException that names it. When
 * all twenty are found, it casts the root and passes every view to the constructor. Public final
 * fields hold the root and ten of those views.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.common.views.AddressSmallMapView;

public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCashOnDelivery;

  @NonNull
  public final CardView cvScheduled;

  @NonNull
  public final AppCompatTextView labelBoxes;

  @NonNull
  public final AddressSmallMapView smallMapView;

  @NonNull
  public final AppCompatTextView tvBackToOrders;

  @NonNull
  public final AppCompatTextView tvBoxes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvScheduledOrderDelivery;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Takes every view that bind resolves, in the same order as bind's lookups, so a caller
   * constructing it directly must pass non-null views of these exact types. Argument order matters
   * because many neighbours share the AppCompatTextView type, and a swap would still compile.
   */
  public OrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCashOnDelivery, @NonNull MaterialCardView cvOrderDetails,
      @NonNull CardView cvScheduled, @NonNull CardView cvStatus,
      @NonNull FlexboxLayout flexboxRibbons, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatTextView labelBoxes, @NonNull AppCompatTextView labelDate,
      @NonNull AppCompatTextView labelOrderDetails, @NonNull AppCompatTextView labelOrderId,
      @NonNull AddressSmallMapView smallMapView, @NonNull Space spacerOrderDetails,
      @NonNull AppCompatTextView tvBackToOrders, @NonNull AppCompatTextView tvBoxes,
      @NonNull AppCompatTextView tvCashOnDelivery, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvScheduled,
      @NonNull AppCompatTextView tvScheduledOrderDelivery, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cvCashOnDelivery = cvCashOnDelivery;
    this.cvScheduled = cvScheduled;
    this.labelBoxes = labelBoxes;
    this.smallMapView = smallMapView;
    this.tvBackToOrders = tvBackToOrders;
    this.tvBoxes = tvBoxes;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvScheduledOrderDelivery = tvScheduledOrderDelivery;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress. When a check breaks out of the labelled block,
    // this variable still holds that ID, so the message names the missing view rather than the
    // last one found.
    int id;
    // Each lookup below follows the same pattern: set id, search under rootView, break out on
    // null. For example, if cv_cash_on_delivery and cv_order_details are present but cv_scheduled
    // is absent, the break leaves id at R.id.cv_scheduled and no later ID is checked.
    missingId: {
      id = R.id.cv_cash_on_delivery;
      CardView cvCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvCashOnDelivery == null) {
        break missingId;
      }

      // Views like this card are looked up for presence even though the instance keeps no field
      // for them, so a layout lacking any of the twenty IDs cannot be bound.
      id = R.id.cv_order_details;
      MaterialCardView cvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderDetails == null) {
        break missingId;
      }

      id = R.id.cv_scheduled;
      CardView cvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduled == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.flexbox_ribbons;
      FlexboxLayout flexboxRibbons = ViewBindings.findChildViewById(rootView, id);
      if (flexboxRibbons == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.label_boxes;
      AppCompatTextView labelBoxes = ViewBindings.findChildViewById(rootView, id);
      if (labelBoxes == null) {
        break missingId;
      }

      id = R.id.label_date;
      AppCompatTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_order_details;
      AppCompatTextView labelOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDetails == null) {
        break missingId;
      }

      id = R.id.label_order_id;
      AppCompatTextView labelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderId == null) {
        break missingId;
      }

      id = R.id.small_map_view;
      // The lookup result is assigned as an AddressSmallMapView, so the view carrying this ID must
      // be that class or a subclass; any other view type fails the assignment with a
      // ClassCastException.
      AddressSmallMapView smallMapView = ViewBindings.findChildViewById(rootView, id);
      if (smallMapView == null) {
        break missingId;
      }

      id = R.id.spacer_order_details;
      Space spacerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (spacerOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_back_to_orders;
      AppCompatTextView tvBackToOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToOrders == null) {
        break missingId;
      }

      id = R.id.tv_boxes;
      AppCompatTextView tvBoxes = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxes == null) {
        break missingId;
      }

      id = R.id.tv_cash_on_delivery;
      AppCompatTextView tvCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_scheduled;
      AppCompatTextView tvScheduled = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduled == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_order_delivery;
      AppCompatTextView tvScheduledOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledOrderDelivery == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded; the root cast then requires a
      // ConstraintLayout.
      return new OrderDetailsBinding((ConstraintLayout) rootView, cvCashOnDelivery, cvOrderDetails,
          cvScheduled, cvStatus, flexboxRibbons, ivScan, labelBoxes, labelDate, labelOrderDetails,
          labelOrderId, smallMapView, spacerOrderDetails, tvBackToOrders, tvBoxes,
          tvCashOnDelivery, tvDate, tvOrderId, tvScheduled, tvScheduledOrderDelivery, tvStatus);
    }
    // Turns the numeric ID into its resource name for the error message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
