/*
 * Each instance handles clicks for one fixed language choice in the OTP verification sheet. On
 * click it gives the chosen button the positive-action tint with white text, and gives the other
 * two the second negative-action tint with black text. It then swaps the heading and the
 * instructions into that language. The heading comes from a string resource resolved through the
 * sheet, while the instructions come from the sheet's view model as HTML. No state is kept between
 * clicks, so each click rewrites all five views.
 */
package otpui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import sa.belrario.rahalapp.R;
import sa.belrario.rahalapp.feature.orders.details.actions.OtpBottomSheet;

import app.binding.OtpVerificationBinding;

/**
 * Highlights the chosen language button (0 Arabic, 1 English, otherwise Urdu) and shows the
 * matching OTP title and delivery instructions.
 */
public final class OtpLanguageListener implements View.OnClickListener {
    /**
     * Set once at construction, so an instance always applies the same language. Negative values
     * and values above 1 take the default branch, the same as 2.
     */
    public final int languageIndex;
    /**
     * Holds the three language buttons plus the title and instructions views that a click
     * rewrites.
     */
    public final OtpVerificationBinding binding;
    /**
     * Has two roles: it resolves the title string resource through getString, and it reaches the
     * view model for the instruction text. Both are looked up on every click.
     */
    public final OtpBottomSheet sheet;

    public OtpLanguageListener(OtpVerificationBinding binding, OtpBottomSheet sheet, int languageIndex) {
        this.languageIndex = languageIndex;
        this.binding = binding;
        this.sheet = sheet;
    }

    /**
     * The clicked view is ignored, so the result depends only on languageIndex and not on which
     * view the listener is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Each branch restyles all three buttons, which clears any earlier highlight. Dropping a
        // reset could leave two buttons highlighted at once.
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
                // The title and the instructions come from different sources. The title is a
                // compiled string resource, while the instructions are fetched by key from the
                // view model.
                binding.titleText.setText(sheet.getString(R.string.how_to_obtain_otp_ar));
                // Compact-mode HtmlCompat parsing turns markup in the instructions into styled
                // text instead of showing the tags literally.
                binding.instructionsText.setText(HtmlCompat.fromHtml(sheet.getViewModel().getLocalizedText("otp_delivery_instructions_ar"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
            case 1:
                TextView textView4 = binding.englishText;
                textView4.setBackgroundTintList(ContextCompat.getColorStateList(textView4.getContext(), R.color.bg_positive_action));
                textView4.setTextColor(ContextCompat.getColor(textView4.getContext(), R.color.white));
                TextView textView5 = binding.arabicText;
                textView5.setBackgroundTintList(ContextCompat.getColorStateList(textView5.getContext(), R.color.bg_negative_action_2));
                textView5.setTextColor(ContextCompat.getColor(textView5.getContext(), R.color.black));
                TextView textView6 = binding.urduText;
                textView6.setBackgroundTintList(ContextCompat.getColorStateList(textView6.getContext(), R.color.bg_negative_action_2));
                textView6.setTextColor(ContextCompat.getColor(textView6.getContext(), R.color.black));
                binding.titleText.setText(sheet.getString(R.string.how_to_obtain_otp_en));
                binding.instructionsText.setText(HtmlCompat.fromHtml(sheet.getViewModel().getLocalizedText("otp_delivery_instructions_en"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
            default:
                TextView textView7 = binding.urduText;
                textView7.setBackgroundTintList(ContextCompat.getColorStateList(textView7.getContext(), R.color.bg_positive_action));
                textView7.setTextColor(ContextCompat.getColor(textView7.getContext(), R.color.white));
                TextView textView8 = binding.englishText;
                textView8.setBackgroundTintList(ContextCompat.getColorStateList(textView8.getContext(), R.color.bg_negative_action_2));
                textView8.setTextColor(ContextCompat.getColor(textView8.getContext(), R.color.black));
                TextView textView9 = binding.arabicText;
                textView9.setBackgroundTintList(ContextCompat.getColorStateList(textView9.getContext(), R.color.bg_negative_action_2));
                textView9.setTextColor(ContextCompat.getColor(textView9.getContext(), R.color.black));
                binding.titleText.setText(sheet.getString(R.string.how_to_obtain_otp_ur));
                binding.instructionsText.setText(HtmlCompat.fromHtml(sheet.getViewModel().getLocalizedText("otp_delivery_instructions_ur"), HtmlCompat.FROM_HTML_MODE_COMPACT));
                break;
        }
    }
}
