/*
 * Shows a bottom sheet that blocks the app, picked from an int intent extra, and keeps the
 * activity in the language set by the localization library. The configuration is applied in
 * attachBaseContext before super runs. getResources and getApplicationContext then pass through
 * localeDelegate. onCreate registers this activity with the delegate before the Activity's own
 * onCreate. Each onResume checks the applied language again.
 */
package sa.belrario.rahalapp.feature.blocker

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.blocker.injection.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.LocalizationUtility
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener

@AndroidEntryPoint
class BlockerActivity : InjectableActivity(), OnLocaleChangedListener {

    /**
     * Created with the activity itself and shared by getApplicationContext, getResources, onCreate
     * and onResume.
     */
    val localeDelegate = LocalizationActivityDelegate(this)

    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        // The override must be in place before any getResources call, so it is applied ahead of
        // super.attachBaseContext.
        applyOverrideConfiguration(LocalizationUtility.updateConfiguration(newBase, configuration).first)
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        return LocalizationUtility.getResources(localeDelegate.activity, resources)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is added and the delegate started before super.onCreate, so the delegate is
        // set up before the sheets are created.
        localeDelegate.addListener(this)
        localeDelegate.onCreate()
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the sheet it restored.
        if (savedInstanceState != null) return
        // A missing extra defaults to the INACTIVE value, so the inactive sheet is the fallback.
        // Any other value shows the location sheet.
        if (intent.getIntExtra("BLOCKER_BOTTOM_SHEET", BlockerType.INACTIVE.value) == BlockerType.INACTIVE.value) {
            InActiveBottomSheet().show(supportFragmentManager, null)
        } else {
            LocationPermissionBottomSheet().show(supportFragmentManager, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting to the main looper runs the language check after onResume has returned, not
        // inside it.
        Handler(Looper.getMainLooper()).post {
            localeDelegate.applyLocaleIfAppliedLanguageDifferent(true, this)
        }
    }

    /**
     * Both locale callbacks are no-ops.
     */
    override fun onLocaleReady() {}

    override fun onLocaleApplied() {}

    /**
     * The value is the int carried in the BLOCKER_BOTTOM_SHEET extra. With 1 as the default, an
     * intent without the extra shows the inactive sheet.
     */
    enum class BlockerType(val value: Int) {
        INACTIVE(1),
        LOCATION_PERMISSION(2)
    }
}
