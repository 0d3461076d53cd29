/*
 * Each instance handles clicks for one fixed language choice. On click it recolors all three
 * language buttons: the chosen one gets the positive-action tint with white text, and the other
 * two get the second negative-action tint with black text. It then replaces the instructions text
 * with localized text from the dialog's view model, rendered as HTML. Nothing is remembered
 * between clicks, because every click rewrites all four views.
 */
package otpui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.feature.orders.details.actions.DialogOrderStatusChangeConfirmation;

import app.binding.DialogOrderStatusChangeConfirmationBinding;

/**
 * Highlights the chosen language button (0 Arabic, 1 English, otherwise Urdu) and shows the
 * matching arrival confirmation instructions.
 */
public final class OrderStatusLanguageListener implements View.OnClickListener {
    /**
     * Set once at construction and never changed, so an instance always gives the same
     * highlighting. Negative values and values above 1 take the default branch, the same as 2.
     */
    public final int languageIndex;
    /**
     * Holds the three language buttons and the instructions view that each click rewrites. The
     * listener only changes their tint, text color and text.
     */
    public final DialogOrderStatusChangeConfirmationBinding binding;
    /**
     * Used only to reach the view model that supplies the instruction text. The lookup happens on
     * every click, not at construction.
     */
    public final DialogOrderStatusChangeConfirmation dialog;

    /**
     * The index is the last argument, after the binding and the dialog.
     */
    public OrderStatusLanguageListener(DialogOrderStatusChangeConfirmationBinding binding, DialogOrderStatusChangeConfirmation dialog, int languageIndex) {
        this.languageIndex = languageIndex;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored, so the result depends only on languageIndex and not on which
     * view the listener is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Each branch restyles all three buttons, not just the chosen one. The two resets are what
        // clear a highlight left by an earlier choice. Without them, two buttons could stay
        // highlighted.
        switch (languageIndex) {
            case 0:
                TextView textView = binding.arabicText;
                textView.setBackgroundTintList(ContextCompat.getColorStateList(textView.getContext(), R.color.bg_positive_action));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
                TextView textView2 = binding.englishText;
                textView2.setBackgroundTintList(ContextCompat.getColorStateList(textView2.getContext(), R.color.bg_negative_action_2));
                textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.black));
                TextView textView3 = binding.urduText;
                textView3.setBackgroundTintList(ContextCompat.getColorStateList(textView3.getContext(), R.color.bg_negative_action_2));
                textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), R.color.black));
                TextView textView4 = binding.instructionsText;
                // Compact-mode HtmlCompat parsing turns markup in the localized string into styled
                // text instead of showing the tags literally.
                textView4.setText(HtmlCompat.fromHtml(dialog.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_ar"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
            case 1:
                TextView textView5 = binding.englishText;
                textView5.setBackgroundTintList(ContextCompat.getColorStateList(textView5.getContext(), R.color.bg_positive_action));
                textView5.setTextColor(ContextCompat.getColor(textView5.getContext(), R.color.white));
                TextView textView6 = binding.arabicText;
                textView6.setBackgroundTintList(ContextCompat.getColorStateList(textView6.getContext(), R.color.bg_negative_action_2));
                textView6.setTextColor(ContextCompat.getColor(textView6.getContext(), R.color.black));
                TextView textView7 = binding.urduText;
                textView7.setBackgroundTintList(ContextCompat.getColorStateList(textView7.getContext(), R.color.bg_negative_action_2));
                textView7.setTextColor(ContextCompat.getColor(textView7.getContext(), R.color.black));
                TextView textView8 = binding.instructionsText;
                textView8.setText(HtmlCompat.fromHtml(dialog.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_en"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
            default:
                TextView textView9 = binding.urduText;
                textView9.setBackgroundTintList(ContextCompat.getColorStateList(textView9.getContext(), R.color.bg_positive_action));
                textView9.setTextColor(ContextCompat.getColor(textView9.getContext(), R.color.white));
                TextView textView10 = binding.englishText;
                textView10.setBackgroundTintList(ContextCompat.getColorStateList(textView10.getContext(), R.color.bg_negative_action_2));
                textView10.setTextColor(ContextCompat.getColor(textView10.getContext(), R.color.black));
                TextView textView11 = binding.arabicText;
                textView11.setBackgroundTintList(ContextCompat.getColorStateList(textView11.getContext(), R.color.bg_negative_action_2));
                textView11.setTextColor(ContextCompat.getColor(textView11.getContext(), R.color.black));
                TextView textView12 = binding.instructionsText;
                textView12.setText(HtmlCompat.fromHtml(dialog.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_ur"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
        }
    }

}
