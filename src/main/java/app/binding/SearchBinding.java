/*
 * Binds a search screen rooted in a LinearLayout: a TextInputEditText, two AppCompatImageViews, a
 * DisablePoolEpoxyRecyclerView and a MaterialToolbar. bind resolves the five children in order and
 * builds the binding, which keeps all of them except the toolbar as fields. Any absent ID produces
 * a NullPointerException with its resource name. The class has no inflate method, so it only wraps
 * a view tree created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.core.epoxy.DisablePoolEpoxyRecyclerView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final DisablePoolEpoxyRecyclerView rvSearch;

  /**
   * Declared AppCompatImageView, so the view with ID tv_back must be that class or a subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final AppCompatImageView tvBack;

  public SearchBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etSearch,
      @NonNull AppCompatImageView ivClearText,
      @NonNull DisablePoolEpoxyRecyclerView rvSearch, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView tvBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.rvSearch = rvSearch;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the view that was missing.
    int id;
    // Lookups follow the constructor's argument order, so if both et_search and toolbar are absent
    // the message names et_search.
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.rv_search;
      DisablePoolEpoxyRecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException only when all five children exist.
      return new SearchBinding((LinearLayout) rootView, etSearch, ivClearText, rvSearch, toolbar,
          tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
