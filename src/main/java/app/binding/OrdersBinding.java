/*
 * Binds an orders screen rooted in a ConstraintLayout. It covers a header, image views, a tab row
 * of LinearLayoutCompat containers each paired with a selected_line view, a constraint Group, a
 * SwipeRefreshLayout and a DisablePoolEpoxyRecyclerView. bind looks up twenty-three children in a
 * fixed order. Once all of them exist, it passes them with the root to the constructor, which
 * keeps eighteen of them plus the root as public fields. The first missing child ends the lookup
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.epoxy.DisablePoolEpoxyRecyclerView;

public final class OrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupOrderFilter;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat layoutAll;

  @NonNull
  public final LinearLayoutCompat layoutReadyForDelivery;

  @NonNull
  public final LinearLayoutCompat layoutReadyForPickup;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final DisablePoolEpoxyRecyclerView rvEpoxyOrders;

  /**
   * Typed as plain View, so any widget carrying this ID in the layout satisfies the lookup; the
   * same holds for the other selected_line views and separator.
   */
  @NonNull
  public final View selectedLineAll;

  @NonNull
  public final View selectedLineReadyForDelivery;

  @NonNull
  public final View selectedLineReadyForPickup;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final TextView tvFromVendor;

  @NonNull
  public final TextView tvReadyForDelivery;

  @NonNull
  public final TextView tvReadyForPickup;

  @NonNull
  public final TextView tvToCustomer;

  /**
   * Takes the root and all twenty-three looked-up views in the order bind finds them. Many
   * parameters share a type, such as TextView or LinearLayoutCompat, so the compiler cannot catch
   * two of them swapped; anyone calling this directly must keep the argument order.
   */
  public OrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOrderFilter,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat layoutAll,
      @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayoutCompat layoutReadyForDelivery,
      @NonNull LinearLayoutCompat layoutReadyForPickup,
      @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull LinearLayoutCompat layoutTabs,
      @NonNull DisablePoolEpoxyRecyclerView rvEpoxyOrders, @NonNull View selectedLineAll,
      @NonNull View selectedLineReadyForDelivery,
      @NonNull View selectedLineReadyForPickup, @NonNull View separator, @NonNull TextView tvAll,
      @NonNull TextView tvAllOrders, @NonNull AppCompatTextView tvFilter,
      @NonNull TextView tvFromVendor, @NonNull AppCompatTextView tvOrders,
      @NonNull TextView tvReadyForDelivery, @NonNull TextView tvReadyForPickup,
      @NonNull TextView tvToCustomer) {
    this.rootView = rootView;
    this.groupOrderFilter = groupOrderFilter;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutAll = layoutAll;
    this.layoutReadyForDelivery = layoutReadyForDelivery;
    this.layoutReadyForPickup = layoutReadyForPickup;
    this.layoutRefresh = layoutRefresh;
    this.rvEpoxyOrders = rvEpoxyOrders;
    this.selectedLineAll = selectedLineAll;
    this.selectedLineReadyForDelivery = selectedLineReadyForDelivery;
    this.selectedLineReadyForPickup = selectedLineReadyForPickup;
    this.tvAll = tvAll;
    this.tvAllOrders = tvAllOrders;
    this.tvFilter = tvFilter;
    this.tvFromVendor = tvFromVendor;
    this.tvReadyForDelivery = tvReadyForDelivery;
    this.tvReadyForPickup = tvReadyForPickup;
    this.tvToCustomer = tvToCustomer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on a root inflated elsewhere. The root must be a ConstraintLayout for the final cast,
   * and each child must match its declared type, or the assignment from findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public static OrdersBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    // Checks run top to bottom and stop at the first gap: if only separator and tv_filter were
    // absent, the message names separator, because it is checked first.
    missingId: {
      id = R.id.group_order_filter;
      Group groupOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderFilter == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayoutCompat layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so this must be a distinct
      // ConstraintLayout child even though the root has the same type.
      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_ready_for_delivery;
      LinearLayoutCompat layoutReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.layout_ready_for_pickup;
      LinearLayoutCompat layoutReadyForPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadyForPickup == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayoutCompat layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.rvEpoxyOrders;
      DisablePoolEpoxyRecyclerView rvEpoxyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxyOrders == null) {
        break missingId;
      }

      id = R.id.selected_line_all;
      View selectedLineAll = ViewBindings.findChildViewById(rootView, id);
      if (selectedLineAll == null) {
        break missingId;
      }

      id = R.id.selected_line_ready_for_delivery;
      View selectedLineReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (selectedLineReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.selected_line_ready_for_pickup;
      View selectedLineReadyForPickup = ViewBindings.findChildViewById(rootView, id);
      if (selectedLineReadyForPickup == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Views declared as TextView accept any subclass, while tv_filter and tvOrders are declared
      // AppCompatTextView, so those two IDs must refer to AppCompatTextView or a subclass in the
      // layout.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_orders;
      TextView tvAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrders == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_from_vendor;
      TextView tvFromVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvFromVendor == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      AppCompatTextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_ready_for_delivery;
      TextView tvReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_ready_for_pickup;
      TextView tvReadyForPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyForPickup == null) {
        break missingId;
      }

      id = R.id.tv_to_customer;
      TextView tvToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvToCustomer == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a layout with a different root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new OrdersBinding((ConstraintLayout) rootView, groupOrderFilter, ivLine, ivScan,
          ivSearch, layoutAll, layoutHeader, layoutReadyForDelivery, layoutReadyForPickup,
          layoutRefresh, layoutTabs, rvEpoxyOrders, selectedLineAll, selectedLineReadyForDelivery,
          selectedLineReadyForPickup, separator, tvAll, tvAllOrders, tvFilter, tvFromVendor,
          tvOrders, tvReadyForDelivery, tvReadyForPickup, tvToCustomer);
    }
    // id holds the last ID assigned before the break; for example, a missing tv_to_customer yields
    // a message ending in id/tv_to_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
