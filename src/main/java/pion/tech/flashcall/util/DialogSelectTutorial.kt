package pion.tech.flashcall.util

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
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
    val dialog = createDialog(context, lifecycle, binding.root)
    binding.btnTutorial.setOnClickListener {
        dialog.dismiss()
        onClickTutorial()
    }
    binding.btnSelfDiscovery.setOnClickListener {
        dialog.dismiss()
        onClickSelfDiscovery()
    }
    dialog.show()
}
