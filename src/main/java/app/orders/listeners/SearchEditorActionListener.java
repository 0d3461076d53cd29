package app.orders.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment;

import app.binding.SearchBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBinding f$0;
    public final OrderSearchFragment f$1;

    public SearchEditorActionListener(OrderSearchFragment orderSearchFragment, SearchBinding searchBinding) {
        this.f$0 = searchBinding;
        this.f$1 = orderSearchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        OrderSearchFragment this$0 = this.f$1;
        SearchBinding this_apply = this.f$0;
        int defaultInt = OrderSearchFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // 3 is the IME search action
        if (actionId != 3) {
            return false;
        }
        this$0.hideKeyboard();
        // String.valueOf turns a null text into the string "null" rather than throwing.
        this$0.getViewModel().setSearchQuery(String.valueOf(this_apply.etSearch.getText()));
        return true;
    }
}
