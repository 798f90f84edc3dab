/*
 * Tests of the three tutorials, each reached from home's select-tutorial dialog, and of the guide
 * screen that links to them. setUp adds camera "0" and launches with "OpenFromShortcut"; the tests
 * then find home's buttons in the current fragment without navigating there first. Each tutorial
 * is a ViewPager2: the permission page moves to the next page once access is granted, applyTimes
 * sets the seek bars to their ends and presses Apply, and btnGotIt leads to the guide. Storage and
 * services started on worker threads are awaited with waitFor, which polls in real time while
 * idling the app.
 */
package pion.tech.flashcall.tutorial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.TutorialFlashNotificationFragment
import pion.tech.flashcall.util.MMKVUtils

/** The three tutorials, walked from home's select-tutorial dialog to the guide, and the guide. */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        activity = AppHost.launch("OpenFromShortcut")
    }

    private fun fragment(): Fragment = AppHost.screen(activity)!!

    private fun destination() = activity.getNavHost().currentDestination!!.id

    private fun click(view: View, idleMs: Long = 1000) {
        view.performClick()
        AppHost.idle(idleMs)
    }

    /**
     * Looks the id up inside the current fragment's view rather than the whole activity.
     */
    private fun click(id: Int, idleMs: Long = 1000) = click(fragment().requireView().findViewById<View>(id), idleMs)

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Back navigation is given ten seconds of idle time.
        AppHost.idle(10_000)
    }

    private fun pager() = fragment().requireView().findViewById<ViewPager2>(R.id.viewPager)

    /** A view of the page the tutorial shows. */
    private fun <T : View> page(id: Int): T = (pager().getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(pager().currentItem)!!.itemView.findViewById(id)

    /** Home's switch opens the select-tutorial dialog; "tutorial" goes to the tutorial. */
    private fun openTutorialFromHome(switchId: Int, tutorialId: Int) {
        click(switchId)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTutorial))
        assertEquals(tutorialId, destination())
    }

    /** A tap at one end of a seek bar, as a finger would give it. */
    private fun tap(bar: SeekBar, atEnd: Boolean) {
        // The touch lands on the bar's right edge for atEnd and on its left edge otherwise, 1 px
        // from the top.
        val x = if (atEnd) bar.width.toFloat() else 0f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        // The UP comes 50 ms after the DOWN at the same spot, so the bar sees a tap rather than a
        // drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1f, 0))
    }

    /** Times: on at the longest, off at the shortest, count (where shown) at the most; applied. */
    private fun applyTimes(withCount: Boolean) {
        tap(page(R.id.sbFlashSpeedOn), true)
        tap(page(R.id.sbFlashSpeedOff), false)
        if (withCount) tap(page(R.id.sbFlashTime), true)
        // The first Apply keeps the pager on the same page and only the second moves it on by one;
        // both steps are asserted.
        val item = pager().currentItem
        click(page<View>(R.id.btnApply))
        assertEquals(item, pager().currentItem)
        click(page<View>(R.id.btnApply))
        assertEquals(item + 1, pager().currentItem)
    }

    /** The user turns the app's listener on in the system settings and comes back. */
    private fun grantListenerAccess() {
        // The package/class form of the listener's component, written where the secure setting
        // lists enabled listeners.
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${NotificationListenerService::class.java.name}"
        )
    }

    /**
     * Passes if any started service's component class is the app's NotificationListenerService.
     */
    private fun assertListenerServiceStarted() = assertTrue(shadowOf(app).allStartedServices
        .any { it.component?.className == NotificationListenerService::class.java.name })

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 tries, each sleeping 100 ms and idling 250 ms, about 70 seconds in all; the
        // final assertion fails if the condition is still false.
        repeat(200) {
            if (condition()) return
            Thread.sleep(100)
            AppHost.idle(250)
        }
        assertTrue(condition())
    }

    @Test
    fun flashCallTutorialAsksPermissionAppliesTimesAndSwitchesOn() {
        openTutorialFromHome(R.id.btnActiveFlashCall, R.id.tutorialFlashCallFragment)
        assertEquals(activity.getString(R.string.step_1_permission), fragment().requireView().findViewById<TextView>(R.id.txvStep).text)

        click(page<View>(R.id.btnGivePermission))
        // The first requested permission must be READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The result is delivered by hand with the activity's own request code once the permission
        // has been granted in the shadow.
        activity.onRequestPermissionsResult(
            activity.PHONE_REQUEST_PERMISSION_CODE, arrayOf(Manifest.permission.READ_PHONE_STATE),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        AppHost.idle(1000)
        assertEquals(1, pager().currentItem)

        // The call tutorial has no count bar, so only the on-time and off-time are set: the
        // longest on at 1500 and the shortest off at 50.
        applyTimes(withCount = false)
        assertEquals(1500, MMKVUtils.flashCallTimeOn)
        assertEquals(50, MMKVUtils.flashCallTimeOff)
        assertTrue(MMKVUtils.isFlashCallActive)

        click(page<View>(R.id.btnGotIt), 10_000)
        assertEquals(R.id.guideFragment, destination())
        back()
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun flashSmsTutorialGetsListenerAccessAppliesTimesAndStartsService() {
        assertEquals(2131886081, R.raw.tutorial_flash_video)
        openTutorialFromHome(R.id.btnActiveFlashSms, R.id.tutorialFlashSmsFragment)

        click(page<View>(R.id.btnGivePermission))
        // The listener settings screen is opened for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.action)
        grantListenerAccess()
        // The result comes back as RESULT_CANCELED, yet the pager still moves on to page 1 because
        // the setting was already written.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        AppHost.idle(1000)
        assertEquals(1, pager().currentItem)

        applyTimes(withCount = true)
        assertEquals(1500, MMKVUtils.flashSmsTimeOn)
        assertEquals(50, MMKVUtils.flashSmsTimeOff)
        assertEquals(10, MMKVUtils.flashSmsTime)
        assertTrue(MMKVUtils.isFlashSmsActive)
        assertListenerServiceStarted()

        click(page<View>(R.id.btnGotIt), 10_000)
        assertEquals(R.id.guideFragment, destination())
    }

    /** A launchable app named Chat. */
    private fun installChat(pkg: String) {
        // Installs a package labelled Chat and gives it a launcher activity, so it can be listed
        // as an app to pick.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Chat" }
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        )
        // Robolectric keeps no icons for installed apps; a device gives each one.
        listOf(pkg, app.packageName).forEach { shadowOf(app.packageManager).setApplicationIcon(it, ColorDrawable()) }
    }

    @Test
    fun flashNotificationTutorialListsAnUninstalledPickWithoutCrashing() {
        // An exception left uncaught on any thread ends the app on a device.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Failures on any thread are collected rather than ending the run, and the previous
        // handler is restored before the list is checked.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        installChat("com.example.chat")
        grantListenerAccess()
        openTutorialFromHome(R.id.btnActiveFlashNotification, R.id.tutorialFlashNotificationFragment)
        // A pick stored earlier whose app has since been uninstalled.
        val dao = (fragment() as TutorialFlashNotificationFragment).otherAppDAO
        // The insert runs on a separate thread and is joined before the test goes on.
        thread { dao.insert(OtherApp("com.example.gone", "Gone")) }.join()
        click(page<View>(R.id.btnGivePermission))
        val selected = { page<RecyclerView>(R.id.rcvAppSelected) }
        // Page 1's selected list must show the stale pick even though its package is no longer
        // installed.
        waitFor { selected().findViewHolderForAdapterPosition(0) != null }
        Thread.sleep(1000) // the icons are looked up on IO threads
        AppHost.idle(1000)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })

        // Tapping the stored pick removes it, which leaves the selected list empty.
        click(selected().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mView))
        waitFor { selected().adapter!!.itemCount == 0 }
    }

    @Test
    fun flashNotificationTutorialNeedsAnAppAndStoresThePicked() {
        val pkg = "com.example.chat"
        installChat(pkg)
        grantListenerAccess()
        openTutorialFromHome(R.id.btnActiveFlashNotification, R.id.tutorialFlashNotificationFragment)
        click(page<View>(R.id.btnGivePermission))
        assertEquals(1, pager().currentItem)

        val apps = { page<RecyclerView>(R.id.rcvUnselectedApp) }
        waitFor { apps().adapter!!.itemCount > 0 && apps().findViewHolderForAdapterPosition(0) != null }
        // With no app picked, Next step only shows a toast and stays on page 1.
        click(page<View>(R.id.btnNextStep))
        assertEquals("Please choose at least one app", ShadowToast.getTextOfLatestToast())
        assertEquals(1, pager().currentItem)

        val chat = (0 until apps().adapter!!.itemCount).map { apps().findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.txvAppName).text == "Chat" }
        // Picking Chat both adds it to the selected list and stores its package through the DAO.
        click(chat.findViewById<View>(R.id.mView))
        val dao = (fragment() as TutorialFlashNotificationFragment).otherAppDAO
        waitFor { page<RecyclerView>(R.id.rcvAppSelected).adapter!!.itemCount == 1 }
        var stored = listOf<String>()
        // The DAO is read on a separate thread and joined before the result is used.
        thread { stored = dao.getAllApp().map { it.packageName } }.join()
        assertEquals(listOf(pkg), stored)
        click(page<View>(R.id.btnNextStep))
        assertEquals(2, pager().currentItem)

        // The notification tutorial also has a count bar, so the count is set to its maximum of
        // 10.
        applyTimes(withCount = true)
        assertEquals(1500, MMKVUtils.flashNotificationTimeOn)
        assertEquals(50, MMKVUtils.flashNotificationTimeOff)
        assertEquals(10, MMKVUtils.flashNotificationTime)
        assertTrue(MMKVUtils.isFlashNotificationActive)
        assertListenerServiceStarted()

        click(page<View>(R.id.btnGotIt), 10_000)
        assertEquals(R.id.guideFragment, destination())
    }

    @Test
    fun guideOpensPlaylistDialogsAndEachTutorial() {
        click(R.id.btnGuide)
        assertEquals(R.id.guideFragment, destination())
        click(R.id.btnWatchYoutube)
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://www.youtube.com/playlist"))
        // Each of the four tutorial buttons on the guide opens a dialog, which is dismissed before
        // the next tap.
        for (button in listOf(R.id.btnTutorial1, R.id.btnTutorial2, R.id.btnTutorial3, R.id.btnTutorial4)) {
            click(button)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
        back()
        assertEquals(R.id.homeFragment, destination())
        // From home, each guide button opens its tutorial, and the tutorial's btnCancel leads back
        // to home.
        for ((button, tutorial) in listOf(
            R.id.btnFlashOnCall to R.id.tutorialFlashCallFragment,
            R.id.btnFlashOnSms to R.id.tutorialFlashSmsFragment,
            R.id.btnFlashOnApp to R.id.tutorialFlashNotificationFragment,
        )) {
            click(R.id.btnGuide)
            click(button)
            assertEquals(tutorial, destination())
            click(R.id.btnCancel, 10_000)
            assertEquals(R.id.homeFragment, destination())
        }
        click(R.id.btnGuide)
        // The guide's btnAdvance opens the advance setting screen.
        click(R.id.btnAdvance)
        assertEquals(R.id.advanceSettingFragment, destination())
    }
}
