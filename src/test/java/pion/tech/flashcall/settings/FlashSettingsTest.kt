/*
 * Tests of the call, SMS and notification flash setting screens. They cover the seek bar labels, a
 * test flash run against Robolectric's camera, what Apply stores in MMKVUtils and leaving a screen
 * without applying. @Before adds camera "0", registers a torch callback that counts each switch-on
 * in torchOns, grants READ_PHONE_STATE, enables the notification listener and sets all three
 * feature flags before launching and navigating to home. The blink runs on Dispatchers.IO, so the
 * tests poll in real time with waitFor and, after stopping a flash, join the fragment's job before
 * checking the torch.
 */
package pion.tech.flashcall.settings

import android.Manifest
import android.content.ComponentName
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.framework.presentation.settingflashcall.SettingFlashCallFragment
import pion.tech.flashcall.framework.presentation.settingflashnotification.SettingFlashNotificationFragment
import pion.tech.flashcall.framework.presentation.settingflashsms.SettingFlashSmsFragment
import pion.tech.flashcall.util.MMKVUtils

/** The three flash settings screens, opened from home with their features on. */
@RunWith(RobolectricTestRunner::class)
class FlashSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cameraManager = app.getSystemService(CameraManager::class.java)
    /**
     * Atomic because the torch callback can fire from the thread running the blink while the test
     * thread reads the count.
     */
    private val torchOns = AtomicInteger()
    private lateinit var activity: MainActivity

    @Before
    fun reachHome() {
        // "0" is the camera id that torchOn() reads the torch state from.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                if (enabled) torchOns.incrementAndGet()
            }
        }, null)
        // As a user who turned the three features on and gave their permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The secure setting holds the flattened component name of the listener service, which
        // marks it as enabled.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListenerService::class.java).flattenToString())
        MMKVUtils.isFlashCallActive = true
        MMKVUtils.isFlashSmsActive = true
        MMKVUtils.isFlashNotificationActive = true
        activity = AppHost.launch()
        activity.getNavHost().navigate(R.id.action_languageFragment_to_homeFragment)
        AppHost.idle(1000)
    }

    /**
     * The !! fails the test at once when no fragment is current.
     */
    private fun current(): Fragment = AppHost.screen(activity)!!

    private fun destination() = activity.getNavHost().currentDestination?.id

    private fun click(view: View) {
        view.performClick()
        AppHost.idle(1000)
    }

    private fun open(homeButton: Int): Fragment {
        click(activity.findViewById(homeButton))
        return current()
    }

    private fun torchOn() = shadowOf(cameraManager).getTorchMode("0")

    /** Waits (real time, the blink runs on Dispatchers.IO) until [done], running the main looper. */
    private fun waitFor(done: () -> Boolean) {
        // A ten-second wall-clock limit; when it passes, the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The main looper is idled on every poll, so UI updates posted from the IO blink are
            // applied before done is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Leaves by the given back button, or by the system back when none is given. The leave dialog
     * is confirmed through its btnApply and home is expected; callers then check that the stored
     * value is still the last applied one.
     */
    private fun leaveWithoutApply(viaBackButton: View? = null) {
        if (viaBackButton != null) click(viaBackButton) else activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(500)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnApply))
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun flashCallSettings() {
        val screen = open(R.id.btnFlashCallSetting) as SettingFlashCallFragment
        screen.binding.run {
            // The on-time label maps progress 0..100 linearly onto 50..1500 ms; for example
            // progress 50 gives 50 + 50 × 1450 / 100 = 775 ms, as checked further down.
            assertEquals("200ms", txvFlashOnTime.text.toString())
            sbFlashSpeedOn.progress = 0
            sbFlashSpeedOff.progress = 100
            assertEquals("50ms", txvFlashOnTime.text.toString())
            assertEquals("1500ms", txvFlashOffTime.text.toString())

            click(btnTestFlash)
            assertEquals(activity.getString(R.string.stop), btnTestFlash.text.toString())
            // The seek bars are disabled while a test flash runs.
            assertFalse(sbFlashSpeedOn.isEnabled)
            // Waits until the torch has come on at least once and is off again, meaning at least
            // one blink has happened.
            waitFor { torchOns.get() >= 1 && !torchOn() }
            click(btnTestFlash)
            // Joining the job makes sure the blink coroutine has finished before the torch and the
            // seek bars are checked.
            runBlocking { screen.job!!.join() }
            assertFalse(torchOn())
            assertTrue(sbFlashSpeedOn.isEnabled)

            click(btnApply)
        }
        assertEquals(R.id.homeFragment, destination())
        assertEquals(50, MMKVUtils.getFlashCallTimeOn())
        assertEquals(1500, MMKVUtils.getFlashCallTimeOff())

        val again = (open(R.id.btnFlashCallSetting) as SettingFlashCallFragment).binding
        assertEquals(0, again.sbFlashSpeedOn.progress)
        assertEquals(100, again.sbFlashSpeedOff.progress)
        again.sbFlashSpeedOn.progress = 50
        assertEquals("775ms", again.txvFlashOnTime.text.toString())
        leaveWithoutApply(again.btnBack)
        // Still 50 after leaving, so the unapplied progress of 50 was not stored.
        assertEquals(50, MMKVUtils.flashCallTimeOn)
    }

    @Test
    fun flashSmsSettings() {
        val screen = (open(R.id.btnFlashSMSSetting) as SettingFlashSmsFragment).binding
        screen.run {
            // The count label is progress plus one: progress 2 shows "3 times", 1 shows "2 times"
            // and 9 shows "10 times".
            assertEquals("3 times", txvFlashTime.text.toString())
            assertEquals(2, sbFlashTime.progress)
            sbFlashTime.progress = 1
            sbFlashSpeedOn.progress = 0
            sbFlashSpeedOff.progress = 0
            assertEquals("2 times", txvFlashTime.text.toString())
            assertEquals("50ms", txvFlashOffTime.text.toString())

            // The test ends by itself after its flash count.
            click(btnTestFlash)
            // An SMS test flash ends by itself, and the button text switches back to test_flash
            // when it does.
            waitFor { btnTestFlash.text.toString() == activity.getString(R.string.test_flash) }
            // Exactly two switch-ons, matching the count of 2 that was set.
            assertEquals(2, torchOns.get())
            assertFalse(torchOn())

            click(btnApply)
        }
        assertEquals(R.id.homeFragment, destination())
        assertEquals(listOf(50, 50, 2),
            listOf(MMKVUtils.flashSmsTimeOn, MMKVUtils.flashSmsTimeOff, MMKVUtils.flashSmsTime))

        val again = (open(R.id.btnFlashSMSSetting) as SettingFlashSmsFragment).binding
        assertEquals("2 times", again.txvFlashTime.text.toString())
        again.sbFlashTime.progress = 9
        assertEquals("10 times", again.txvFlashTime.text.toString())
        leaveWithoutApply()
        assertEquals(2, MMKVUtils.flashSmsTime)
    }

    @Test
    fun flashNotificationSettings() {
        val screen = open(R.id.btnFlashNotificationSetting) as SettingFlashNotificationFragment
        screen.binding.run {
            sbFlashTime.progress = 9
            sbFlashSpeedOn.progress = 100
            sbFlashSpeedOff.progress = 0
            assertEquals("10 times", txvFlashTime.text.toString())
            assertEquals("1500ms", txvFlashOnTime.text.toString())

            // Stopped by the user before its ten flashes are done.
            click(btnTestFlash)
            assertFalse(sbFlashTime.isEnabled)
            // Stopped as soon as the torch has come on once, long before ten flashes could finish.
            waitFor { torchOn() }
            click(btnTestFlash)
            runBlocking { screen.job!!.join() }
            assertFalse(torchOn())
            assertEquals(activity.getString(R.string.test_flash), btnTestFlash.text.toString())

            click(btnApply)
        }
        // Apply stores the notification screen's on-time, off-time and count.
        assertEquals(listOf(1500, 50, 10), listOf(MMKVUtils.flashNotificationTimeOn,
            MMKVUtils.flashNotificationTimeOff, MMKVUtils.flashNotificationTime))

        val again = (open(R.id.btnFlashNotificationSetting) as SettingFlashNotificationFragment).binding
        assertEquals(100, again.sbFlashSpeedOn.progress)
        again.sbFlashSpeedOn.progress = 0
        leaveWithoutApply()
        // The progress change to 0 was not applied, so the stored on-time stays 1500.
        assertEquals(1500, MMKVUtils.flashNotificationTimeOn)
    }
}
