/*
 * Tests the notification listener service by calling onNotificationPosted directly and reading the
 * torch switches that recordTorch collects. setUp creates the service and makes SMS the default
 * SMS package. It turns flash on notification on with two 100 ms blinks, or one for SMS, and
 * stores PICKED and SMS as picked apps in the Room database. Each post clears the queue, waits for
 * the expected count, then keeps waiting so that extra switches also land in the result. The tests
 * check which packages flash, which rules stop the flash and that the torch ends off.
 */
package pion.tech.flashcall.receivers

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Process
import android.service.notification.StatusBarNotification
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.di.RoomModule
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildService(NotificationListenerService::class.java)
    /**
     * The instance exists before create(). setUp then calls create() on the same controller, and
     * the tests call the service's methods on it directly.
     */
    private val service = controller.get()
    private lateinit var switches: ConcurrentLinkedQueue<TorchSwitch>

    @Before
    fun setUp() {
        // Recording starts before the service is created, so any switch it makes is queued.
        switches = recordTorch()
        controller.create()
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(SMS)
        MMKVUtils.setFlashNotificationActive(true)
        MMKVUtils.flashNotificationTime = 2
        MMKVUtils.flashNotificationTimeOn = 100
        MMKVUtils.flashNotificationTimeOff = 100
        MMKVUtils.flashSmsTime = 1
        MMKVUtils.flashSmsTimeOn = 100
        MMKVUtils.flashSmsTimeOff = 100
        // A picked app, stored in the app's database as the select-app screen stores it.
        AppHost.bindServices()
        // Rows go in through RoomModule.provideDatabase. runBlocking makes the insert finish
        // before any test posts.
        val dao = RoomModule.provideDatabase(app).otherAppDAO()
        runBlocking(Dispatchers.IO) { dao.insert(OtherApp(PICKED, "Chat", true), OtherApp(SMS, "Messages", true)) }
    }

    /** Posts a notification from [pkg] as the system does; gives the torch switches that follow. */
    private fun post(pkg: String, expected: Int = 0): List<Boolean> {
        switches.clear()
        // Positional arguments: package and op package are both pkg, id 1, no tag, uid 10_001, pid
        // 0, an empty Notification, this process's user, no group key and post time 0.
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 10_001, 0, Notification(), Process.myUserHandle(), null, 0L)
        )
        waitFor { switches.size >= expected }
        // The condition never holds, so this always waits the full time: 1 s when nothing is
        // expected, 300 ms after the expected switches. Any switch in that time is added to the
        // returned list.
        waitFor(if (expected == 0) 1_000 else 300) { false } // and none beyond those
        return switches.map { it.on }
    }

    @Test
    fun startCommandRunsInForegroundOnItsChannel() {
        controller.startCommand(0, 1)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("pion.tech.pionbase", notification.channelId)
        // Foreground notification id 2, on the channel checked above.
        assertEquals(2, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun pickedAppBlinksSavedTimesAndOtherAppsDoNot() {
        // com.other.app is not stored as a picked app, so it gives no switch.
        assertEquals(listOf<Boolean>(), post("com.other.app"))
        // flashNotificationTime = 2 gives on, off, on, off, and a final off follows: five switches
        // in all.
        assertEquals(listOf(true, false, true, false, false), post(PICKED, 5))
        assertFalse(torchIsOn())
    }

    @Test
    fun defaultSmsAppFollowsSmsSettings() {
        MMKVUtils.setFlashSmsActive(true)
        // flashSmsTime = 1 gives one on/off pair plus the final off.
        assertEquals(listOf(true, false, false), post(SMS, 3))
        MMKVUtils.setFlashSmsActive(false) // stored as a picked app too, still the SMS switch decides
        assertEquals(listOf<Boolean>(), post(SMS))
    }

    @Test
    fun ringerBatteryAndScheduleRulesStopNotificationFlash() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A silent ringer with mute not chosen stops the flash. Mute is chosen again afterwards,
        // so only the next rule decides.
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        MMKVUtils.setMuteSelected(false)
        assertEquals(listOf<Boolean>(), post(PICKED))
        MMKVUtils.setMuteSelected(true)

        // Level 3 on a scale of 100 is 3 %. A sticky broadcast stays readable after it is sent.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        MMKVUtils.setDisableWhenBatteryLowActive(true)
        assertEquals(listOf<Boolean>(), post(PICKED))
        MMKVUtils.setDisableWhenBatteryLowActive(false)

        MMKVUtils.setDisableScheduleActive(true)
        MMKVUtils.setDisableEndHour(23)
        MMKVUtils.setDisableEndMin(59) // 00:00-23:59, the whole day
        assertEquals(listOf<Boolean>(), post(PICKED))
        // A window that wraps past midnight yet holds the present time must also stop the flash.
        overMidnight()
        assertEquals(listOf<Boolean>(), post(PICKED))
        MMKVUtils.setDisableScheduleActive(false)
        // With every rule off, the picked app flashes its full five-switch pattern again.
        assertEquals(listOf(true, false, true, false, false), post(PICKED, 5))
    }

    @Test
    fun notificationWithFlashOffTurnsOffTorchLitByTheLastOne() {
        // A 5 s on phase outlasts the short wait in post, so only the first switch is seen.
        MMKVUtils.flashNotificationTimeOn = 5_000
        assertEquals(listOf(true), post(PICKED, 1))
        MMKVUtils.setFlashNotificationActive(false)
        // With flash on notification now off, the next notification from the same app gives a
        // single off switch and no new blink.
        assertEquals(listOf(false), post(PICKED, 1))
        assertFalse(torchIsOn())
    }

    companion object {
        const val PICKED = "com.chat.app"
        const val SMS = "com.sms.app"
    }
}

/**
 * Sets the disable window as the advance-setting screen stores it: from half past the next hour,
 * over midnight, round to the next hour, so it holds the present time (as 22:00-06:00 holds 02:00).
 */
fun overMidnight() {
    // The hour after the present one, with 23 wrapping to 0. At 14:10, next is 15 and the window
    // runs from 15:30 to 15:00; it crosses midnight and holds 14:10.
    val next = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24
    MMKVUtils.setDisableStartHour(next)
    MMKVUtils.setDisableStartMin(30)
    MMKVUtils.setDisableEndHour(next)
    MMKVUtils.setDisableEndMin(0)
}
