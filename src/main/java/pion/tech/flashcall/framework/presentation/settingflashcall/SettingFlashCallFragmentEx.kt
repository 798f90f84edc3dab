/*
 * Extension functions on SettingFlashCallFragment run a screen for tuning how long the call flash
 * stays on and off. seekbarEvent loads the saved durations into the fragment's flashOnTime and
 * flashOffTime fields, and two seekbars keep those fields and their labels in sync. applyEvent
 * saves the fields and shows an interstitial before returning home. The test loop in
 * startTestFlash runs on an IO coroutine and reads the same fields on every cycle, so moving a
 * slider during a test changes the blink at once. startTestFlash and stopTestFlash use the
 * cameraManager and cameraId that initCamera stores.
 */
package pion.tech.flashcall.framework.presentation.settingflashcall

import android.content.Context
import android.hardware.camera2.CameraManager
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.flashcall.util.showDialogNotSaveSetting

fun SettingFlashCallFragment.backEvent() {
    // The callback is tied to the fragment's lifecycle and enabled, so the system back gesture
    // opens the same confirm dialog as the back button; confirming pops, cancelling does nothing.
    activity?.onBackPressedDispatcher?.addCallback(
        this,
        true
    ) {
        context?.apply {
            showDialogNotSaveSetting(this, lifecycle, {
                onBackPressed()
            }, {})
        }
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        context?.apply {
            showDialogNotSaveSetting(this, lifecycle, {
                onBackPressed()
            }, {})
        }
    }
}

fun SettingFlashCallFragment.onBackPressed() {
    // Pops back to homeFragment and keeps it on the stack (inclusive is false).
    findNavController().popBackStack(R.id.homeFragment, false)
}

fun SettingFlashCallFragment.seekbarEvent() {
    binding.apply {
        flashOnTime = MMKVUtils.getFlashCallTimeOn()
        flashOffTime = MMKVUtils.getFlashCallTimeOff()
        // Both conversions truncate, so a duration maps to the progress at or below it; MIN_TIME
        // gives 0 and MAX_TIME gives 100.
        sbFlashSpeedOn.progress = durationToProgress(flashOnTime)
        sbFlashSpeedOff.progress = durationToProgress(flashOffTime)
        txvFlashOnTime.text = "${flashOnTime}ms"
        txvFlashOffTime.text = "${flashOffTime}ms"
        // Listeners are attached after the initial progress is set, so loading does not rewrite
        // the saved values through a conversion round trip.
        binding.sbFlashSpeedOn.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // fromUser is ignored, so any progress change updates the duration.
                flashOnTime = progressToDuration(progress)
                binding.txvFlashOnTime.text = "${flashOnTime}ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        binding.sbFlashSpeedOff.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                flashOffTime = progressToDuration(progress)
                binding.txvFlashOffTime.text = "${flashOffTime}ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
    }

}

fun SettingFlashCallFragment.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        // Values are saved only here; leaving by back discards slider changes.
        MMKVUtils.setFlashCallTimeOn(flashOnTime)
        MMKVUtils.setFlashCallTimeOff(flashOffTime)
        showInter(
            "AM_Flashcallsetting-Apply_Interstitial",
            false,
            7000
        ) {
            onBackPressed()
        }
    }
}

fun SettingFlashCallFragment.initCamera() {
    cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Takes the first reported camera, or null when the device lists none.
    cameraId = cameraManager?.cameraIdList?.let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }
}

fun SettingFlashCallFragment.testFlashEvent() {
    binding.btnTestFlash.setPreventDoubleClick {
        if (isTesting) {
            binding.btnTestFlash.text = getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            stopTestFlash()
        } else {
            binding.btnTestFlash.text = getString(R.string.stop)
            binding.isDisableWhenTesting = true
            startTestFlash()
        }
    }
}

fun SettingFlashCallFragment.startTestFlash() {
    try {
        // Cancels any earlier loop so only one coroutine toggles the flash.
        job?.cancel()
    } catch (e: Exception) {

    }
    isTesting = true
    // Toggle the flash, holding each state for its configured duration, until testing stops
    job = CoroutineScope(Dispatchers.IO).launch {
        while (isTesting) {
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn
            // With 100 ms on and 200 ms off, the flash turns on, waits 100 ms, turns off, waits
            // 200 ms, then repeats.
            if (isFlashOn) delay(flashOnTime.toLong()) else delay(flashOffTime.toLong())
        }
        MainActivity.controlFlash(cameraId, cameraManager, false)
    }
}

fun SettingFlashCallFragment.stopTestFlash() {
    isTesting = false
    // Resetting isFlashOn means the next test starts by turning the flash on.
    isFlashOn = false
    // Turns the flash off here because cancelling the job during a delay can skip the loop's final
    // off call.
    MainActivity.controlFlash(cameraId, cameraManager, false)
    try {
        job?.cancel()
    } catch (e: Exception) {

    }
}

// Maps seekbar progress (0..100) linearly onto MIN_TIME..MAX_TIME
fun SettingFlashCallFragment.progressToDuration(progress: Int): Int =
    ((MAX_TIME.toFloat() - MIN_TIME.toFloat()) / 100f * progress + MIN_TIME).toInt()


/**
 * Inverse of progressToDuration: for example, the midpoint between MIN_TIME and MAX_TIME gives 50.
 */
fun SettingFlashCallFragment.durationToProgress(duration: Int): Int =
    (((duration - MIN_TIME).toFloat() / (MAX_TIME - MIN_TIME).toFloat()) * 100).toInt()
