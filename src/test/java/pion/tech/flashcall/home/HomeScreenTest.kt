/*
 * Robolectric tests of home's feature switches, navigation buttons, shortcut pinning, first-run
 * app scan and purchase buttons. Each test first sets the permissions, listener access or stored
 * MMKVUtils flags it needs, then launches with the shortcut action, which lands on home. Flags
 * stored before launch show how home treats state it finds at start. The helpers stand in for the
 * system: switchOn answers the select-tutorial dialog, answerPermission delivers a runtime
 * permission result, and grantListenerAccess writes the secure setting listing enabled
 * notification listeners.
 */
package pion.tech.flashcall.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.provider.Settings
import android.view.View
import com.example.libiap.IAPConnector
import com.example.libiap.SubscribeInterface
import com.example.iaplibrary.model.ProductModel
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.home.HomeFragment
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.util.MMKVUtils

/** Home's feature switches, buttons and first-run work, reached as a pinned shortcut starts the app. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The component the sms and notification switches are expected to start and stop, and also the
     * value written into the enabled listeners setting.
     */
    private val listener = ComponentName(app, NotificationListenerService::class.java)
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up anew on each read, so it names whichever screen the nav host shows, and the cast
     * throws if that is not home.
     */
    private val home get() = AppHost.screen(activity) as HomeFragment

    private fun launch() {
        controller = AppHost.create("OpenFromShortcut")
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    private fun click(view: View) {
        view.performClick()
        AppHost.idle()
    }

    /** Taps a feature switch that is off and answers the select-tutorial dialog. */
    private fun switchOn(switch: View, choice: Int = R.id.btnSelfDiscovery) {
        // The dialog is read straight after the tap, and the looper is idled only once the choice
        // is clicked. The default choice is self discovery; buttonsOpenTheirScreens passes
        // btnTutorial.
        switch.performClick()
        click(ShadowDialog.getLatestDialog().findViewById(choice))
    }

    private fun grantListenerAccess() =
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())

    /** Delivers the answer to the last permission request as the system does. */
    private fun answerPermission(result: Int) {
        // Needs an earlier permission request to exist; every permission it named receives the
        // same result.
        val request = shadowOf(activity).lastRequestedPermission
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // The internal request-permissions key makes the activity pass the result to its
        // permission callback.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
        AppHost.idle()
    }

    /**
     * Counts every dialog shown so far whose title is "Rate us", so a repeated prompt would raise
     * the count.
     */
    private fun rateDialogs() = ShadowDialog.getShownDialogs()
        .count { it is AlertDialog && shadowOf(it).title == "Rate us" }

    @Test
    fun flashCallSwitchesOnAndOffAndRateDialogShowsOncePerRun() {
        // Granted up front so the flash call switch turns on without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        launch()
        switchOn(home.binding.btnActiveFlashCall)
        assertTrue(MMKVUtils.isFlashCallActive)
        assertEquals(true, home.binding.isFlashCallActive)
        assertEquals(1, rateDialogs())

        click(home.binding.btnActiveFlashCall)
        assertFalse(MMKVUtils.isFlashCallActive)
        assertEquals(false, home.binding.isFlashCallActive)

        switchOn(home.binding.btnActiveFlashCall)
        assertTrue(MMKVUtils.isFlashCallActive)
        // A second switch-on in the same run shows no second rate dialog.
        assertEquals(1, rateDialogs())

        // A third interstitial switched off remotely skips the whole ad step.
        MainActivity.listConfigAds["AM_1ID_Interstitial3"] = false
        // Not idled afterwards: the flag must already be off when performClick returns.
        home.binding.btnActiveFlashCall.performClick()
        assertFalse(MMKVUtils.isFlashCallActive)
        // The map is reached through the class, not an instance, so its entries outlive this test
        // unless removed.
        MainActivity.listConfigAds.remove("AM_1ID_Interstitial3")
    }

    @Test
    fun flashSmsSwitchStartsTheListenerServiceAndStopsItWhenNotificationIsOff() {
        grantListenerAccess()
        launch()
        switchOn(home.binding.btnActiveFlashSms)
        assertTrue(MMKVUtils.isFlashSmsActive)
        // nextStartedService takes the earliest started service not yet read, which must be the
        // listener.
        assertEquals(listener, shadowOf(app).nextStartedService.component)

        // The system now lists the service as running (Robolectric keeps no such list itself).
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = listener }))
        // Sms going off stops the listener here because notification is off too and the service is
        // listed as running.
        click(home.binding.btnActiveFlashSms)
        assertFalse(MMKVUtils.isFlashSmsActive)
        assertEquals(listener, shadowOf(app).nextStoppedService.component)
    }

    @Test
    fun flashNotificationSwitchStartsTheListenerServiceAndStopsItWhenSmsIsOff() {
        grantListenerAccess()
        launch()
        switchOn(home.binding.btnActiveFlashNotification)
        assertTrue(MMKVUtils.isFlashNotificationActive)
        assertEquals(true, home.binding.isFlashNotificationActive)
        assertEquals(listener, shadowOf(app).nextStartedService.component)

        // Sms was never turned on in this test, so turning notification off stops the listener.
        click(home.binding.btnActiveFlashNotification)
        assertFalse(MMKVUtils.isFlashNotificationActive)
        assertEquals(listener, shadowOf(app).nextStoppedService.component)
    }

    @Test
    fun phonePermissionBranches() {
        // Set before launch while READ_PHONE_STATE is not granted.
        MMKVUtils.isFlashCallActive = true
        launch()
        assertFalse("a stored flag without the permission is cleared", MMKVUtils.isFlashCallActive)

        switchOn(home.binding.btnActiveFlashCall)
        // Only the first requested permission is checked; the request may name more.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertFalse(MMKVUtils.isFlashCallActive)
        // A denial leaves the flag off and is counted once.
        assertEquals(1, MMKVUtils.deniedPhoneStateCount)

        switchOn(home.binding.btnActiveFlashCall)
        // Granted before the answer so that later permission checks see it too.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        assertTrue(MMKVUtils.isFlashCallActive)
    }

    @Test
    fun missingNotificationAccessOpensListenerSettingsAndLeavesFeaturesOff() {
        // Set before launch while no notification access has been granted.
        MMKVUtils.isFlashNotificationActive = true
        launch()
        assertFalse("a stored flag without access is cleared", MMKVUtils.isFlashNotificationActive)

        switchOn(home.binding.btnActiveFlashSms)
        // Without access, the switch sends the user to the listener settings screen instead of
        // turning on.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(MMKVUtils.isFlashSmsActive)

        switchOn(home.binding.btnActiveFlashNotification)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(MMKVUtils.isFlashNotificationActive)
        // allStartedServices keeps every start, so this covers the attempts of both switches.
        assertTrue(shadowOf(app).allStartedServices.none { it.component == listener })
    }

    @Test
    fun buttonsOpenTheirScreens() {
        launch()
        val nav = activity.getNavHost()
        // Each check taps, asserts the destination (its resource name is the failure message),
        // then pops back so the next tap starts from home.
        fun opens(destination: Int, tap: () -> Unit) {
            tap()
            assertEquals(activity.resources.getResourceEntryName(destination), destination, nav.currentDestination?.id)
            nav.popBackStack()
            AppHost.idle()
        }
        // The switches are off here, so each tap shows the dialog, and btnTutorial opens that
        // feature's tutorial.
        opens(R.id.tutorialFlashCallFragment) { switchOn(home.binding.btnActiveFlashCall, R.id.btnTutorial) }
        opens(R.id.tutorialFlashSmsFragment) { switchOn(home.binding.btnActiveFlashSms, R.id.btnTutorial) }
        opens(R.id.tutorialFlashNotificationFragment) { switchOn(home.binding.btnActiveFlashNotification, R.id.btnTutorial) }
        // Written straight to storage, skipping permissions and dialogs, before the per-feature
        // setting buttons are tapped.
        MMKVUtils.isFlashCallActive = true
        MMKVUtils.isFlashSmsActive = true
        MMKVUtils.isFlashNotificationActive = true
        opens(R.id.settingFlashCallFragment) { click(home.binding.btnFlashCallSetting) }
        opens(R.id.settingFlashSmsFragment) { click(home.binding.btnFlashSMSSetting) }
        opens(R.id.settingFlashNotificationFragment) { click(home.binding.btnFlashNotificationSetting) }
        opens(R.id.selectAppFragment) { click(home.binding.btnFlashNotificationSelectApp) }
        opens(R.id.advanceSettingFragment) { click(home.binding.btnAdvanceSetting) }
        opens(R.id.ringtoneFragment) { click(home.binding.btnRingTone) }
        opens(R.id.moreFragment) { click(home.binding.btnSetting) }
        opens(R.id.guideFragment) { click(home.binding.btnGuide) }
    }

    @Test
    fun shortcutButtonPinsAFlashlightShortcutWithItsAction() {
        launch()
        click(home.binding.btnShortcut)
        // single() fails unless exactly one shortcut was pinned.
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("OpenFromShortcut", pinned.intent!!.action)
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
        assertEquals(1, MMKVUtils.shortcutId)
    }

    @Test
    fun firstRunStoresTheNamedAppsThatHaveALauncherEntry() {
        val packages = shadowOf(app.packageManager)
        // Installs a labelled package; with launcher set, it also gets an activity answering MAIN
        // with the LAUNCHER category.
        fun install(name: String, label: String, launcher: Boolean) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
            if (launcher) {
                val main = ComponentName(name, "$name.Main")
                packages.addActivityIfNotPresent(main)
                packages.addIntentFilterForActivity(main,
                    IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
        // Only the third package is expected to be stored: the second has no launcher entry, and
        // the first, though launchable, is not among the packages the scan keeps.
        install("com.example.notes", "Notes", launcher = true)
        install("com.facebook.orca", "Messenger", launcher = false)
        install("com.whatsapp", "WhatsApp", launcher = true)
        launch()

        // The scan runs on Dispatchers.IO and reaches com.whatsapp after the other two.
        var rows = emptyList<OtherApp>()
        val end = System.currentTimeMillis() + 30_000
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Room rejects queries on the main thread by default, so each poll reads on a
            // short-lived thread and joins it.
            thread { rows = home.otherAppDAO.getAllApp() }.join()
        }
        assertEquals(listOf(OtherApp("com.whatsapp", "WhatsApp", false)), rows)
        assertFalse(MMKVUtils.firstAddToDatabase)
    }

    @Test
    fun purchaseButtonsAnswerUnpaid() {
        launch()
        val errors = mutableListOf<String>()
        // Registered after launch; errors collects each error message the library reports for a
        // purchase attempt.
        IAPConnector.addIAPListener(object : SubscribeInterface {
            override fun subscribeSuccess(productModel: ProductModel) {}
            override fun subscribeError(error: String) { errors += error }
        })
        click(home.binding.btnBuyIap)
        click(home.binding.btnBuyIapFlashCallScreen)
        // One error per button, so neither purchase succeeds, premium stays off and the purchase
        // button stays visible.
        assertEquals(2, errors.size)
        assertFalse(MMKVUtils.isPremium)
        assertEquals(View.VISIBLE, home.binding.btnBuyIap.visibility)
    }
}
