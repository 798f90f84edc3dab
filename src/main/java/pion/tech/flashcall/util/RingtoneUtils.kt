/*
 * Copies a bundled ringtone into the cache folder and shows the dialogs of the set-ringtone flow.
 * Each dialog comes from createDialog, so it closes when the given lifecycle is destroyed. Every
 * button dismisses its dialog before running the caller's callback.
 */
package pion.tech.flashcall.util

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import pion.tech.flashcall.databinding.DialogRingtonePermissionBinding
import pion.tech.flashcall.databinding.DialogSetAsBinding
import pion.tech.flashcall.databinding.DialogSetRingtoneSuccessBinding
import java.io.File

/**
 * Copies assets/ringtone/<songName> into the cache folder (shared through the FileProvider paths
 * in res/xml/provider_paths.xml) and returns the copy's path.
 */
fun saveRingtoneToTempFile(context: Context, songName: String): String {
    // The copy overwrites any cached file of the same name, so repeated calls for one song reuse a
    // single file.
    val file = File(context.cacheDir, songName)
    // A missing asset throws out of this function; use closes both streams even when the copy
    // fails.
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
    // Cancel is not a plain close: it runs onSetDefault.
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
    // Dismissal by createDialog on ON_DESTROY fires this listener too, so onCancel also runs when
    // the screen is destroyed with the dialog open.
    dialog.setOnDismissListener { onCancel() }
    binding.btnCheckRingtone.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
