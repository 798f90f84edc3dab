/*
 * Robolectric tests of the more screen. Each test instance launches the app with the shortcut
 * action as it is built, opens more through btnSetting, and checks the purchase banner or more's
 * buttons. click idles the main looper for one second after each tap so that navigation settles.
 * No test tears the activity down.
 */
package pion.tech.flashcall.more

import android.view.View
import android.widget.TextView
import com.example.libiap.IAPConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * Runs once per test, since JUnit builds a new instance for each test method.
     */
    private val activity: MainActivity = AppHost.launch("OpenFromShortcut")

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.idle(1000)
    }

    private fun destination() = activity.getNavHost().currentDestination?.id

    @Test
    fun bannerShowsItsPriceTextsAndBuyingLeavesTheUserUnpaid() {
        click(R.id.btnSetting)
        val banner = activity.findViewById<View>(R.id.bannerIapContainer)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(activity.getString(R.string.more_iap_price), activity.findViewById<TextView>(R.id.txvGiaThat).text)
        assertEquals(activity.getString(R.string.more_iap_old_price), activity.findViewById<TextView>(R.id.txvGiaGach).text)

        click(R.id.btnBuyIap)
        assertFalse(MMKVUtils.isPremium)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun bannerIsHiddenForAPremiumUser() {
        // Reports a purchase of that product before more is opened, so the banner is already
        // hidden when more appears.
        IAPConnector.reportPurchase("iapremoveads")
        AppHost.idle(1000)
        click(R.id.btnSetting)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.bannerIapContainer).visibility)
    }

    @Test
    fun ringtoneAndSettingButtonsOpenTheirScreens() {
        click(R.id.btnSetting)
        click(R.id.btnRingtone)
        assertEquals(R.id.ringtoneFragment, destination())

        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns from ringtone before btnSetting is looked up again by id.
        AppHost.idle(1000)
        click(R.id.btnSetting)
        assertEquals(R.id.settingFragment, destination())
    }
}
