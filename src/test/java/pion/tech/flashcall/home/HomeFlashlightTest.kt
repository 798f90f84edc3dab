/*
 * Robolectric tests of home's flashlight, each started by the shortcut action, which lands on home
 * with the torch lit. A torch callback registered before launch stamps every torch switch into
 * events with a monotonic millisecond time, so tests can measure how long each state was held.
 * Blinking runs on real threads, so waitFor sleeps in real time rather than idling the looper.
 * stop skips teardown when a test has already destroyed the activity itself.
 */
package pion.tech.flashcall.home

import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.util.Collections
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.home.HomeFragment

/** The flashlight half of home, reached as a pinned shortcut starts the app (splash -> home). */
@RunWith(RobolectricTestRunner::class)
class HomeFlashlightTest {
    private val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
    private val torch = shadowOf(cameraManager)
    /** Each torch switch as (on, time in ms); the blink loop runs on Dispatchers.IO, in real time. */
    private val events = Collections.synchronizedList(mutableListOf<Pair<Boolean, Long>>())
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var home: HomeFragment

    @Before
    fun startFromShortcut() {
        torch.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                // System.nanoTime is monotonic, so gaps between entries are true durations even if
                // the wall clock moves.
                events += enabled to System.nanoTime() / 1_000_000
            }
        }, null)
        controller = AppHost.create("OpenFromShortcut")
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
        home = AppHost.screen(controller.get()) as HomeFragment
    }

    @After
    fun stop() {
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun click(view: View) {
        view.performClick()
        AppHost.idle()
    }

    /** Taps the picker at the tick of [mode], as a finger would. */
    private fun pick(mode: Int) {
        val picker = home.binding.progressFlashModeCustom
        val t = SystemClock.uptimeMillis()
        // Ticks are spread evenly over the width. For a picker 400 px wide, modes 1 to 5 are
        // tapped at x = 0, 100, 200, 300 and 400.
        val x = (mode - 1) * picker.width / 4f
        // A down and an up at one spot and time make a tap; y sits 1 px inside the top edge.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1f, 0))
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun shortcutStartOpensFlashlightWithTorchOn() {
        assertEquals(R.id.homeFragment, controller.get().getNavHost().currentDestination?.id)
        assertEquals(false, home.binding.isFlashCallMode)
        assertEquals(true, home.binding.isFlashOn)
        waitFor { torch.getTorchMode("0") }
    }

    @Test
    fun tabsSwitchBetweenFlashCallAndFlashlight() {
        waitFor { torch.getTorchMode("0") }
        click(home.binding.btnFlashCall)
        assertEquals(true, home.binding.isFlashCallMode)
        assertTrue(home.binding.btnActiveFlashCall.isShown)
        assertFalse(home.binding.progressFlashModeCustom.isShown)
        // The flash call tab stops the flashlight; the torch is checked only once flashingJob has
        // finished.
        waitFor { home.flashingJob!!.isCompleted }
        assertFalse(torch.getTorchMode("0"))

        click(home.binding.btnFlashLight)
        assertEquals(false, home.binding.isFlashCallMode)
        assertTrue(home.binding.progressFlashModeCustom.isShown)
        assertFalse(home.binding.btnActiveFlashCall.isShown)
    }

    /**
     * Picker positions 1..5 are SOS, steady, and blinks of 300, 200 and 100 ms: each switch is held
     * at least its pattern's time (a delay never ends early); one short step of each blink must be
     * quicker than the next slower pattern, and SOS ends its cycle with a 700 ms pause.
     */
    @Test
    fun eachModeFlashesItsPatternUntilTheButtonTurnsTheTorchOff() {
        val button = home.binding.btnFlashControl
        // The shortcut start left the torch on; this first press turns it off so every mode starts
        // dark.
        click(button)
        assertFalse(torch.getTorchMode("0"))
        // Mode 2, steady, has no entry, so it takes the branch that only checks for switches on.
        val patterns = mapOf(1 to MainActivity.listFlashSOS, 3 to listOf(300L, 300L),
            4 to listOf(200L, 200L), 5 to listOf(100L, 100L))
        for (mode in 1..5) {
            pick(mode)
            assertEquals(mode, home.currentMode)
            events.clear()
            click(button)
            val pattern = patterns[mode]
            if (pattern == null) {
                // At least three switches are awaited so that a later off would show up, and all
                // of them must be on.
                waitFor { events.size >= 3 }
                assertTrue("steady light only switches on", events.toList().all { it.first })
            } else {
                // SOS is checked over its full list and each blink over six steps. Measuring n
                // steps needs n+1 events, hence the strict greater-than.
                val steps = if (mode == 1) pattern.size else 6
                waitFor { events.size > steps }
                val seen = events.toList()
                // held[i] is the time from switch i to switch i+1; for example, events at 0, 301
                // and 602 ms give held values of 301 and 301.
                val held = (0 until steps).map { seen[it + 1].second - seen[it].second }
                (0 until steps).forEach { i ->
                    assertEquals("mode $mode step $i", i % 2 == 0, seen[i].first)
                    // The 2 ms slack covers rounding nanoTime down to milliseconds; for mode 4,
                    // step 1 must last at least 198 ms.
                    assertTrue("mode $mode step $i held ${held[i]}", held[i] >= pattern[i % pattern.size] - 2)
                }
                // For mode 4 the shortest step must be under 300 ms, below mode 3's 300 ms steps,
                // so a mode running a slower pattern fails.
                assertTrue("mode $mode steps $held", held.min() < pattern.min() + 100)
            }
            click(button)
            assertFalse(torch.getTorchMode("0"))
        }
    }

    @Test
    fun aModeKeptWhileAwayInMoreCanBePickedBackToSteady() {
        pick(4)
        click(home.binding.btnSetting)
        assertEquals(R.id.moreFragment, controller.get().getNavHost().currentDestination?.id)
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        // The rebuilt picker shows mode 4; picking 2 again must reach home.
        pick(2)
        assertEquals(2, home.currentMode)
    }

    @Test
    fun torchGoesOffWhenHomeIsDestroyed() {
        waitFor { torch.getTorchMode("0") }
        // The blink job is then expected to finish and leave the torch off without any button
        // press.
        controller.pause().stop().destroy()
        waitFor { home.flashingJob!!.isCompleted }
        assertFalse(torch.getTorchMode("0"))
    }
}
