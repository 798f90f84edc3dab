package pion.tech.flashcall.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import pion.tech.flashcall.databinding.DialogNotSaveSettingBinding

/**
 * Asks before leaving a settings screen whose changes were not applied: btnApply leaves
 * (onLeave), btnCancel stays (onStay). A value of a function type with receiver, so it is called
 * both as showDialogNotSaveSetting(context, lifecycle, …) and as
 * context.showDialogNotSaveSetting(lifecycle, …).
 */
val showDialogNotSaveSetting: Context.(Lifecycle, () -> Unit, () -> Unit) -> Unit =
    { lifecycle, onLeave, onStay ->
        val binding = DialogNotSaveSettingBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnApply.setOnClickListener {
            dialog.dismiss()
            onLeave()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onStay()
        }
        // Closed with the screen that opened it.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        dialog.show()
    }
