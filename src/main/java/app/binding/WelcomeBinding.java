/*
 * Binds the fragment_change_language layout under its ConstraintLayout root, exposing the continue
 * button and two language rows as nested LanguageItemBinding objects. inflate builds the tree and
 * passes it to bind. bind finds five required children in order and wraps each language row in its
 * own binding before constructing. The logo image and title text are checked for presence but not
 * kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.belrario.rahalapp.R;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * Built by LanguageItemBinding.bind on the layoutArabic view, so its fields reach into that
   * row's own children.
   */
  @NonNull
  public final LanguageItemBinding arabicLayout;

  @NonNull
  public final LanguageItemBinding englishLayout;

  public WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull AppCompatImageView ivBelrario, @NonNull LanguageItemBinding arabic,
      @NonNull LanguageItemBinding english, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.continueButton = btnContinue;
    this.arabicLayout = arabic;
    this.englishLayout = english;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the inflated root, not parent, as the view given to
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBelrario;
      AppCompatImageView ivBelrario = ViewBindings.findChildViewById(rootView, id);
      if (ivBelrario == null) {
        break missingId;
      }

      id = R.id.layoutArabic;
      View layoutArabic = ViewBindings.findChildViewById(rootView, id);
      if (layoutArabic == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, before the later lookups run, so this happens
      // even if tvTitle turns out to be missing.
      LanguageItemBinding binding_arabic = LanguageItemBinding.bind(layoutArabic);

      id = R.id.layoutEnglish;
      View layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }
      LanguageItemBinding binding_english = LanguageItemBinding.bind(layoutEnglish);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WelcomeBinding((ConstraintLayout) rootView, btnContinue, ivBelrario,
          binding_arabic, binding_english, tvTitle);
    }
    // id names the failed lookup, for example layoutEnglish when the English row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
