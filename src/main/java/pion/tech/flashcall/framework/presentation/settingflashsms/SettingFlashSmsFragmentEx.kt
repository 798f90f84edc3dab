/*
 * Extension functions drive the flash-on-SMS settings screen. They load the saved on-time,
 * off-time and repeat count from MMKVUtils into three seek bars and keep the fragment's
 * flashOnTime, flashOffTime and flashTime fields in step with them. Within this file those fields
 * are written back to MMKVUtils only when Apply is pressed. The test button toggles between
 * startTestFlash and stopTestFlash, which share isTesting, isFlashOn and job with a coroutine that
 * blinks the torch using the cameraManager and cameraId set by initCamera.
 */
package pion.tech.flashcall.framework.presentation.settingflashsms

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

/**
 * The system back key and btnBack show the same discard dialog; only its confirm callback pops the
 * back stack, and the other callback does nothing.
 */
fun SettingFlashSmsFragment.backEvent() {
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

fun SettingFlashSmsFragment.onBackPressed() {
    findNavController().popBackStack()
}

fun SettingFlashSmsFragment.initCamera() {
    // cameraId becomes the first listed camera, or null when the list is empty; if cameraIdList is
    // null, cameraId keeps its previous value.
    cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val cameraList = cameraManager?.cameraIdList
    if (cameraList != null) {
        cameraId =
            if (cameraList.isNotEmpty()) {
                cameraList[0]
            } else {
                null
            }
    }
}

fun SettingFlashSmsFragment.seekbarEvent() {
    binding.run {
        // The fields are loaded first so the bars, labels and listeners all start from the saved
        // values.
        flashOnTime = MMKVUtils.flashSmsTimeOn
        flashOffTime = MMKVUtils.flashSmsTimeOff
        flashTime = MMKVUtils.flashSmsTime

        // Progress is set before any listener is attached, so these assignments do not overwrite
        // the loaded fields through onProgressChanged.
        sbFlashSpeedOn.progress = durationToProgress(flashOnTime)
        sbFlashSpeedOff.progress = durationToProgress(flashOffTime)
        // The count bar stores count minus one, so progress 0 means one flash; the listener below
        // adds the one back.
        sbFlashTime.progress = flashTime - 1

        txvFlashOnTime.text = flashOnTime.toString() + "ms"
        txvFlashOffTime.text = flashOffTime.toString() + "ms"
        txvFlashTime.text = flashTime.toString() + " times"

        sbFlashSpeedOn.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                flashOnTime = progressToDuration(progress)
                txvFlashOnTime.text = flashOnTime.toString() + "ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        sbFlashSpeedOff.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                flashOffTime = progressToDuration(progress)
                txvFlashOffTime.text = flashOffTime.toString() + "ms"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        sbFlashTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                flashTime = progress + 1
                txvFlashTime.text = "$flashTime times"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }
}

fun SettingFlashSmsFragment.applyEvent() {
    binding.btnApply.setPreventDoubleClickScaleView {
        // Values are saved before the interstitial is shown, and navigation back happens only in
        // the ad's completion callback.
        MMKVUtils.flashSmsTimeOn = flashOnTime
        MMKVUtils.flashSmsTimeOff = flashOffTime
        MMKVUtils.flashSmsTime = flashTime
        showInter("AM_Flashnotisetting-Apply_Interstitial", false, 7000L) {
            onBackPressed()
        }
    }
}

fun SettingFlashSmsFragment.testFlashEvent() {
    binding.btnTestFlash.setPreventDoubleClick {
        // The button label and isDisableWhenTesting are flipped before the flash starts or stops,
        // so the UI matches the new state.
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

fun SettingFlashSmsFragment.startTestFlash() {
    try {
        // Any earlier job is cancelled so two loops never drive the torch at once.
        job?.cancel()
    } catch (e: Exception) {
    }
    isTesting = true
    job = CoroutineScope(Dispatchers.IO).launch {
        // Each flash is one on and one off step
        var i = 0
        // Each iteration toggles the torch once. For example, flashTime 3 gives six steps: on,
        // off, on, off, on, off. Each on step waits flashOnTime and each off step waits
        // flashOffTime.
        while (i < flashTime * 2) {
            i++
            if (!isTesting) {
                MainActivity.controlFlash(cameraId, cameraManager, false)
                break
            } else {
                MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    delay(flashOnTime.toLong())
                } else {
                    delay(flashOffTime.toLong())
                }
            }
        }
        // The torch is forced off after the loop. The UI and flags are then reset on the main
        // thread, where the binding views must be touched.
        MainActivity.controlFlash(cameraId, cameraManager, false)
        withContext(Dispatchers.Main) {
            binding.btnTestFlash.text = getString(R.string.test_flash)
            binding.isDisableWhenTesting = false
            isTesting = false
            isFlashOn = false
        }
    }
}

fun SettingFlashSmsFragment.stopTestFlash() {
    // The flags are cleared before the cancel, so a loop still running sees isTesting false at its
    // next check.
    isTesting = false
    isFlashOn = false
    MainActivity.controlFlash(cameraId, cameraManager, false)
    try {
        job?.cancel()
    } catch (e: Exception) {
    }
}

// Maps seek bar progress (0..100) to a duration between MIN_TIME and MAX_TIME
fun SettingFlashSmsFragment.progressToDuration(progress: Int): Int {
    // Progress 0 gives MIN_TIME, 100 gives MAX_TIME and 50 gives MIN_TIME plus half the range,
    // with any fraction truncated toward zero.
    val step = (MAX_TIME - MIN_TIME).toFloat() / 100f
    return (step * progress + MIN_TIME).toInt()
}

fun SettingFlashSmsFragment.durationToProgress(duration: Int): Int {
    // This inverts progressToDuration. Because of truncation, a round trip can land one progress
    // unit low, and a duration outside the range yields progress outside 0..100.
    val ratio = (duration - MIN_TIME).toFloat() / (MAX_TIME - MIN_TIME)
    return (100 * ratio).toInt()
}

fun SettingFlashSmsFragment.showNative() {
    // The ad is shown only while a context exists; the native layout is inflated with no parent
    // and layoutAds is passed for both containers.
    context?.let {
        showNative(
            "Am_advancedsetting_Native_small",
            binding.layoutAds,
            binding.layoutAds,
            LayoutInflater.from(it).inflate(R.layout.layout_ads_native_chung_new, null)
        )
    }
}
