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

/**
 * capture is lateinit and set only in setupViews. The lifecycle callbacks below assume setupViews
 * ran with a non-null binding, and otherwise throw on access.
 */
class ScannerActivity : BaseActivity() {

    lateinit var capture: CaptureManager

    override val screenTitle: String
        get() = ""

    override fun inflateBinding(): ViewBinding = ScannerBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        (binding as ScannerBinding?)?.let {
            // Built in a local and published to the property only after it is configured.
            val capture = CaptureManager(this, it.scannerView)
            capture.initializeFromIntent(intent, savedInstanceState)
            capture.e = false
            capture.f = ""

            // decode a single barcode
            val decoratedView = capture.b
            val barcodeView = decoratedView.d
            barcodeView.E = BarcodeView.DecodeMode.SINGLE
            barcodeView.F = decoratedView.b_2(capture.l)
            barcodeView.i()
            this.capture = capture

            // close button
            it.scannerView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        capture.f()
    }

    override fun onPause() {
        super.onPause()
        capture.d()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued messages are dropped so none run against the destroyed activity.
        capture.g = true
        capture.h.a()
        capture.j.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the one CaptureManager reads back in initializeFromIntent, so the
        // orientation lock survives recreation.
        outState.putInt("SAVED_ORIENTATION_LOCK", capture.c)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The scanner sees the result first, before the base activity handles it.
        capture.e(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Elvis binds tighter than ||, so this reads (scanner result ?: false) || super. super
        // runs only when the scanner did not consume the key.
        return (binding as ScannerBinding?)?.scannerView?.onKeyDown(keyCode, event)
            ?: false || super.onKeyDown(keyCode, event)
    }
}
