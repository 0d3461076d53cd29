/*
 * Defines an Epoxy row for an error state whose layout holds a button, with the button's click
 * handler supplied through setClickListener. The bind hooks check that the model was not changed
 * after it was added to a controller. Equality and hashing look only at whether a listener is set,
 * not at which listener it is.
 */
package app.models;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import sa.belrario.rahalapp.R;

@SuppressLint("NonConstantResourceId")
public class ErrorEpoxyModel extends ErrorEpoxyModelBase
        implements GeneratedModel<ErrorEpoxyModelBase.ErrorHolder>, ErrorEpoxyModelBuilder {

    @Override
    public ErrorEpoxyModelBase.ErrorHolder createNewHolder(ViewParent viewParent) {
        return new ErrorEpoxyModelBase.ErrorHolder();
    }

    /**
     * Setting the button's listener to null on unbind drops the view's reference to this model's
     * listener, so a recycled holder does not fire a stale click.
     */
    @Override
    public void unbind(@NonNull final ErrorEpoxyModelBase.ErrorHolder holder) {
        ((Button) holder.button.getValue(holder, ErrorEpoxyModelBase.ErrorHolder.delegatedProperties[0])).setOnClickListener(null);
    }

    @Override
    public ErrorEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ErrorEpoxyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void handlePostBind(ErrorEpoxyModelBase.ErrorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorEpoxyModelBase other = (ErrorEpoxyModel) o;
        // Example: two models with different non-null listeners are equal, and so are two with no
        // listener, but one with a listener and one without are not equal; replacing only the
        // listener therefore does not change equality.
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ErrorEpoxyModelBase.ErrorHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ErrorEpoxyModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int hashCode() {
        // This matches equals: a set listener adds 1 and no listener adds 0 after the parent hash
        // is scaled by 31^5, so equal models hash alike.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public EpoxyModel<ErrorEpoxyModelBase.ErrorHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("ErrorEpoxyModel_{clickListener=").append(clickListener).append("}").append(super.toString())
                .toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.viewholder_error;
    }
}
