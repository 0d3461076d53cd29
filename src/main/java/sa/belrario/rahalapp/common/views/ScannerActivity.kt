/*
 * Runs a barcode scanning screen around a CaptureManager bound to the layout's scanner view.
 * setupViews creates the manager, configures it from the launching intent and any saved state, and
 * starts decoding. The lifecycle, permission and save-state callbacks then forward to the manager.
 * For that reason setupViews must have run with a non-null binding before any of those callbacks.
 */
package sa.belrario.rahalapp.common.views

import presentation.BaseActivity
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.binding.ScannerBinding
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import sa.belrario.rahalapp.R

class ScannerActivity : BaseActivity<ScannerBinding>() {

    lateinit var capture: CaptureManager

    override fun getScreenTitle() = ""

    override fun inflateBinding() = ScannerBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.let {
            val capture = CaptureManager(this, it.zxingBarcodeScanner)
            capture.initializeFromIntent(intent, savedInstanceState)
            // Turns off the dialog the manager would show when camera permission is missing.
            capture.setShowMissingCameraPermissionDialog(false, "")

            // decode a single barcode
            capture.decode()
            this.capture = capture

            // close button
            it.zxingBarcodeScanner.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // CaptureManager saves the lock under the key it reads back in initializeFromIntent, so the
        // orientation lock survives recreation.
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The manager handles the result first, so it learns of a granted camera permission before
        // the base class does.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Elvis binds tighter than ||, so a missing binding, or a key the scanner view does not
        // consume, falls through to the default handling.
        return binding?.zxingBarcodeScanner?.onKeyDown(keyCode, event)
            ?: false || super.onKeyDown(keyCode, event)
    }
}
