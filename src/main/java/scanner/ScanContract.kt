package scanner

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import results.OrderIdResult

/**
 * Scans a barcode with the scanner the options name and gives the order id it holds (null contents
 * when the scan was cancelled).
 */
class ScanContract : ActivityResultContract<ScanOptions, OrderIdResult>() {
    /**
     * The options build the intent for the scanner activity.
     */
    override fun createIntent(context: Context, input: ScanOptions): Intent = input.createScanIntent(context)

    /**
     * A cancelled or failed scan gives null contents. Scanned contents are passed on unparsed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        OrderIdResult(ScanIntentResult.parseActivityResult(resultCode, intent).contents)
}
