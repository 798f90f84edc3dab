/*
 * When the fourth tutorial page's view holder is set up and notification access is already
 * granted, this marks flash notifications active and starts the notification listener service
 * unless it is already running. On Android O and later, the notification channel is created before
 * the service is started. The Got It button is wired to onGotIt whether or not access is granted.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder4.initView() {
    if (context.hasNotificationPermission()) {
        MMKVUtils.setFlashNotificationActive(true)

        // Checking first keeps a running service from being started a second time.
        if (!isServiceRunning(NotificationListenerService::class.java)) {
            createNotificationChannel()
            val serviceIntent = Intent(context, NotificationListenerService::class.java)
            // From O onward the service is started as a foreground service, so the channel created
            // just above must already exist for its notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }
    binding.btnGotIt.setPreventDoubleClickScaleView {
        onGotIt()
    }
}

/**
 * Scans the running services and returns true on the first whose component class name equals the
 * fully qualified name of serviceClass, or false if none match.
 */
fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder4.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE places no limit on how many running services are returned.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder4.createNotificationChannel() {
    // Notification channels exist only from O onward, so on older versions this does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val serviceChannel = NotificationChannel(
            "pion.tech.pionbase", "Flash Call Chanel", NotificationManager.IMPORTANCE_DEFAULT
        )
        serviceChannel.description = "This notification to listen notification coming"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so calling
        // this on every start is harmless.
        manager.createNotificationChannel(serviceChannel)
    }
}
