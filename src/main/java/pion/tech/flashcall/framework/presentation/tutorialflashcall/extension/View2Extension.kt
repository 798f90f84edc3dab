/*
 * Lets a tutorial page set how long the flash stays on and off during a call, save those times and
 * preview them on the camera torch. initView loads the saved durations into currentTimeOn and
 * currentTimeOff. The two seek-bar setups read these values, and releasing a bar at a new value
 * clears isApplied. The apply button writes the times to MMKVUtils. The test button starts or
 * stops a coroutine loop that toggles the flash through MainActivity.controlFlash, using the
 * cameraId and cameraManager that initCamera sets.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall.extension

import android.content.Context
import android.hardware.camera2.CameraManager
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter.TutorialFLashOnCallAdapter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

/**
 * Call this before initFlashSpeedOn and initFlashSpeedOff, because they read currentTimeOn and
 * currentTimeOff.
 */
fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.initView() {
    currentTimeOn = MMKVUtils.flashCallTimeOn
    currentTimeOff = MMKVUtils.flashCallTimeOff
    binding.isApplied = isApplied
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.initCamera() {
    cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Picks the first listed camera. cameraId stays null when the device reports none, and that
    // null is passed to controlFlash.
    cameraManager?.cameraIdList?.run { cameraId = if (isEmpty()) null else get(0) }
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.initFlashSpeedOn() {
    binding.txvTimeOn.text = "${currentTimeOn}ms"
    // The stored milliseconds become a bar position through durationToProgress, whose toInt
    // truncation can place the thumb one step below the exact value.
    binding.sbFlashSpeedOn.progress = durationToProgress(currentTimeOn)
    binding.sbFlashSpeedOn.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
        // While the user drags, only the label changes; the duration is kept when the bar is
        // released.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvTimeOn.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.run {
                currentTimeOn = progressToDuration(progress)
                binding.txvTimeOn.text = "${progressToDuration(progress)}ms"
                // Only a value that differs from the saved one clears isApplied; a matching value
                // leaves the flag as it was.
                if (currentTimeOn != MMKVUtils.flashCallTimeOn) {
                    isApplied = false
                    binding.isApplied = isApplied
                }
            }
        }

    })
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.initFlashSpeedOff() {
    binding.txvTimeOff.text = "${currentTimeOff}ms"
    binding.sbFlashSpeedOff.progress = durationToProgress(currentTimeOff)
    binding.sbFlashSpeedOff.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvTimeOff.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.run {
                currentTimeOff = progressToDuration(progress)
                binding.txvTimeOff.text = "${progressToDuration(progress)}ms"
                if (currentTimeOff != MMKVUtils.flashCallTimeOff) {
                    isApplied = false
                    binding.isApplied = isApplied
                }
            }
        }

    })
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        // The first tap saves both durations and marks the page applied; a later tap with nothing
        // changed calls onApplied instead.
        if (isApplied) onApplied.invoke()
        else {
            isApplied = true
            MMKVUtils.flashCallTimeOn = currentTimeOn
            MMKVUtils.flashCallTimeOff = currentTimeOff
            binding.isApplied = isApplied
        }
    }
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.testEvent() {
    binding.btnTestFlash.setPreventDoubleClickScaleView {
        if (isTesting) {
            binding.btnTestFlash.text = context.getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            stopTestFlash()
        } else {
            binding.btnTestFlash.text = context.getString(R.string.stop)
            // This bound flag stays true for as long as the test loop runs.
            binding.isDisableWhenTesting = true
            startTestFlash()
        }

    }
}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.startTestFlash() {
    // Cancels any earlier loop so two loops can't toggle the flash at the same time.
    kotlin.runCatching { job?.cancel() }
    isTesting = true
    job = CoroutineScope(Dispatchers.IO).launch {
        // isTesting, currentTimeOn and currentTimeOff are read on every cycle, so a new value
        // applies from the next toggle. Turning the flash on waits currentTimeOn ms, and turning
        // it off waits currentTimeOff ms.
        while (isTesting) {
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn
            if (isFlashOn) delay(currentTimeOn.toLong())
            else delay(currentTimeOff.toLong())
        }
        // Runs only when the loop sees isTesting become false; a cancel during delay skips it, so
        // stopTestFlash switches the flash off itself.
        MainActivity.controlFlash(cameraId, cameraManager, false)
    }

}

fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.stopTestFlash() {
    isTesting = false
    // Resetting isFlashOn makes the next test begin by turning the flash on.
    isFlashOn = false
    MainActivity.controlFlash(cameraId, cameraManager, false)
    kotlin.runCatching { job?.cancel() }
}

// Maps seek bar progress (0..100) linearly onto MIN_TIME..MAX_TIME
fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.progressToDuration(progress: Int) =
    ((MAX_TIME - MIN_TIME).toFloat() / 100f * progress + MIN_TIME).toInt()

// Inverse of progressToDuration
fun TutorialFLashOnCallAdapter.TutorialFlashCallViewHolder2.durationToProgress(duration: Int) =
    ((duration - MIN_TIME).toFloat() / (MAX_TIME - MIN_TIME) * 100).toInt()
