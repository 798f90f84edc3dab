package pion.tech.flashcall.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import pion.tech.flashcall.databinding.DialogSelectTutorialBinding

/**
 * Asks whether to follow the tutorial or to turn the feature on directly. Either button closes
 * the dialog before its action runs.
 */
fun showDialogSelectTutorial(
    context: Context,
    lifecycle: Lifecycle,
    onClickTutorial: () -> Unit,
    onClickSelfDiscovery: () -> Unit
) {
    val binding = DialogSelectTutorialBinding.inflate(LayoutInflater.from(context))
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.btnTutorial.setOnClickListener {
        dialog.dismiss()
        onClickTutorial()
    }
    binding.btnSelfDiscovery.setOnClickListener {
        dialog.dismiss()
        onClickSelfDiscovery()
    }
    // Closed with the screen that opened it.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
    })
    dialog.show()
}
