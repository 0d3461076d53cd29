/*
 * Defines an Epoxy row for an empty state that shows a message and a drawable from a fixed layout.
 * The builder setters call onMutation before writing emptyMessage or emptyImgRes. The pre- and
 * post-bind hooks check that the model has not changed since it was added to a controller. equals
 * and hashCode both cover the message and the image id, so a change in either makes a different
 * model.
 */
package app.models;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import sa.belrario.rahalapp.R;

@SuppressLint("NonConstantResourceId")
public class DefaultEmptyEpoxyModel  extends EmptyEpoxyModelBase
        implements GeneratedModel<EmptyEpoxyModelBase.EmptyHolder>, DefaultEmptyModelBuilder {

    @Override
    public EmptyEpoxyModelBase.EmptyHolder createNewHolder(ViewParent viewParent) {
        return new EmptyEpoxyModelBase.EmptyHolder();
    }

    @Override
    public void unbind(EmptyEpoxyModelBase.EmptyHolder holder) {
        // Nothing to release for this holder
    }

    @Override
    public DefaultEmptyEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DefaultEmptyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void handlePostBind(EmptyEpoxyModelBase.EmptyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DefaultEmptyModelBuilder setEmptyImgRes(@DrawableRes int emptyImgRes) {
        // onMutation runs before the field is written, so a change to a model already in use is
        // checked before it takes effect; setEmptyMessage keeps the same order.
        onMutation();
        this.emptyImgRes = emptyImgRes;
        return this;
    }

    @Override
    public DefaultEmptyModelBuilder setEmptyMessage(String emptyMessage) {
        onMutation();
        this.emptyMessage = emptyMessage;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultEmptyEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyEpoxyModelBase other = (DefaultEmptyEpoxyModel) o;
        String emptyMessage = this.emptyMessage;
        // This is a null-safe text compare: two null messages match, while a null message never
        // matches any text.
        if (emptyMessage != null ? !emptyMessage.equals(other.emptyMessage) : other.emptyMessage != null) {
            return false;
        }
        return emptyImgRes == other.emptyImgRes;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EmptyEpoxyModelBase.EmptyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // The four '* 31 + 0' steps add no field data and only scale the parent hash. Example:
        // with a parent hash of 1, a null message and an image id of 0, this line gives 31^5 =
        // 28629151, and the return gives 28629151 * 31 = 887503681; larger inputs wrap around in
        // int arithmetic.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String emptyMessage = this.emptyMessage;
        return (result + (emptyMessage != null ? emptyMessage.hashCode() : 0)) * 31 + emptyImgRes;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The parent's addTo runs first, then addWithDebugValidation registers the model with the
        // controller.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public EpoxyModel<EmptyEpoxyModelBase.EmptyHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("DefaultEmptyEpoxyModel_{emptyMessage=").append(emptyMessage).append(", emptyImgRes=")
                .append(emptyImgRes).append("}").append(super.toString()).toString();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.viewholder_default_empty_screen;
    }
}
