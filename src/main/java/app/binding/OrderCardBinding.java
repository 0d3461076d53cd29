/*
 * Binds an order card layout. bind walks a fixed list of child IDs under a ConstraintLayout root,
 * stops at the first one it cannot find, and otherwise builds the binding from every view it
 * located. The two separator children are each wrapped through DividerBinding.bind before the
 * constructor runs. A failed lookup never yields a partial binding; it ends in a
 * NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import sa.belrario.rahalapp.R;

public final class OrderCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCashOnDelivery;

  @NonNull
  public final CardView cardScheduled;

  @NonNull
  public final AppCompatImageView ivEndStatus;

  @NonNull
  public final AppCompatImageView ivStartStatus;

  @NonNull
  public final AppCompatImageView ivVendor;

  @NonNull
  public final AppCompatTextView tvBoxes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEndDestination;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvStartDestination;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVendorName;

  /**
   * Arguments are matched by position in the order bind finds them. Several share a type, so
   * swapping two CardView or text view arguments would still compile but would put the wrong view
   * in a field.
   */
  public OrderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCashOnDelivery, @NonNull CardView cardScheduled,
      @NonNull CardView cardStatus, @NonNull FlexboxLayout flexboxRibbons,
      @NonNull AppCompatImageView ivEndStatus, @NonNull AppCompatImageView ivOrderLine,
      @NonNull AppCompatImageView ivStartStatus, @NonNull AppCompatImageView ivVendor,
      @NonNull DividerBinding separator, @NonNull DividerBinding separator2,
      @NonNull AppCompatTextView tvBoxes, @NonNull AppCompatTextView tvCashOnDelivery,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEndDestination,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvScheduled,
      @NonNull AppCompatTextView tvStartDestination, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVendorName) {
    this.rootView = rootView;
    this.cardCashOnDelivery = cardCashOnDelivery;
    this.cardScheduled = cardScheduled;
    this.ivEndStatus = ivEndStatus;
    this.ivStartStatus = ivStartStatus;
    this.ivVendor = ivVendor;
    this.tvBoxes = tvBoxes;
    this.tvDate = tvDate;
    this.tvEndDestination = tvEndDestination;
    this.tvOrderId = tvOrderId;
    this.tvStartDestination = tvStartDestination;
    this.tvStatus = tvStatus;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that returned
    // null. Because the lookups run in this order, only the first absent view is reported when
    // several are missing.
    int id;
    missingId: {
      id = R.id.cv_cash_on_delivery;
      CardView cardCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardCashOnDelivery == null) {
        break missingId;
      }

      // Example: if cv_cash_on_delivery is found but cv_scheduled is not, the break leaves id at
      // R.id.cv_scheduled, and the message ends in id/cv_scheduled.
      id = R.id.cv_scheduled;
      CardView cardScheduled = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduled == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.flexbox_ribbons;
      FlexboxLayout flexboxRibbons = ViewBindings.findChildViewById(rootView, id);
      if (flexboxRibbons == null) {
        break missingId;
      }

      id = R.id.iv_end_status;
      AppCompatImageView ivEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEndStatus == null) {
        break missingId;
      }

      id = R.id.iv_order_line;
      AppCompatImageView ivOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLine == null) {
        break missingId;
      }

      id = R.id.iv_start_status;
      AppCompatImageView ivStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStatus == null) {
        break missingId;
      }

      id = R.id.iv_vendor;
      AppCompatImageView ivVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivVendor == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is fetched as a plain View because it is passed on to DividerBinding.bind,
      // which turns it into a nested binding.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Binding only after the null check means DividerBinding.bind never receives null. Anything
      // it throws leaves this method directly and skips the missing-ID message below.
      DividerBinding separatorBinding = DividerBinding.bind(separator);

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }
      DividerBinding separator2Binding = DividerBinding.bind(separator2);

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

      // This ID and tvStartDestination are camelCase, unlike the snake_case IDs around them. Each
      // must match an R.id entry, so renaming only one side fails at compile time.
      id = R.id.tvEndDestination;
      AppCompatTextView tvEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDestination == null) {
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

      id = R.id.tvStartDestination;
      AppCompatTextView tvStartDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDestination == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      AppCompatTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. If the root is not a
      // ConstraintLayout but every child is present, this cast throws ClassCastException.
      return new OrderCardBinding((ConstraintLayout) rootView, cardCashOnDelivery, cardScheduled,
          cardStatus, flexboxRibbons, ivEndStatus, ivOrderLine, ivStartStatus, ivVendor,
          separatorBinding, separator2Binding, tvBoxes, tvCashOnDelivery, tvDate, tvEndDestination,
          tvOrderId, tvScheduled, tvStartDestination, tvStatus, tvVendorName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause, and a layout missing any required
    // view fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
