/*
 * Extension functions on SettingFlashNotificationFragment run a screen for tuning flash
 * notification timing: an on duration, an off duration and a blink count. seekbarEvent loads the
 * stored values from MMKVUtils into fragment fields and seekbars, and the seekbar listeners keep
 * those fields and their labels current. applyEvent writes the fields back, then navigates back
 * after an interstitial. testFlashEvent switches between startTestFlash and stopTestFlash, which
 * share isTesting, isFlashOn and job and need initCamera to have set cameraManager and cameraId
 * first.
 */
package pion.tech.flashcall.framework.presentation.settingflashnotification

import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.framework.presentation.common.showNative
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.flashcall.util.showDialogNotSaveSetting

fun SettingFlashNotificationFragment.initCamera() {
    cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    cameraManager?.cameraIdList?.let {
        // Uses the first listed camera, or null when the device reports none.
        cameraId = if (it.isNotEmpty()) it[0] else null
    }
}

fun SettingFlashNotificationFragment.backEvent() {
    // System back and the on-screen back button show the same dialog; only its first callback pops
    // the back stack, so the second leaves the user on this screen.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        context?.showDialogNotSaveSetting(lifecycle, {
            onBackPressed()
        }, {})
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        context?.showDialogNotSaveSetting(lifecycle, {
            onBackPressed()
        }, {})
    }
}

fun SettingFlashNotificationFragment.onBackPressed() {
    findNavController().popBackStack()
}

fun SettingFlashNotificationFragment.seekbarEvent() {
    binding.apply {
        flashOnTime = MMKVUtils.flashNotificationTimeOn
        flashOffTime = MMKVUtils.flashNotificationTimeOff
        flashTime = MMKVUtils.flashNotificationTime
        sbFlashSpeedOn.progress = durationToProgress(flashOnTime)
        sbFlashSpeedOff.progress = durationToProgress(flashOffTime)
        // The seekbar is zero-based while the count starts at one, so progress 0 means one blink.
        sbFlashTime.progress = flashTime - 1
        txvFlashOnTime.text = "${flashOnTime}ms"
        txvFlashOffTime.text = "${flashOffTime}ms"
        txvFlashTime.text = "$flashTime times"
        sbFlashSpeedOn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                flashOnTime = progressToDuration(progress)
                binding.txvFlashOnTime.text = "${flashOnTime}ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        sbFlashSpeedOff.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                flashOffTime = progressToDuration(progress)
                binding.txvFlashOffTime.text = "${flashOffTime}ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        sbFlashTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keeps the same offset as the initial setup: progress 4 gives 5 blinks.
                flashTime = progress + 1
                binding.txvFlashTime.text = "${flashTime} times"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}

fun SettingFlashNotificationFragment.testFlashEvent() {
    binding.btnTestFlash.setPreventDoubleClick {
        if (isTesting) {
            binding.btnTestFlash.text = getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            // Label and disabled state are reset here because a cancelled job never reaches its
            // own reset block.
            stopTestFlash()
        } else {
            binding.btnTestFlash.text = getString(R.string.stop)
            binding.isDisableWhenTesting = true
            startTestFlash()
        }
    }
}

fun SettingFlashNotificationFragment.startTestFlash() {
    try {
        // Cancels any earlier run so two loops never toggle the flash at once.
        job?.cancel()
    } catch (e: Exception) {
    }
    isTesting = true
    job = CoroutineScope(Dispatchers.IO).launch {
        // each blink is an on and an off step
        var i = 0
        // Each blink is two toggles, so flashTime 3 gives 6 steps. Since isFlashOn starts false,
        // odd steps turn the flash on and wait flashOnTime, even steps turn it off and wait
        // flashOffTime.
        while (i < flashTime * 2) {
            i++
            if (!isTesting) {
                MainActivity.controlFlash(cameraId, cameraManager, false)
                break
            }
            MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
            isFlashOn = !isFlashOn
            if (isFlashOn) {
                delay(flashOnTime.toLong())
            } else {
                delay(flashOffTime.toLong())
            }
        }
        // Guarantees the flash ends off after a normal finish.
        MainActivity.controlFlash(cameraId, cameraManager, false)
        // The loop runs on the IO dispatcher, so view updates and state reset move to the main
        // thread.
        withContext(Dispatchers.Main) {
            binding.btnTestFlash.text = getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            isTesting = false
            isFlashOn = false
        }
    }
}

fun SettingFlashNotificationFragment.stopTestFlash() {
    // Flags are cleared before cancelling so a loop still between steps sees isTesting false and
    // stops.
    isTesting = false
    isFlashOn = false
    MainActivity.controlFlash(cameraId, cameraManager, false)
    try {
        job?.cancel()
    } catch (_: Exception) {
    }
}

fun SettingFlashNotificationFragment.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        // Only Apply persists the edited values; leaving through back keeps the stored settings
        // unchanged.
        MMKVUtils.flashNotificationTimeOn = flashOnTime
        MMKVUtils.flashNotificationTimeOff = flashOffTime
        MMKVUtils.flashNotificationTime = flashTime
        showInter("AM_Flashnotisetting-Apply_Interstitial", false, 7000L) {
            onBackPressed()
        }
    }
}

fun SettingFlashNotificationFragment.progressToDuration(progress: Int): Int {
    // Maps progress 0 to 100 linearly onto MIN_TIME to MAX_TIME: 0 gives MIN_TIME, 100 gives
    // MAX_TIME, 50 the midpoint, truncated to whole milliseconds.
    return (MIN_TIME + (MAX_TIME - MIN_TIME) / 100f * progress).toInt()
}

fun SettingFlashNotificationFragment.durationToProgress(duration: Int): Int {
    // Inverse of progressToDuration; toInt truncates, so a duration between two progress steps
    // maps to the lower step.
    return ((duration - MIN_TIME) / (MAX_TIME - MIN_TIME).toFloat() * 100).toInt()
}

fun SettingFlashNotificationFragment.showNative() {
    context?.let {
        // Inflated without a parent; the view is then handed to showNative together with
        // layoutAds.
        val view = LayoutInflater.from(it).inflate(R.layout.layout_ads_native_chung_new, null)
        showNative(
            "AM_flash-on-noti_native_small",
            binding.layoutAds,
            binding.layoutAds,
            view
        )
    }
}
