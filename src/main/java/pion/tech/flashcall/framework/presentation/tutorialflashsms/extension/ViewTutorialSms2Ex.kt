/*
 * Lets the user tune the SMS flash pattern (on time, off time and flash count) with three seek
 * bars, save it to MMKVUtils, and preview it on the camera torch. initView copies the stored
 * values into the holder's current fields, and the seek bar setups render those fields, so it has
 * to run first. The fields change only when a drag ends, and a change that differs from the stored
 * value clears the applied flag. applyEvent writes the fields back to storage. testEvent switches
 * between startTestFlash and stopTestFlash, which share isTesting, isFlashOn and job.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms.extension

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
import pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter.TutorialFlashOnSmsAdapter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.initView() {
    currentTimeOn = MMKVUtils.flashSmsTimeOn
    currentTimeOff = MMKVUtils.flashSmsTimeOff
    currentFlashTime = MMKVUtils.flashSmsTime
    binding.isApplied = isApplied
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.initCamera() {
    cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    cameraManager?.cameraIdList?.let {
        // Uses the first camera id, or null when the list is empty; when cameraIdList itself is
        // null, cameraId is left as it was.
        cameraId = if (it.isEmpty()) null else it[0]
    }
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.initFlashSpeedOn() {
    binding.txvTimeOn.text = "${currentTimeOn}ms"
    binding.sbFlashSpeedOn.progress = durationToProgress(currentTimeOn)
    binding.sbFlashSpeedOn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only the label follows the drag; currentTimeOn is committed in onStopTrackingTouch.
            binding.txvTimeOn.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.also {
                currentTimeOn = progressToDuration(it.progress)
                binding.txvTimeOn.text = "${progressToDuration(it.progress)}ms"
                // Applied is only ever cleared here, never restored, so dragging back to the
                // stored value still leaves the button in its unapplied state.
                if (currentTimeOn != MMKVUtils.flashSmsTimeOn){
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.initFlashSpeedOff() {
    binding.txvTimeOff.text = "${currentTimeOff}ms"
    binding.sbFlashSpeedOff.progress = durationToProgress(currentTimeOff)
    binding.sbFlashSpeedOff.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvTimeOff.text = "${progressToDuration(progress)}ms"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.also {
                currentTimeOff = progressToDuration(it.progress)
                binding.txvTimeOff.text = "${progressToDuration(it.progress)}ms"
                if (currentTimeOff != MMKVUtils.flashSmsTimeOff){
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.initFlashTime() {
    binding.txvFlashTime.text = "$currentFlashTime times"
    // Progress is the count minus one, so progress 0 means 1 time and progress 9 means 10 times.
    binding.sbFlashTime.progress = currentFlashTime - 1
    binding.sbFlashTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            binding.txvFlashTime.text = "${progress + 1} times"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.also {
                currentFlashTime = it.progress + 1
                binding.txvFlashTime.text = "${it.progress + 1} times"
                if (currentFlashTime != MMKVUtils.flashSmsTime){
                    isApplied = false
                    binding.isApplied = false
                }
            }
        }
    })
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.applyEvent(){
    binding.btnApply.setPreventDoubleClickScaleView {
        // A second press after applying does not save again; it hands control to the onApplied
        // callback instead.
        if (isApplied) {
            onApplied.invoke()
        }
        else {
            // The three current values are stored together, so storage always holds one consistent
            // pattern.
            isApplied = true
            MMKVUtils.flashSmsTimeOn = currentTimeOn
            MMKVUtils.flashSmsTimeOff = currentTimeOff
            MMKVUtils.flashSmsTime = currentFlashTime
            binding.isApplied = true
        }
    }
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.testEvent(){
    binding.btnTestFlash.setPreventDoubleClick {
        // isTesting decides the action, so the same button both starts and stops the preview.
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

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.startTestFlash(){
    try {
        // Cancels any earlier preview so two loops never drive the torch at once.
        job?.cancel()
    } catch (e: Throwable) {
    }
    isTesting = true
    job = CoroutineScope(Dispatchers.IO).launch {
        // Each flash is an on and an off toggle, so the flash count is doubled
        var i = 0
        // currentFlashTime, currentTimeOn and currentTimeOff are read live on each pass, so edits
        // made during a test affect the remaining steps. For 3 times the loop runs 6 toggles.
        while (i < currentFlashTime * 2) {
            i++
            if (!isTesting) {
                // Reached only if isTesting turned false without the job being cancelled, so the
                // torch is switched off before leaving.
                MainActivity.controlFlash(
                    cameraId = cameraId,
                    cameraManager = cameraManager,
                    enable = false
                )
                break
            } else {
                MainActivity.controlFlash(
                    cameraId = cameraId,
                    cameraManager = cameraManager,
                    enable = !isFlashOn
                )
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    delay(currentTimeOn.toLong())
                } else {
                    delay(currentTimeOff.toLong())
                }
            }
        }
        // Runs only when the loop ends normally; on cancellation the delay throws first and this
        // block and the UI reset below are skipped.
        MainActivity.controlFlash(
            cameraId = cameraId,
            cameraManager = cameraManager,
            enable = false
        )
        // View updates must happen on the main thread, not the IO dispatcher the loop runs on.
        withContext(Dispatchers.Main) {
            binding.btnTestFlash.text = context.getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            isTesting = false
            isFlashOn = false
        }
    }
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.stopTestFlash() {
    // The flags are cleared before cancelling, and testEvent resets the button itself, because a
    // cancelled job never reaches its own cleanup.
    isTesting = false
    isFlashOn = false
    MainActivity.controlFlash(
        cameraId = cameraId,
        cameraManager = cameraManager,
        enable = false
    )
    try {
        job?.cancel()
    } catch (e: Exception) {
    }
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.progressToDuration(progress: Int): Int {
    // Maps progress 0..100 linearly onto MIN_TIME..MAX_TIME and truncates. With a range of 50 to
    // 1050, progress 30 gives 1000 / 100 * 30 + 50 = 350.
    return ((MAX_TIME - MIN_TIME).toFloat() / 100 * progress + MIN_TIME).toInt()
}

internal fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder2.durationToProgress(duration: Int): Int {
    // Inverse of progressToDuration, also truncated. With the same range, 350 gives (300 / 1000) *
    // 100 = 30.
    return (((duration - MIN_TIME).toFloat() / (MAX_TIME - MIN_TIME)) * 100).toInt()
}
