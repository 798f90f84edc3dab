/*
 * Builds the settings dialogs from data-binding layouts, each through createDialog, which gives
 * the dialog a transparent window and dismisses it when the caller's lifecycle is destroyed. The
 * permission dialog only displays the states the caller passes in and reports taps; requesting a
 * permission is left to the callbacks.
 */
package pion.tech.flashcall.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import pion.tech.flashcall.databinding.DialogAdvertisementBinding
import pion.tech.flashcall.databinding.DialogDeveloperInfoBinding
import pion.tech.flashcall.databinding.DialogInAppPurchaseBinding
import pion.tech.flashcall.databinding.DialogPermissionBinding

/**
 * Shows each permission's state (granted rows at full strength with a check, others faded); a
 * tap on a row closes the dialog and runs that row's action.
 */
fun showDialogPermission(
    context: Context,
    lifecycle: Lifecycle,
    hasPhonePermission: Boolean,
    hasWriteSettingPermission: Boolean,
    hasQueryAllPackage: Boolean,
    hasCameraPermission: Boolean,
    onClickPermissionReadPhone: () -> Unit,
    onClickPermissionWriteSetting: () -> Unit,
    onClickPermissionQueryAllPackage: () -> Unit,
    onClickPermissionCamera: () -> Unit
) {
    val binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
    binding.isReadPhoneState = hasPhonePermission
    binding.isWriteSetting = hasWriteSettingPermission
    binding.isQueryAllPackage = hasQueryAllPackage
    binding.isPhoneCamera = hasCameraPermission
    // executePendingBindings applies the four flags now rather than on the next frame, so the rows
    // already show their states when the dialog appears.
    binding.executePendingBindings()
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnReadPhoneState.setOnClickListener {
        dialog.dismiss()
        onClickPermissionReadPhone()
    }
    binding.btnWriteSetting.setOnClickListener {
        dialog.dismiss()
        onClickPermissionWriteSetting()
    }
    binding.btnQueryAllPackage.setOnClickListener {
        dialog.dismiss()
        onClickPermissionQueryAllPackage()
    }
    binding.btnPhoneCamera.setOnClickListener {
        dialog.dismiss()
        onClickPermissionCamera()
    }
    // Close runs no permission callback.
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * The developer-info, advertisement and in-app-purchase dialogs each have one close button and no
 * callback.
 */
fun showDialogDeveloperInfo(context: Context, lifecycle: Lifecycle) {
    val binding = DialogDeveloperInfoBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

fun showDialogAdvertisement(context: Context, lifecycle: Lifecycle) {
    val binding = DialogAdvertisementBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

fun showDialogInAppPurchase(context: Context, lifecycle: Lifecycle) {
    val binding = DialogInAppPurchaseBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnClose.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

// A dialog with a transparent window that goes away when the screen's lifecycle is destroyed.
internal fun createDialog(context: Context, lifecycle: Lifecycle, view: View): Dialog {
    // The builder gets no title or buttons, so apart from back, the inflated layout's own buttons
    // are the dialog's only controls.
    val dialog = AlertDialog.Builder(context).setView(view).create()
    // The transparent window background lets the layout's own shape show in place of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // One observer is added per created dialog. It stays registered until ON_DESTROY even if the
    // dialog was closed earlier; dismissing it again then does nothing.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing itself lets the lifecycle stop holding this observer, and with it the
                // dialog and its view.
                lifecycle.removeObserver(this)
                dialog.dismiss()
            }
        }
    })
    return dialog
}
