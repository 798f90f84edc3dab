/*
 * Blinks the camera torch when a notification arrives from the default SMS app or from a package
 * found through OtherAppDAO. onNotificationPosted looks up the package on an IO coroutine, then
 * switches to the main thread to call startFlashing. startFlashing reloads timing and disable
 * settings from MMKVUtils into companion fields and cancels any running sequence. It then checks
 * ringer mode, battery level and a daily schedule before launching a new on/off loop. The
 * companion object holds the camera handle, the running job and the torch state, so every call to
 * startFlashing can stop the sequence an earlier call started.
 */
package pion.tech.flashcall.framework.presentation.notificationreceiver

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.di.RoomModule
import pion.tech.flashcall.framework.presentation.advancesetting.getTimeToString
import pion.tech.flashcall.util.MMKVUtils

class NotificationListenerService : android.service.notification.NotificationListenerService() {
    /**
     * The state sits in the companion object so it outlives any single call. job and isFlashOn are
     * written both from the main thread in startFlashing and from the IO coroutine it launches.
     */
    companion object {
        var cameraManager: CameraManager? = null
        var cameraId: String? = null
        var database: OtherAppDAO? = null
        var job: Job? = null

        /**
         * The durations are milliseconds passed to delay. flashTime counts on/off cycles: the loop
         * toggles flashTime * 2 times, so 3 gives three flashes. startFlashing overwrites all
         * three before each use.
         */
        var flashOnTime = 200
        var flashOffTime = 200
        var flashTime = 3
        var isFlashOn = false

        /**
         * Percent, compared with getBatteryLevel using <=, so a level of 5 with the default
         * threshold already disables flashing.
         */
        var batteryThreshold = 5
        var batteryActive = false

        /**
         * Hour and minute of the daily window in which flashing is disabled; both ends count as
         * inside.
         */
        var scheduleActive = false
        var startHour = 0
        var startMin = 0
        var endHour = 0
        var endMin = 0
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val appChannel = "pion.tech.pionbase"
        // Notification.Builder with a channel id exists only from Android O, so older versions
        // return early without calling startForeground.
        val notification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, appChannel)
                .setSmallIcon(R.drawable.ic_app)
                .build()
        } else {
            return super.onStartCommand(intent, flags, startId)
        }

        startForeground(2, notification)
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)

        // The process's one database, the one the select-app screen writes to.
        database = RoomModule.provideDatabase(applicationContext).otherAppDAO()
        // Each posted notification gets its own IO coroutine, so the DAO query runs off the main
        // thread.
        database?.let { dao ->
            CoroutineScope(Dispatchers.IO).launch {
                sbn?.let {
                    val notiPackageName = it.packageName
                    notiPackageName?.let {
                        val defaultSms =
                            Telephony.Sms.getDefaultSmsPackage(this@NotificationListenerService.applicationContext)
                        // The default SMS app takes the SMS settings even when its package is not
                        // stored through the DAO.
                        if (defaultSms == notiPackageName) {
                            withContext(Dispatchers.Main) {
                                startFlashing(true)
                            }
                        } else {
                            // Any exception from the lookup is swallowed, and the notification
                            // then causes no flashing.
                            try {
                                if (dao.getAppByPackageName(notiPackageName) != null) {
                                    withContext(Dispatchers.Main) {
                                        startFlashing(false)
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * isSms picks the SMS or the general notification timing and enable flag. Battery and schedule
     * settings come from the same keys in both cases.
     */
    fun startFlashing(isSms: Boolean) {
        cameraManager =
            applicationContext?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Takes the first camera id. An empty list sets cameraId to null.
        cameraManager?.cameraIdList?.let {
            cameraId = if (it.isNotEmpty()) it[0] else null
        }

        var isActive = false
        if (isSms) {
            flashOnTime = MMKVUtils.flashSmsTimeOn
            flashOffTime = MMKVUtils.flashSmsTimeOff
            flashTime = MMKVUtils.flashSmsTime
            isActive = MMKVUtils.isFlashSmsActive

            batteryThreshold = MMKVUtils.batteryThreshold
            startHour = MMKVUtils.disableStartHour
            startMin = MMKVUtils.disableStartMin
            endHour = MMKVUtils.disableEndHour
            endMin = MMKVUtils.disableEndMin
            batteryActive = MMKVUtils.isDisableWhenBatteryLowActive
            scheduleActive = MMKVUtils.isDisableScheduleActive
        } else {
            flashOnTime = MMKVUtils.flashNotificationTimeOn
            flashOffTime = MMKVUtils.flashNotificationTimeOff
            flashTime = MMKVUtils.flashNotificationTime
            isActive = MMKVUtils.isFlashNotificationActive

            batteryThreshold = MMKVUtils.batteryThreshold
            startHour = MMKVUtils.disableStartHour
            startMin = MMKVUtils.disableStartMin
            endHour = MMKVUtils.disableEndHour
            endMin = MMKVUtils.disableEndMin
            batteryActive = MMKVUtils.isDisableWhenBatteryLowActive
            scheduleActive = MMKVUtils.isDisableScheduleActive
        }
        // The previous job is cancelled first so two sequences never drive the camera at once, and
        // a torch it left lit is turned off. Then reset so the first toggle turns the torch on.
        try {
            job?.cancel()
        } catch (e: Exception) {

        }
        if (isFlashOn) MainActivity.controlFlash(cameraId, cameraManager, false)
        isFlashOn = false

        // Respect the user's choice of ringer modes in which flashing is allowed
        if (isActive) {
            val audioManager: AudioManager =
                applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Any other ringer mode leaves isActive as it was.
            when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> isActive = MMKVUtils.isMuteSelected
                AudioManager.RINGER_MODE_VIBRATE -> isActive = MMKVUtils.isVibrationSelected
                AudioManager.RINGER_MODE_NORMAL -> isActive = MMKVUtils.isNormalSelected
            }
        }

        if (isActive) {
            // Example: level 4 of scale 100 gives 4, which is at most 5, so flashing is skipped
            // when the battery check is enabled.
            if (getBatteryLevel(applicationContext) <= batteryThreshold && batteryActive) {
                isActive =false
            }
        }

        if (isActive && isTimeDisable(startHour, startMin, endHour, endMin) && scheduleActive) {
            isActive = false
        }

        if (isActive)
            // Cancelling the job makes delay throw, so a cancelled loop skips its final torch-off
            // call. That is why the torch is switched off before each new launch. The loop starts
            // from isFlashOn false, so it turns the torch on and waits flashOnTime, then turns it
            // off and waits flashOffTime. With flashTime 0 it only turns the torch off.
            job = CoroutineScope(Dispatchers.IO).launch {
                repeat(flashTime * 2) {
                    MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                    isFlashOn = !isFlashOn
                    if (isFlashOn) delay(flashOnTime.toLong()) else delay(flashOffTime.toLong())
                }
                isFlashOn = false
                MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
            }
    }


    /**
     * registerReceiver with a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent.
     * When it is null, level and scale are both -1, and -1 * 100 / -1.0 gives 100, so the battery
     * check passes.
     */
    private fun getBatteryLevel(context: Context): Int {
        val batteryStatus: Intent? =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return (level * 100 / scale.toFloat()).toInt()
    }

    // Whether the current time falls inside the configured disable schedule
    private fun isTimeDisable(
        startHourNumber: Int,
        startMinNumber: Int,
        endHourNumber: Int,
        endMinNumber: Int
    ): Boolean {
        val start = getTimeToString(startHourNumber, startMinNumber)
        val end = getTimeToString(endHourNumber, endMinNumber)
        // Calendar.getInstance reads the current local time in the default time zone.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        val startHour = start.split(":")[0].toInt()
        val startMin = start.split(":")[1].toInt()

        val endHour = end.split(":")[0].toInt()
        val endMin = end.split(":")[1].toInt()
        // Both ends are inclusive, compared in minutes of the day. A start after the end runs over
        // midnight: for 22:00–06:00, 23:00 and 02:00 are inside and 12:00 is outside. Parsing
        // relies on getTimeToString producing "hour:minute" with one colon.
        val now = hour * 60 + minute
        val from = startHour * 60 + startMin
        val to = endHour * 60 + endMin
        // Equal start and end give a one-minute window. For 08:00–08:00, only 08:00 is inside.
        return if (from <= to) now in from..to else now >= from || now <= to
    }
}
