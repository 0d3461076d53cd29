package app.models;

import androidx.annotation.Nullable;

/**
 * Only the id can be set; there is no span size override on this builder.
 */
public interface LoadingMoreEpoxyModelBuilder {

    /** Sets the model id from the given text. */
    LoadingMoreEpoxyModelBuilder id(@Nullable CharSequence key);
}
