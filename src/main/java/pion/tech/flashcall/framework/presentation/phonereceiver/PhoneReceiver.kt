package pion.tech.flashcall.framework.presentation.phonereceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.BatteryManager
import android.telephony.TelephonyManager

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.advancesetting.getTimeToString
import pion.tech.flashcall.util.MMKVUtils

/**
 * This receiver blinks the flashlight while the phone rings and turns it off once the call goes
 * idle or is answered. State lives in the companion so the stop branch can reach the job and
 * camera set up by the ringing broadcast, even from another receiver instance.
 */
class PhoneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        if (intent!!.getStringExtra("state") == TelephonyManager.EXTRA_STATE_RINGING) {
            isReceiving = true
            try {
                cameraManager = context.getSystemService(
                    Context.CAMERA_SERVICE
                ) as CameraManager
                // The first camera ID is used, and an empty list gives null. Camera errors are
                // swallowed so the settings below are still read.
                cameraManager?.cameraIdList?.let { cameraId = if (it.isEmpty()) null else it[0] }
            } catch (_: Exception) {
            }

            flashOnTime = MMKVUtils.getFlashCallTimeOn()
            flashOffTime = MMKVUtils.getFlashCallTimeOff()
            batteryThreshold = MMKVUtils.getBatteryThreshold()
            startHour = MMKVUtils.getDisableStartHour()
            startMin = MMKVUtils.getDisableStartMin()
            endHour = MMKVUtils.getDisableEndHour()
            endMin = MMKVUtils.getDisableEndMin()
            batteryActive = MMKVUtils.isDisableWhenBatteryLowActive()
            scheduleActive = MMKVUtils.isDisableScheduleActive()
            var flashCallActive = MMKVUtils.isFlashCallActive()
            // Each ring starts from off, so the first toggle turns the flash on. A repeated ringing
            // broadcast for the same call replaces the loop it started.
            job?.cancel()
            isFlashOn = false

            if (flashCallActive) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Each ringer mode has its own user choice that can narrow the master switch.
                // Other modes leave it unchanged.
                when (audioManager.ringerMode) {
                    AudioManager.RINGER_MODE_NORMAL -> {
                        flashCallActive = MMKVUtils.isNormalSelected()
                    }

                    AudioManager.RINGER_MODE_VIBRATE -> {
                        flashCallActive = MMKVUtils.isVibrationSelected()
                    }

                    AudioManager.RINGER_MODE_SILENT -> {
                        flashCallActive = MMKVUtils.isMuteSelected()
                    }
                }
            }

            /*
                disabledWhenBatteryLow = true and disabledWhenBatteryLowActive = true => check
                disabledWhenBatteryLow = true and disabledWhenBatteryLowActive = false => don't
                disabledWhenBatteryLow = false and disabledWhenBatteryLowActive = true => don't
                disabledWhenBatteryLow = false and disabledWhenBatteryLowActive = false => don't
             */

            if (flashCallActive && getBatteryLevel(context) <= batteryThreshold && batteryActive) {
                flashCallActive = false
            }
            /*
                disabledWhenPeriod = true and disabledWhenPeriodActive = true => check
                disabledWhenPeriod = true and disabledWhenPeriodActive = false => don't
                disabledWhenPeriod = false and disabledWhenPeriodActive = true => don't
                disabledWhenPeriod = false and disabledWhenPeriodActive = false => don't
             */
            if (flashCallActive) {
                // The schedule only disables the flash when its own toggle is active.
                if (isTimeDisable(startHour, startMin, endHour, endMin) && scheduleActive) {
                    flashCallActive = false
                }
            }

            if (flashCallActive) {
                // This loops until the idle or off-hook broadcast clears isReceiving. It waits
                // flashOnTime after switching on and flashOffTime after switching off. For
                // example, 200 ms each gives one blink every 400 ms.
                job = CoroutineScope(Dispatchers.IO).launch {
                    while (isReceiving) {
                        // Bật/tắt đèn pin
                        MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                        isFlashOn = !isFlashOn
                        if (isFlashOn) {
                            delay(flashOnTime.toLong())
                        } else {
                            delay(flashOffTime.toLong())
                        }
                    }
                }
            }
        } // Kiểm tra trạng thái cuộc gọi đã kết thúc, bị từ chối hoặc đã nghe máy
        else if (intent.getStringExtra("state") == TelephonyManager.EXTRA_STATE_IDLE
            || intent.getStringExtra("state") == TelephonyManager.EXTRA_STATE_OFFHOOK
        ) {
            // The flag is cleared before cancelling so the loop ends either way. The loop is waited
            // for, then the flash is forced off because the loop may stop while it is lit.
            isReceiving = false
            try {
                runBlocking { job?.cancelAndJoin() }
            } catch (_: Exception) {
            }
            try {
                MainActivity.controlFlash(cameraId, cameraManager, false)
            } catch (_: Exception) {
            }
        }
    }

    private fun getBatteryLevel(context: Context): Int {
        val batteryStatus = context.registerReceiver(
            null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // This is the level as a percentage of scale. For example, level 45 with scale 50 gives
        // 90.
        return ((level * 100).toFloat() / scale).toInt()
    }

    /**
     * This is true when now falls in the disable window, both ends inclusive, compared in minutes of
     * the day. A start after the end runs over midnight. For example, with 22:30–23:15, both 22:40
     * and 23:10 match, and with 22:00–06:00, 02:00 matches.
     */
    private fun isTimeDisable(startHour: Int, startMin: Int, endHour: Int, endMin: Int): Boolean {
        val startTime =
            getTimeToString(startHour, startMin)
        val endTime =
            getTimeToString(endHour, endMin)

        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val min = currentTime.get(Calendar.MINUTE)

        // The hour is read before the first colon and the minute after it.
        val startTimeHour = startTime.split(":")[0].toInt()
        val startTimeMin = startTime.split(":")[1].toInt()
        val endTimeHour = endTime.split(":")[0].toInt()
        val endTimeMin = endTime.split(":")[1].toInt()

        val now = hour * 60 + min
        val start = startTimeHour * 60 + startTimeMin
        val end = endTimeHour * 60 + endTimeMin
        return if (start <= end) now in start..end else now >= start || now <= end
    }

    companion object {
        var isReceiving = false
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
        var flashOnTime = 200
        var flashOffTime = 200
        var job: Job? = null
        var isFlashOn = false

        var batteryActive = false
        var scheduleActive = false
        /**
         * These defaults hold until the first ringing broadcast loads the stored settings.
         */
        var batteryThreshold = 5
        var startHour = 0
        var startMin = 0
        var endHour = 0
        var endMin = 0
    }
}
