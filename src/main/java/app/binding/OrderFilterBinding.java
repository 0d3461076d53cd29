/*
 * Binds the order filter bottom sheet. inflate builds the bottomsheet_orders_filter layout and
 * hands it to bind, which checks that each required child exists under a ConstraintLayout root. It
 * then exposes the clear and filter buttons, the date and status lists, and the close text. A
 * missing child stops bind at that point and raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sa.belrario.rahalapp.R;

public final class OrderFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final RecyclerView rvOrderDate;

  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final TextView tvClose;

  public OrderFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnFilter, @NonNull ImageView ivHeader,
      @NonNull TextView labelOrderDate, @NonNull TextView labelOrderStatus,
      @NonNull RecyclerView rvOrderDate, @NonNull RecyclerView rvOrderStatus,
      @NonNull View sep1, @NonNull View sep2, @NonNull View sep3, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.rvOrderDate = rvOrderDate;
    this.rvOrderStatus = rvOrderStatus;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching, so the inflater can build layout params suited to
    // it. Inflating with false and then calling addView keeps the inflated root as the result.
    // Inflating with true would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bottomsheet_orders_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after a break names the missing view. For
    // example, if only sep2 is absent, every earlier lookup succeeds and the message ends in
    // id/sep2.
    int id;
    missingId: {
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.label_order_date;
      TextView labelOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDate == null) {
        break missingId;
      }

      id = R.id.label_order_status;
      TextView labelOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderStatus == null) {
        break missingId;
      }

      id = R.id.rv_order_date;
      RecyclerView rvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDate == null) {
        break missingId;
      }

      id = R.id.rv_order_status;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all the lookups, so a wrong root type with every
      // child present throws ClassCastException instead of the missing-view error.
      return new OrderFilterBinding((ConstraintLayout) rootView, btnClear, btnFilter, ivHeader,
          labelOrderDate, labelOrderStatus, rvOrderDate, rvOrderStatus, sep1, sep2, sep3, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
