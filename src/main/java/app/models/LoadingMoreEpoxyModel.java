/*
 * Defines an Epoxy row for a loading-more state that has no data fields of its own and uses a
 * fixed layout. Unlike the other row models here, its builder exposes only the text id and no span
 * size setter. Its bind hooks check that the model was not changed after it was added to a
 * controller. Equality and hashing rely only on the class and the parent's state.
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
public class LoadingMoreEpoxyModel extends LoadingMoreEpoxyModelBase
        implements GeneratedModel<LoadingMoreEpoxyModelBase.LoadingMoreHolder>, LoadingMoreEpoxyModelBuilder {

    @Override
    public LoadingMoreEpoxyModelBase.LoadingMoreHolder createNewHolder(ViewParent viewParent) {
        return new LoadingMoreEpoxyModelBase.LoadingMoreHolder();
    }

    @Override
    public void unbind(LoadingMoreEpoxyModelBase.LoadingMoreHolder holder) {
        // Nothing to release for this holder
    }

    @Override
    public LoadingMoreEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void handlePostBind(LoadingMoreEpoxyModelBase.LoadingMoreHolder holder, int position) {
        // Called after binding, this check catches a change made during the bind itself;
        // handlePreBind catches a change made between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingMoreEpoxyModel)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LoadingMoreEpoxyModelBase.LoadingMoreHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // This uses the same scheme as the other state models: the parent hash is scaled by 31^4,
        // wrapping on overflow, because there are no fields to add.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public EpoxyModel<LoadingMoreEpoxyModelBase.LoadingMoreHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("LoadingMoreEpoxyModel_{}").append(super.toString()).toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.viewholder_loading_more;
    }
}
