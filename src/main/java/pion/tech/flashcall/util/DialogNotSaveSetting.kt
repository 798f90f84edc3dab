package pion.tech.flashcall.util

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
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
        val dialog = createDialog(this, lifecycle, binding.root)
        binding.btnApply.setOnClickListener {
            dialog.dismiss()
            onLeave()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onStay()
        }
        dialog.show()
    }
