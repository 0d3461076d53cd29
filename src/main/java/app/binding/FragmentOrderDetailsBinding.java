/*
 * Gives typed access to a ConstraintLayout screen holding two lists: a plain RecyclerView and a
 * DisablePoolEpoxyRecyclerView. inflate builds the fragment_order_details layout, optionally
 * attaches it to a parent, and then delegates to bind. bind resolves both lists by ID and throws
 * if either is absent. The binding holds the root and both lists for as long as the caller keeps
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.epoxy.DisablePoolEpoxyRecyclerView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllowedActions;

  @NonNull
  public final DisablePoolEpoxyRecyclerView rvOrderDetails;

  public FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllowedActions,
      @NonNull DisablePoolEpoxyRecyclerView rvOrderDetails) {
    this.rootView = rootView;
    this.rvAllowedActions = rvAllowedActions;
    this.rvOrderDetails = rvOrderDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; when attachToParent is true, the
    // add happens by hand on the next lines, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    // rvAllowedActions is checked before rv_order_details, so if both are absent the error names
    // rvAllowedActions.
    missingId: {
      id = R.id.rvAllowedActions;
      RecyclerView rvAllowedActions = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowedActions == null) {
        break missingId;
      }

      id = R.id.rv_order_details;
      DisablePoolEpoxyRecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, rvAllowedActions,
          rvOrderDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
