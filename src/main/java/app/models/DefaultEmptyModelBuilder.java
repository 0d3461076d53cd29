package app.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Fluent builder for the empty-screen model; every setter returns the builder so calls can be
 * chained.
 */
public interface DefaultEmptyModelBuilder {

    /** Sets the model id from the given text. */
    DefaultEmptyModelBuilder id(@Nullable CharSequence key);
    /** Add a SpanSizeOverrideCallback to the model. */
    DefaultEmptyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    DefaultEmptyModelBuilder setEmptyImgRes(@DrawableRes int emptyImgRes);
    /**
     * Sets the message text shown on the empty screen, unlike id, which sets only the model id.
     */
    DefaultEmptyModelBuilder setEmptyMessage(String emptyMessage);
}
