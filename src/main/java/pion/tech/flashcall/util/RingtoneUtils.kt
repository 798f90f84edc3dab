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
import pion.tech.flashcall.databinding.DialogRingtonePermissionBinding
import pion.tech.flashcall.databinding.DialogSetAsBinding
import pion.tech.flashcall.databinding.DialogSetRingtoneSuccessBinding
import java.io.File

/**
 * Copies assets/ringtone/<songName> into the cache folder (shared through the FileProvider paths
 * in res/xml/provider_paths.xml) and returns the copy's path.
 */
fun saveRingtoneToTempFile(context: Context, songName: String): String {
    val file = File(context.cacheDir, songName)
    context.assets.open("ringtone/$songName").use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
    return file.absolutePath
}

fun showDialogSetAs(
    context: Context,
    lifecycle: Lifecycle,
    onSetRingtone: () -> Unit,
    onSetDefault: () -> Unit
) {
    val binding = DialogSetAsBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnApply.setOnClickListener {
        dialog.dismiss()
        onSetRingtone()
    }
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        onSetDefault()
    }
    dialog.show()
}

fun showDialogPermissionRingtone(
    context: Context,
    lifecycle: Lifecycle,
    onAllow: () -> Unit,
    onCancel: () -> Unit
) {
    val binding = DialogRingtonePermissionBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnApply.setOnClickListener {
        dialog.dismiss()
        onAllow()
    }
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        onCancel()
    }
    dialog.show()
}

/**
 * onCancel runs once the dialog is dismissed, by its button or by back.
 */
fun showDialogSetRingtoneSuccess(context: Context, lifecycle: Lifecycle, onCancel: () -> Unit) {
    val binding = DialogSetRingtoneSuccessBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialog(context, lifecycle, binding.root)
    dialog.setOnDismissListener { onCancel() }
    binding.btnCheckRingtone.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

// A dialog with a transparent window that goes away when the screen's lifecycle is destroyed.
private fun createDialog(context: Context, lifecycle: Lifecycle, view: View): Dialog {
    val dialog = AlertDialog.Builder(context).setView(view).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
                dialog.dismiss()
            }
        }
    })
    return dialog
}
