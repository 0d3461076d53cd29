package app.models;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder for the loading model, which has only an id and a span size override to set.
 */
public interface LoadingEpoxyModelBuilder {

    /** Sets the model id from the given text. */
    LoadingEpoxyModelBuilder id(@Nullable CharSequence key);
    /** Add a SpanSizeOverrideCallback to the model. */
    LoadingEpoxyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
