// Stand-in for the dialog library's (com.test.dialognew) DialogLib: a rate dialog (star choice;
// 4-5 stars rate, fewer ask for feedback) and a feedback dialog (text field), built in code as
// plain AlertDialogs. Each is dismissed when the given lifecycle is destroyed; onDismiss runs when
// the dialog closes.
package com.test.dialognew

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class DialogLib private constructor() {

    fun showDialogRate(
        context: Context,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback,
        onDismiss: () -> Unit,
        lifecycle: Lifecycle
    ) {
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) rateCallback.onClickStar(rating.toInt())
            }
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("Rate us")
            .setMessage("How do you like the app?")
            .setView(wrap(context, ratingBar))
            .setPositiveButton("Rate") { _, _ ->
                val count = ratingBar.rating.toInt()
                if (count >= 4) {
                    dialogNewInterface.onRate(count)
                } else {
                    rateCallback.onFBShow(count)
                    showFeedback(context, "Feedback", count, dialogNewInterface, rateCallback, {}, lifecycle)
                }
            }
            .setNegativeButton("Cancel") { _, _ -> dialogNewInterface.onCancelRate() }
            .setOnDismissListener { onDismiss() }
            .create()
        show(dialog, lifecycle)
    }

    fun showDialogFeedBack(
        context: Context,
        title: String,
        dialogNewInterface: DialogNewInterface,
        onDismiss: () -> Unit,
        lifecycle: Lifecycle
    ) {
        showFeedback(context, title, 0, dialogNewInterface, null, onDismiss, lifecycle)
    }

    private fun showFeedback(
        context: Context,
        title: String,
        count: Int,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback?,
        onDismiss: () -> Unit,
        lifecycle: Lifecycle
    ) {
        val editText = EditText(context).apply { hint = "Your feedback" }
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(wrap(context, editText))
            .setPositiveButton("Send") { _, _ ->
                rateCallback?.onFBChoose(editText.text.toString())
                dialogNewInterface.onFB(count)
            }
            .setNegativeButton("Cancel") { _, _ -> dialogNewInterface.onCancelFB() }
            .setOnDismissListener { onDismiss() }
            .create()
        show(dialog, lifecycle)
    }

    private fun wrap(context: Context, child: android.view.View) = LinearLayout(context).apply {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
        addView(child)
    }

    private fun show(dialog: AlertDialog, lifecycle: Lifecycle) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        dialog.show()
    }

    companion object {
        private val instance = DialogLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
