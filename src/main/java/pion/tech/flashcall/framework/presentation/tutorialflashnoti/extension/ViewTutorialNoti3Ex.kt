/*
 * Extension functions that drive a tutorial card for tuning flash-on-notification settings. Three
 * seek bars edit working copies of on-time, off-time and blink count loaded from MMKVUtils, the
 * apply button writes them back, and the test button blinks the camera flash using the working
 * copies. Moving a slider to a value that differs from the stored one clears isApplied, so the
 * next apply tap saves instead of calling onApplied. initView must run before the seek bar setups
 * because they read the current values, and initCamera must run before testing so cameraId and
 * cameraManager are set.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension

import android.content.Context
import android.hardware.camera2.CameraManager
import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder3
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFlashNotificationViewHolder3.initView() {
    currentTimeOn = MMKVUtils.flashNotificationTimeOn
    currentTimeOff = MMKVUtils.flashNotificationTimeOff
    currentFlashTime = MMKVUtils.flashNotificationTime

    binding.isApplied = isApplied
}

fun TutorialFlashNotificationViewHolder3.initCamera() {
    cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Takes the first reported camera id. It is null when the list is empty or the manager is
    // null, and that null is passed on to controlFlash.
    cameraId = cameraManager?.cameraIdList?.let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }
}

fun TutorialFlashNotificationViewHolder3.initFlashSpeedOn() {
    binding.txvTimeOn.text = "${currentTimeOn}ms"
    // The slider position is derived from the loaded duration through the inverse mapping, so it
    // starts where the stored value sits.
    binding.sbFlashSpeedOn.progress = durationToProgress(currentTimeOn)
    binding.sbFlashSpeedOn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only the label follows the thumb while dragging; currentTimeOn changes only when the
            // touch ends.
            binding.txvTimeOn.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.progress?.let { progress ->
                currentTimeOn = progressToDuration(progress)
                binding.txvTimeOn.text = "${progressToDuration(progress)}ms"

                // Comparing against the stored value means moving back to the saved duration
                // leaves isApplied as it was, and does not set it to true.
                if (currentTimeOn != MMKVUtils.flashNotificationTimeOn) {
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

fun TutorialFlashNotificationViewHolder3.initFlashSpeedOff() {
    binding.txvTimeOff.text = "${currentTimeOff}ms"
    binding.sbFlashSpeedOff.progress = durationToProgress(currentTimeOff)
    binding.sbFlashSpeedOff.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvTimeOff.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.progress?.let { progress ->
                currentTimeOff = progressToDuration(progress)
                binding.txvTimeOff.text = "${progressToDuration(progress)}ms"

                if (currentTimeOff != MMKVUtils.flashNotificationTimeOff) {
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

fun TutorialFlashNotificationViewHolder3.initFlashTime() {
    binding.txvFlashTime.text = "${currentFlashTime} times"
    // The seek bar is zero-based while the count starts at one, so a stored count of 3 sits at
    // progress 2.
    binding.sbFlashTime.progress = (currentFlashTime - 1)
    binding.sbFlashTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvFlashTime.text = "${progress + 1} times"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.let {
                currentFlashTime = it.progress + 1
                binding.txvFlashTime.text = "${it.progress + 1} times"

                if (currentFlashTime != MMKVUtils.flashNotificationTime) {
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

fun TutorialFlashNotificationViewHolder3.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        // When the values are already saved, the tap is forwarded to onApplied; otherwise all
        // three working values are persisted in one step.
        if (isApplied) {
            onApplied()
        } else {
            isApplied = true
            MMKVUtils.flashNotificationTimeOn = currentTimeOn
            MMKVUtils.flashNotificationTimeOff = currentTimeOff
            MMKVUtils.flashNotificationTime = currentFlashTime
            binding.isApplied = true
        }
    }
}

fun TutorialFlashNotificationViewHolder3.testEvent() {
    binding.btnTestFlash.setPreventDoubleClick {
        // The button text and isDisableWhenTesting switch together, so the sliders are locked only
        // while a test runs.
        if (isTesting) {
            binding.btnTestFlash.text = context.getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            stopTestFlash()
        } else {
            binding.btnTestFlash.text = context.getString(R.string.stop)
            binding.isDisableWhenTesting = true
            startTestFlash()
        }
    }
}

fun TutorialFlashNotificationViewHolder3.startTestFlash() {
    // Cancels any earlier test loop first, so two loops never toggle the flash at once.
    runCatching { job?.cancel() }
    isTesting = true
    job = CoroutineScope(Dispatchers.IO).launch {
        var i = 0
        // Each blink is one on step and one off step, so 3 times gives 6 toggles. After turning
        // on, the loop waits currentTimeOn; after turning off, it waits currentTimeOff.
        while (i < currentFlashTime * 2) {
            i++
            if (isTesting) {
                MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    delay(currentTimeOn.toLong())
                } else {
                    delay(currentTimeOff.toLong())
                }
            } else {
                MainActivity.controlFlash(cameraId, cameraManager, false)
                break
            }
        }

        // The flash is forced off after the loop ends. Flags and views are then reset on the main
        // dispatcher because binding touches views.
        MainActivity.controlFlash(cameraId, cameraManager, false)
        withContext(Dispatchers.Main) {
            binding.btnTestFlash.text = context.getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            isTesting = false
            isFlashOn = false
        }
    }
}

fun TutorialFlashNotificationViewHolder3.stopTestFlash() {
    // The flags are cleared and the flash switched off here directly, because a cancelled job
    // stops at its delay and never reaches its own cleanup block. For the same reason, testEvent
    // resets the button text itself.
    isTesting = false
    isFlashOn = false
    MainActivity.controlFlash(cameraId, cameraManager, false)
    try {
        job?.cancel()
    } catch (e: Exception) {
    }
}

fun TutorialFlashNotificationViewHolder3.progressToDuration(progress: Int): Int {
    // Maps progress 0..100 linearly onto MIN_TIME..MAX_TIME. For example, if MIN_TIME were 100 and
    // MAX_TIME 1100, progress 50 would give 600.
    return (((MAX_TIME.toFloat() - MIN_TIME) / 100) * progress + MIN_TIME).toInt()
}

fun TutorialFlashNotificationViewHolder3.durationToProgress(duration: Int): Int {
    // Inverse of progressToDuration. Both directions truncate with toInt, so a duration between
    // steps maps to the lower step.
    return ((duration - MIN_TIME) / (MAX_TIME - MIN_TIME).toFloat() * 100).toInt()
}
