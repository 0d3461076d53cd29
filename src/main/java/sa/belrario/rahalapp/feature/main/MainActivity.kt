package sa.belrario.rahalapp.feature.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewbinding.ViewBinding
import base.BaseActivityHost
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityMainBinding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), BaseActivityHost {

    val vm by viewModels<MainVM>()

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Force light theme for the whole app, whatever the system setting, before any intent
        // handling. A recreated activity has handled its intent already.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        if (savedInstanceState == null) vm.handleIntent(intent)
    }

    /**
     * A new intent arriving while this activity is alive is routed the same way as the launch
     * intent, so notification and deep link taps still navigate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Debug description of the new intent; the result is unused
        "MainActivity onNewIntent data ${intent?.dataString}"
        vm.handleIntent(intent)
    }
}
