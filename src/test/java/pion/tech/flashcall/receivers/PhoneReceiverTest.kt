/*
 * Tests the call flash by sending PHONE_STATE broadcasts through the application to the
 * manifest-declared PhoneReceiver, then reading the recorded torch switches. phone() delivers a
 * state and, for any state but ringing, joins PhoneReceiver.job so the flash loop has ended before
 * assertions. ringFlashes() rings, watches for one second for any switch, then hangs up. Each test
 * starts with flash on call active and ends with an idle state from hangUp. The tests cover the
 * on/off rhythm, ringer-mode choices, the low-battery threshold and the disable schedule.
 */
package pion.tech.flashcall.receivers

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Looper
import android.telephony.TelephonyManager
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pion.tech.flashcall.framework.presentation.phonereceiver.PhoneReceiver
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class PhoneReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var switches: java.util.concurrent.ConcurrentLinkedQueue<TorchSwitch>

    @Before
    fun setUp() {
        switches = recordTorch()
        MMKVUtils.isFlashCallActive = true
    }

    /**
     * JUnit runs this after every test, even a failing one, so the idle state joins the flash job
     * and no job carries into the next test.
     */
    @After
    fun hangUp() = phone(TelephonyManager.EXTRA_STATE_IDLE)

    /** The system's PHONE_STATE broadcast, delivered to the receiver the manifest declares. */
    private fun phone(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // receiver has run.
        shadowOf(Looper.getMainLooper()).idle()
        // Ringing is not joined: the tests need the flash loop to keep going while they wait on
        // it.
        if (state != TelephonyManager.EXTRA_STATE_RINGING) runBlocking { PhoneReceiver.job?.join() }
    }

    /** Rings, reports whether the torch lit within a second, then hangs up. */
    private fun ringFlashes(): Boolean {
        switches.clear()
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        // False when no switch arrives within 1 s.
        val lit = waitFor(1_000) { switches.isNotEmpty() }
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        return lit
    }

    @Test
    fun ringingBlinksInSavedRhythmAndIdleTurnsTorchOff() {
        MMKVUtils.setFlashCallTimeOn(300)
        MMKVUtils.setFlashCallTimeOff(700)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        // At 300 ms on and 700 ms off, the switches fall at about 0, 300, 1000, 1300 and 2000 ms,
        // well inside waitFor's 10 s default.
        assertTrue(waitFor { switches.size >= 5 })
        phone(TelephonyManager.EXTRA_STATE_IDLE) // hung up while lit
        assertFalse(torchIsOn())

        val s = switches.toList()
        assertEquals(listOf(true, false, true, false, true), s.take(5).map { it.on })
        // delay() never ends early: each on phase lasts at least 300 ms, each off phase 700 ms.
        assertTrue(s[1].atMs - s[0].atMs >= 300 && s[3].atMs - s[2].atMs >= 300)
        assertTrue(s[2].atMs - s[1].atMs >= 700 && s[4].atMs - s[3].atMs >= 700)
        // The hang-up adds an off switch after the last on.
        assertEquals(false, s.last().on)
    }

    @Test
    fun ringerModeChoicesDecide() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // In vibrate mode, the flash fires only when the vibration choice is on.
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        MMKVUtils.setVibrationSelected(false)
        assertFalse(ringFlashes())
        MMKVUtils.setVibrationSelected(true)
        assertTrue(ringFlashes())

        // In silent mode, a mute choice that is off gives no flash.
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        MMKVUtils.setMuteSelected(false)
        assertFalse(ringFlashes())

        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        MMKVUtils.setNormalSelected(false)
        assertFalse(ringFlashes())
        MMKVUtils.setNormalSelected(true)
        assertTrue(ringFlashes())
    }

    @Test
    fun lowBatteryStopsFlashOnlyAtOrBelowThresholdWhenActive() {
        // A scale of 200 halves the level, and a value at the 20 % threshold counts as low.
        fun battery(level: Int) = app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 200)
        )
        MMKVUtils.setBatteryThreshold(20)
        MMKVUtils.setDisableWhenBatteryLowActive(true)
        battery(40) // 20 %
        assertFalse(ringFlashes())
        battery(42) // 21 %
        assertTrue(ringFlashes())
        // 5 % is below the threshold, yet with the rule off the call still flashes.
        battery(10)
        MMKVUtils.setDisableWhenBatteryLowActive(false)
        assertTrue(ringFlashes())
    }

    @Test
    fun disableScheduleStopsFlashInsideItsWindowWhenActive() {
        MMKVUtils.setDisableScheduleActive(true)
        MMKVUtils.setDisableStartHour(0)
        MMKVUtils.setDisableStartMin(0)
        MMKVUtils.setDisableEndHour(23)
        MMKVUtils.setDisableEndMin(59) // the whole day
        assertFalse(ringFlashes())

        MMKVUtils.setDisableScheduleActive(false)
        assertTrue(ringFlashes())

        // The window from hour+2 to hour+3 keeps minutes 0 and 59 from above, so it never holds
        // the present hour. At 22:xx it runs from 00:00 to 01:59.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        MMKVUtils.setDisableScheduleActive(true)
        MMKVUtils.setDisableStartHour((hour + 2) % 24)
        MMKVUtils.setDisableEndHour((hour + 3) % 24)
        assertTrue(ringFlashes())
        // The wrapping window does hold the present time, so the flash stops.
        overMidnight()
        assertFalse(ringFlashes())
    }
}
