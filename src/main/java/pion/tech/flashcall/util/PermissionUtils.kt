/*
 * Checks three grants of the running app: the phone-state and camera runtime permissions, and
 * notification-listener access. Each check is a Context extension with a plain-function twin that
 * takes the context as its argument.
 */
package pion.tech.flashcall.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.hasPhonePermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
        PackageManager.PERMISSION_GRANTED

fun Context.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED

/**
 * Notification access: whether the app is an enabled notification listener.
 */
fun Context.hasNotificationPermission(): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

/**
 * Without this JvmName the twin and the extension would both compile to the static method
 * hasPhonePermission(Context) and clash; the other two twins are renamed for the same reason.
 */
@JvmName("hasPhonePermissionOf")
fun hasPhonePermission(context: Context) = context.hasPhonePermission()

@JvmName("hasCameraPermissionOf")
fun hasCameraPermission(context: Context) = context.hasCameraPermission()

@JvmName("hasNotificationPermissionOf")
fun hasNotificationPermission(context: Context) = context.hasNotificationPermission()
