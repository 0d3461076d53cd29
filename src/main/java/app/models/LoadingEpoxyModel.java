/*
 * Defines an Epoxy row for a loading state that has no data fields of its own and uses a fixed
 * layout. Its holder is created with no arguments and needs nothing released on unbind. Before and
 * after each bind it checks that the model was not changed since it was added to a controller.
 * Equality falls back entirely to the parent after a class check.
 */
package app.models;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import sa.belrario.rahalapp.R;

@SuppressLint("NonConstantResourceId")
public class LoadingEpoxyModel extends LoadingEpoxyModelBase
        implements GeneratedModel<LoadingEpoxyModelBase.LoadingHolder>, LoadingEpoxyModelBuilder {

    @Override
    public LoadingEpoxyModelBase.LoadingHolder createNewHolder(ViewParent viewParent) {
        return new LoadingEpoxyModelBase.LoadingHolder();
    }

    @Override
    public void unbind(LoadingEpoxyModelBase.LoadingHolder holder) {
        // Nothing to release for this holder
    }

    @Override
    public LoadingEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadingEpoxyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void handlePostBind(LoadingEpoxyModelBase.LoadingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class check keeps a loading row from matching a model of another type that happens
        // to share the same parent state.
        if (!(o instanceof LoadingEpoxyModel)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LoadingEpoxyModelBase.LoadingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // With no fields of its own, the hash is the parent hash times 31^4. For example, a parent
        // hash of 2 gives 2 * 923521 = 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The parent's addTo runs first, then addWithDebugValidation registers the model with the
        // controller.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public EpoxyModel<LoadingEpoxyModelBase.LoadingHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("LoadingEpoxyModel_{}").append(super.toString()).toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.viewholder_loading;
    }
}
