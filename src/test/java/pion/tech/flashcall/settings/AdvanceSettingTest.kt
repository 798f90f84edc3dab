/*
 * Tests of the advance setting screen opened from home. They check that the battery threshold and
 * the disable schedule are stored in MMKVUtils and shown again when the screen is reopened, and
 * that the ringer-mode toggles never leave every mode off. @Before launches through AppHost and
 * navigates straight to home. openFromHome taps home's btnAdvanceSetting, checks the destination
 * and returns the fragment's binding, so tests reach its views directly. pickTime opens a field's
 * TimePickerDialog, sets the time and confirms it with the positive button.
 */
package pion.tech.flashcall.settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentAdvanceSettingBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.advancesetting.AdvanceSettingFragment
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class AdvanceSettingTest {
    private lateinit var activity: MainActivity

    private fun click(view: View) {
        view.performClick()
        AppHost.idle(1000)
    }

    private fun openFromHome(): FragmentAdvanceSettingBinding {
        click(activity.findViewById(R.id.btnAdvanceSetting))
        assertEquals(R.id.advanceSettingFragment, activity.getNavHost().currentDestination?.id)
        // The current screen is cast to AdvanceSettingFragment only to reach its binding.
        return (AppHost.screen(activity) as AdvanceSettingFragment).binding
    }

    private fun pickTime(field: View, hour: Int, minute: Int) {
        click(field)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Before
    fun reachHome() {
        activity = AppHost.launch()
        activity.getNavHost().navigate(R.id.action_languageFragment_to_homeFragment)
        AppHost.idle(1000)
    }

    @Test
    fun keepsBatteryThresholdAndScheduleTimes() {
        val screen = openFromHome()
        click(screen.btnActiveDisableWhenBatteryLow)
        // A drag released at the bar's right end: progress 25 is a 30% threshold.
        screen.sbBattery.run {
            // DOWN and UP share one timestamp and the x of the bar's width, so the bar sees a tap
            // at its right end.
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                dispatchTouchEvent(MotionEvent.obtain(t, t, action, width.toFloat(), height / 2f, 0))
            }
        }
        assertEquals("30%", screen.txvBattery.text.toString())
        click(screen.btnActiveSchedule)
        pickTime(screen.txvStartTime, 22, 5)
        pickTime(screen.txvEndTime, 7, 30)
        // Start and end times are shown zero-padded as two-digit hours and minutes, for example 7
        // and 30 become "07:30".
        assertEquals("22:05", screen.txvStartTime.text.toString())

        click(screen.btnBack)
        // The stored values are read only after leaving with btnBack.
        assertTrue(MMKVUtils.isDisableWhenBatteryLowActive && MMKVUtils.isDisableScheduleActive)
        assertEquals(listOf(30, 22, 5, 7, 30), listOf(MMKVUtils.getBatteryThreshold(),
            MMKVUtils.getDisableStartHour(), MMKVUtils.getDisableStartMin(),
            MMKVUtils.getDisableEndHour(), MMKVUtils.getDisableEndMin()))
        val again = openFromHome()
        // The stored threshold of 30 is turned back into seek bar progress 25 when the screen is
        // opened again.
        assertEquals(25, again.sbBattery.progress)
        assertEquals("30%", again.txvBattery.text.toString())
        assertEquals("07:30", again.txvEndTime.text.toString())
    }

    @Test
    fun lastRingerModeStaysOn() {
        val screen = openFromHome()
        click(screen.btnActiveRingtone)
        click(screen.btnActiveVibrate)
        // With ringtone and vibrate both turned off, only mute is left on.
        assertFalse(MMKVUtils.isNormalSelected || MMKVUtils.isVibrationSelected)
        click(screen.btnActiveMute)
        assertTrue(MMKVUtils.isMuteSelected)
        assertEquals(true, screen.isMuteActive)
        // Tapping the last mode that is on leaves it on and shows the at_least_one_mode toast
        // instead.
        assertEquals(activity.getString(R.string.at_least_one_mode), ShadowToast.getTextOfLatestToast())
        // With another mode back on, the same toggle turns off.
        click(screen.btnActiveRingtone)
        click(screen.btnActiveMute)
        assertFalse(MMKVUtils.isMuteSelected)
    }
}
