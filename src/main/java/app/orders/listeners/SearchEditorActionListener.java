/*
 * Runs the order search when the keyboard's search action fires. It hides the keyboard and passes
 * the current text of the search field to the view model as the query. Any other editor action
 * returns false, which leaves the TextView to apply its default handling.
 */
package app.orders.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment;

import app.binding.SearchBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBinding binding;
    public final OrderSearchFragment fragment;

    public SearchEditorActionListener(OrderSearchFragment orderSearchFragment, SearchBinding searchBinding) {
        this.binding = searchBinding;
        this.fragment = orderSearchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // A hardware Enter key that arrives with a different action id does not trigger a search.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        fragment.hideKeyboard();
        fragment.getViewModel().setSearchQuery(String.valueOf(binding.etSearch.getText()));
        return true;
    }
}
