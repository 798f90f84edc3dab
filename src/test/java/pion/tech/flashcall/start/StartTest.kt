/*
 * Tests of startup and of the ad gating. They cover the first run from splash to the language
 * screen with the remote defaults in place, a first language choice that leads on to onboarding,
 * the rules of checkConditionShowAds, the absence of ad requests after a purchase and restart, and
 * how AdsController reports a failed load to the callback waiting for it. The tests share the
 * AdsController singleton and the MMKVUtils store; a premium flag set inside a test is reset
 * before it ends, and @After empties the application locales.
 */
package pion.tech.flashcall.start

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.libiap.IAPConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.checkConditionShowAds
import pion.tech.flashcall.framework.presentation.common.safePreloadAds
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.utils.StateLoadAd

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun resetLocale() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun firstRunGoesFromSplashToLanguageScreenWithRemoteDefaultsActive() {
        val activity = AppHost.launch()

        assertEquals(R.id.languageFragment, activity.getNavHost().currentDestination?.id)
        assertFalse(MMKVUtils.isPremium)
        // The remote-config LiveData has reported success, and the parsed ad config already holds
        // an entry for the collapsible home banner.
        assertEquals(true, MainActivity.getRemoteSuccessLiveData.value)
        assertEquals(true, MainActivity.listConfigAds["AM_Home_banner_Collapsible"])
    }

    @Test
    fun choosingALanguageAppliesItAndGoesOnToOnboarding() {
        val controller = AppHost.create()
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
        val rows = controller.get().findViewById<RecyclerView>(R.id.rcvLanguage)
        val spanish = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> (row as? android.view.ViewGroup)?.let { (it.getChildAt(0) as TextView).text } == "Español" }
        spanish.performClick()
        controller.get().findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle(1000)

        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The system recreates the activity for the new locale.
        controller.recreate()
        AppHost.idle()
        // On a first run the language choice leads on to onboarding, whereas the same choice made
        // from settings returns to home.
        assertEquals(R.id.onboardingFragment, controller.get().getNavHost().currentDestination?.id)
    }

    @Test
    fun configShowAdsDecidesWhichSpacesShow() {
        val activity = AppHost.launch()
        // mapToListConfig is private, so it is reached by reflection on MainActivity.
        val mapToListConfig = MainActivity::class.java
            .getDeclaredMethod("mapToListConfig", String::class.java).apply { isAccessible = true }
        // Two entries for the same space: the later one, which is off, is the one that counts.
        mapToListConfig.invoke(activity, """[{"spaceName":"A","isOn":true},{"spaceName":"A","isOn":false}]""")
        // The assertions below run after this empty-string call and still see space A as off.
        mapToListConfig.invoke(activity, "")

        assertFalse("the last entry of a space wins", checkConditionShowAds(activity, "A"))
        assertTrue("a space missing from the config shows", checkConditionShowAds(activity, "B"))
        // A null context never allows ads.
        assertFalse(checkConditionShowAds(null, "B"))
        MMKVUtils.isPremium = true
        assertFalse("premium users see no ads", checkConditionShowAds(activity, "B"))
        MMKVUtils.isPremium = false
        // With no active network the check also returns false.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse("no ads without a connection", checkConditionShowAds(activity, "B"))
    }

    @Test
    fun afterAPurchaseAndTheRestartNoAdIsRequested() {
        val ads = AdsController.getInstance()
        val activity = AppHost.launch()
        // FAILED shows that a resume ad was requested for the unpaid user and its load did not
        // succeed.
        assertEquals("an unpaid user's resume ad is asked for", StateLoadAd.FAILED, ads.checkAdsState(RESUME))

        // The reported purchase of the remove-ads product makes the activity start a new
        // MainActivity; that intent is rebuilt into a controller below.
        IAPConnector.reportPurchase("iapremoveads")
        AppHost.idle(1000)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity)
        // AppHost.bindServices runs before the new controller is created.
        AppHost.bindServices()
        restarted.create().start()
        assertEquals("ON_START preloads no resume ad", StateLoadAd.FAILED, ads.checkAdsState(RESUME))
        restarted.postCreate(null).resume().visible()
        AppHost.idle()

        var failed: String? = null
        // For a premium user, safePreloadAds answers through onLoadFail with the premium message
        // instead of loading anything.
        safePreloadAds(NATIVE, object : PreloadCallback {
            override fun onLoadDone() {}
            override fun onLoadFail(error: String) { failed = error }
        })
        AppHost.idle(1000)
        assertEquals("premium user, no ads", failed)
        assertEquals("no ad instance is made", StateLoadAd.NULL, ads.checkAdsState(NATIVE))
    }

    @Test
    fun aFailedAdIsReportedOnceToTheCallerWaitingForIt() {
        val ads = AdsController.getInstance()
        val activity = AppHost.launch()
        // The same sequence is run for an open-ad space and for a native space.
        for (space in listOf("AM_Splash_Openad", "AM_flash-on-noti_native_small")) {
            val failures = mutableListOf<String>()
            val callback = object : AdCallback {
                override fun onAdShow(network: String) {}
                override fun onAdClose() {}
                override fun onAdFailToLoad(messageError: String?) { failures += "first" }
                override fun onAdOff() {}
            }
            ads.preload(space)
            // The show is requested while the preload of the same space is still pending, so the
            // callback must hear how that preload ends.
            ads.loadAndShow(space, null, null, activity.lifecycle, null, callback)
            AppHost.idle(1000)
            assertEquals("$space: a show asked for during a preload hears its end", listOf("first"), failures)

            ads.preload(space)
            AppHost.idle(1000)
            assertEquals("$space: a later preload is not reported to the earlier show", listOf("first"), failures)

            // Delegates to the first callback for every method except onAdFailToLoad, so the two
            // shows' failures can be told apart in the list.
            ads.loadAndShow(space, null, null, activity.lifecycle, null, object : AdCallback by callback {
                override fun onAdFailToLoad(messageError: String?) { failures += "second" }
            })
            AppHost.idle(1000)
            assertEquals(space, listOf("first", "second"), failures)
        }
    }

    companion object {
        /**
         * The app-resume open-ad space.
         */
        const val RESUME = "AM_Appresume_Openad"
        const val NATIVE = "Am_Guide_Native_small" // a native space that no screen before has asked for
    }
}
