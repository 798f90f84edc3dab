/*
 * When notification permission is granted, the third tutorial page's view holder marks
 * flash-on-SMS as active in MMKVUtils. It then makes sure NotificationListenerService is running:
 * it looks for it among running services, and if it is absent, registers a notification channel
 * and starts it. The Got it button hands control back through onGotIt.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms.extension

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter.TutorialFlashOnSmsAdapter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder3.initView() {
    if (context.hasNotificationPermission()) {
        MMKVUtils.setFlashSmsActive(true)
        // Skipping the start when the service is found avoids a second start request each time
        // this holder is bound.
        if (!isServiceRunning(NotificationListenerService::class.java)) {
            createNotificationChannel()
            val intent = Intent(context, NotificationListenerService::class.java)
            // On O and later a service started with startForegroundService must call
            // startForeground soon after, or the platform stops the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    binding.btnGotIt.setPreventDoubleClickScaleView {
        onGotIt.invoke()
    }
}

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder3.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE sets no cap on the list. The match is on the fully qualified class name.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder3.createNotificationChannel() {
    // Below O there are no notification channels, so nothing is done.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = "Flash Call Chanel"
        val description = "This notification to listen notification coming"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("pion.tech.pionbase", name, importance)
        channel.description = description
        // Register the channel with the system.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id is already registered does not make a second channel, so
        // repeated calls are harmless.
        notificationManager.createNotificationChannel(channel)
    }
}
