package app.models;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

public interface ErrorEpoxyModelBuilder {

    /** Sets the model id from the given text. */
    ErrorEpoxyModelBuilder id(@Nullable CharSequence key);
    /** Add a SpanSizeOverrideCallback to the model. */
    ErrorEpoxyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    /**
     * Only whether a listener is present takes part in equals and hashCode, not which listener it
     * is.
     */
    ErrorEpoxyModelBuilder setClickListener(View.OnClickListener clickListener);
}
