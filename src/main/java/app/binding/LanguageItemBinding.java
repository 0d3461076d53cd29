/*
 * Binds a row layout rooted at a ConstraintLayout and exposes the root twice, as rootView and
 * layout, along with two image views and a text view. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind. bind looks up cvImage, ivChecked,
 * ivImage and tvLanguage in that order and throws, naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * cvImage is accepted but not stored, yet bind still requires it to exist in the layout.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CardView cvImage, @NonNull ImageView ivChecked,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivChecked = ivChecked;
    this.ivImage = ivImage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any child lookup. layout and rootView end up as the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, layout, cvImage, ivChecked,
          ivImage, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
