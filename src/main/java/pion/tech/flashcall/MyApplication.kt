/*
 * Runs one-time setup when the app process starts: it forces light mode, starts the in-app
 * purchase connector and then initializes MMKVUtils.
 */
package pion.tech.flashcall

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.example.libiap.IAPConnector
import dagger.hilt.android.HiltAndroidApp
import pion.tech.flashcall.util.MMKVUtils

@HiltAndroidApp
class MyApplication: Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        // Applies to every activity created afterwards, whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        IAPConnector.initIap(this,"iap_id.json",false)

        MMKVUtils.init(this)
    }
}
