/*
 * Binds a splash layout rooted in a FrameLayout that must contain an AppCompatImageView with ID
 * ivBelrario. With only one lookup, bind checks it inline, passes that ID straight to
 * getResourceName for the error message, and then casts the root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBelrario) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    AppCompatImageView ivBelrario = ViewBindings.findChildViewById(rootView, R.id.ivBelrario);
    if (ivBelrario == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivBelrario);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the check, so a missing image view is reported before a wrong root type.
    return new SplashBinding((FrameLayout) rootView, ivBelrario);
  }
}
