/*
 * Turns an inflated view tree into typed references to a BottomNavigationView and a
 * FragmentContainerView. inflate builds the tree from a layout resource and hands its root to
 * bind. bind looks up each required child by ID and either builds the binding or throws, naming
 * the first absent ID. Only the root ConstraintLayout and the bottom navigation view are kept as
 * fields for callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sa.belrario.rahalapp.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  public BottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull FragmentContainerView navHostBottomFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, which is
    // what bind needs; when attachToParent is true, the add is done by hand below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    // The labelled block gives one shared failure path: any missing view breaks out to the code
    // after it, and a full pass returns before reaching it.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nav_host_bottom_fragment;
      FragmentContainerView navHostBottomFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostBottomFragment == null) {
        break missingId;
      }

      return new BottomNavBinding((ConstraintLayout) rootView, bottomNavView,
          navHostBottomFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
