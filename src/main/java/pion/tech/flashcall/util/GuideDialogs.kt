/*
 * Four Context extensions each inflate one guide layout and pass its root and close button to
 * showGuideDialog, which builds a plain Dialog around them. The lifecycle argument serves only to
 * tie dismissal to the owner's ON_DESTROY.
 */
package pion.tech.flashcall.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import pion.tech.flashcall.databinding.DialogGuide1Binding
import pion.tech.flashcall.databinding.DialogGuide2Binding
import pion.tech.flashcall.databinding.DialogGuide3Binding
import pion.tech.flashcall.databinding.DialogGuide4Binding

fun Context.showDialogGuide1(lifecycle: Lifecycle) {
    val binding = DialogGuide1Binding.inflate(LayoutInflater.from(this))
    showGuideDialog(binding.root, binding.btnClose, lifecycle)
}

fun Context.showDialogGuide2(lifecycle: Lifecycle) {
    val binding = DialogGuide2Binding.inflate(LayoutInflater.from(this))
    showGuideDialog(binding.root, binding.btnClose, lifecycle)
}

fun Context.showDialogGuide3(lifecycle: Lifecycle) {
    val binding = DialogGuide3Binding.inflate(LayoutInflater.from(this))
    showGuideDialog(binding.root, binding.btnClose, lifecycle)
}

fun Context.showDialogGuide4(lifecycle: Lifecycle) {
    val binding = DialogGuide4Binding.inflate(LayoutInflater.from(this))
    showGuideDialog(binding.root, binding.btnClose, lifecycle)
}

/**
 * Shows one guide card; the close button dismisses it, and so does the owner's destruction, so
 * the dialog never outlives the screen that opened it.
 */
private fun Context.showGuideDialog(root: View, btnClose: View, lifecycle: Lifecycle) {
    // A bare Dialog with no theme argument, so the window's look comes from the two window calls
    // below.
    val dialog = Dialog(this)
    dialog.setContentView(root)
    // The window background is transparent, so only the inflated layout's own background is drawn.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Set after setContentView. The dialog spans the screen width and is only as tall as its
    // content.
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    btnClose.setPreventDoubleClickScaleView {
        dialog.dismiss()
    }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
    })
    // Shown last, once the close handler and the destroy observer are in place.
    dialog.show()
}
