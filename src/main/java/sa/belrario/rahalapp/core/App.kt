package sa.belrario.rahalapp.core

import app.di.Hilt_App
import com.smartlook.sdk.smartlook.SmartlookBase

class App : Hilt_App() {

    companion object {
        /**
         * Loaded once, when the class is initialized, so the native key function exists before
         * onCreate calls it.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    override fun onCreate() {
        super.onCreate()

        SmartlookBase.setupAndStartRecording(
            smartLookApiKey()
        )
    }

    // The Smartlook key is provided by the native library.
    external fun smartLookApiKey(): String
}
