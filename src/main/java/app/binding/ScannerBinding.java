/*
 * Wraps the scanner screen layout: a ConstraintLayout root holding a DecoratedBarcodeView from the
 * zxing-android-embedded library. inflate builds R.layout.activity_scanner and hands the result to
 * bind. bind finds the scanner view and fails with a named NullPointerException if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import sa.belrario.rahalapp.R;

public final class ScannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    public ScannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DecoratedBarcodeView decoratedBarcodeView) {
        this.rootLayout = constraintLayout;
        // The scanner view is exposed so callers can drive it, for example by starting or pausing
        // the camera preview.
        this.zxingBarcodeScanner = decoratedBarcodeView;
    }

    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a window
        // or parent itself.
        return bind(inflater.inflate(R.layout.activity_scanner, null, false));
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View view) {
        View barcodeScanner = ViewBindings.findChildViewById(view, R.id.zxing_barcode_scanner);
        if (barcodeScanner != null) {
            // Both casts throw ClassCastException if the root is not a ConstraintLayout or the
            // found view is not a DecoratedBarcodeView.
            return new ScannerBinding((ConstraintLayout) view, (DecoratedBarcodeView) barcodeScanner);
        }
        // Reports the scanner's full resource name so a layout lacking zxing_barcode_scanner is
        // easy to spot.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zxing_barcode_scanner)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
