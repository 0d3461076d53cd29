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
     * Fixed at construction. Any value other than 0 or 1 selects Urdu, including negative values.
     */
    public final int languageIndex;
    public final DialogOrderStatusChangeConfirmationBinding $this_apply;
    public final DialogOrderStatusChangeConfirmation this$0;

    /**
     * The index is the last argument, after the binding and the sheet.
     */
    public OrderStatusLanguageListener(DialogOrderStatusChangeConfirmationBinding old_languages, DialogOrderStatusChangeConfirmation bottomSheet, int i) {
        this.languageIndex = i;
        this.$this_apply = old_languages;
        this.this$0 = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Each branch restyles all three buttons, so the earlier highlight is cleared without
        // tracking which button was selected. A new language needs its own case, and every other
        // branch must also reset that language's button.
        switch (languageIndex) {
            case 0:
                DialogOrderStatusChangeConfirmationBinding binding = this.$this_apply;
                DialogOrderStatusChangeConfirmation bottomSheet = this.this$0;
                int DEFAULT_VALUE = DialogOrderStatusChangeConfirmation.DEFAULT_VALUE2;
                TextView textView = binding.arabicText;
                // Selected button gets the positive tint with white text. The other two get the
                // second negative tint with black text.
                textView.setBackgroundTintList(ContextCompat.getColorStateList(textView.getContext(), R.color.bg_positive_action));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
                TextView textView2 = binding.englishText;
                textView2.setBackgroundTintList(ContextCompat.getColorStateList(textView2.getContext(), R.color.bg_negative_action_2));
                textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.black));
                TextView textView3 = binding.urduText;
                textView3.setBackgroundTintList(ContextCompat.getColorStateList(textView3.getContext(), R.color.bg_negative_action_2));
                textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), R.color.black));
                TextView textView4 = binding.instructionsText;
                // The key suffix must match the selected button. The text is parsed as HTML, so
                // markup in the localized string is rendered rather than shown raw.
                textView4.setText(HtmlCompat.fromHtml(bottomSheet.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_ar"), 63));
                break;
            case 1:
                DialogOrderStatusChangeConfirmationBinding binding2 = this.$this_apply;
                DialogOrderStatusChangeConfirmation bottomSheet2 = this.this$0;
                int DEBUG = DialogOrderStatusChangeConfirmation.DEFAULT_VALUE2;
                TextView textView5 = binding2.englishText;
                textView5.setBackgroundTintList(ContextCompat.getColorStateList(textView5.getContext(), R.color.bg_positive_action));
                textView5.setTextColor(ContextCompat.getColor(textView5.getContext(), R.color.white));
                TextView textView6 = binding2.arabicText;
                textView6.setBackgroundTintList(ContextCompat.getColorStateList(textView6.getContext(), R.color.bg_negative_action_2));
                textView6.setTextColor(ContextCompat.getColor(textView6.getContext(), R.color.black));
                TextView textView7 = binding2.urduText;
                textView7.setBackgroundTintList(ContextCompat.getColorStateList(textView7.getContext(), R.color.bg_negative_action_2));
                textView7.setTextColor(ContextCompat.getColor(textView7.getContext(), R.color.black));
                TextView textView8 = binding2.instructionsText;
                // English instructions, matching the English button highlighted above.
                textView8.setText(HtmlCompat.fromHtml(bottomSheet2.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_en"), 63));
                break;
            default:
                DialogOrderStatusChangeConfirmationBinding binding3 = this.$this_apply;
                DialogOrderStatusChangeConfirmation bottomSheet3 = this.this$0;
                int DEFAULT_VALUE2 = DialogOrderStatusChangeConfirmation.DEFAULT_VALUE2;
                TextView textView9 = binding3.urduText;
                textView9.setBackgroundTintList(ContextCompat.getColorStateList(textView9.getContext(), R.color.bg_positive_action));
                textView9.setTextColor(ContextCompat.getColor(textView9.getContext(), R.color.white));
                TextView textView10 = binding3.englishText;
                textView10.setBackgroundTintList(ContextCompat.getColorStateList(textView10.getContext(), R.color.bg_negative_action_2));
                textView10.setTextColor(ContextCompat.getColor(textView10.getContext(), R.color.black));
                TextView textView11 = binding3.arabicText;
                textView11.setBackgroundTintList(ContextCompat.getColorStateList(textView11.getContext(), R.color.bg_negative_action_2));
                textView11.setTextColor(ContextCompat.getColor(textView11.getContext(), R.color.black));
                TextView textView12 = binding3.instructionsText;
                // Urdu is the fallback for every index other than 0 and 1.
                textView12.setText(HtmlCompat.fromHtml(bottomSheet3.getViewModel().getLocalizedText("otp_confirm_arriving_at_customer_instructions_ur"), 63));
                break;
        }
    }

}
