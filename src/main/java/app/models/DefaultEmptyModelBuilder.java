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
    DefaultEmptyModelBuilder setMessage(@Nullable CharSequence message);
    /** Add a SpanSizeOverrideCallback to the model. */
    DefaultEmptyModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    DefaultEmptyModelBuilder setEmptyImgRes(@DrawableRes int emptyImgRes);
    /**
     * Sets the message text shown on the empty screen, unlike setMessage, which sets the id.
     */
    DefaultEmptyModelBuilder setEmptyMessage(String emptyMessage);
}
