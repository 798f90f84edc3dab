/*
 * Keeps one shared loading dialog, a spinner the user cannot cancel, which getInstance hands out.
 * Showing a dialog replaces any earlier one, and hiding it dismisses it and forgets it.
 */
package pion.tech.libads.utils

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The loading dialog shown while a full-screen ad loads. One dialog at a time.
 */
class DialogLoadAdsUtils {
    private var dialog: Dialog? = null

    fun showDialogLoadingAds(activity: Activity?, isShowFullScreen: Boolean) {
        if (activity == null || activity.isFinishing) return
        // Dismisses any earlier dialog first, so the single field never loses track of one still
        // showing.
        hideDialogLoadingAds()
        val theme = if (isShowFullScreen) {
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        } else {
            android.R.style.Theme_Dialog
        }
        dialog = Dialog(activity, theme).also {
            it.setContentView(ProgressBar(activity))
            // Back cannot close it; only hideDialogLoadingAds does.
            it.setCancelable(false)
            it.show()
        }
    }

    fun hideDialogLoadingAds() {
        if (dialog?.isShowing == true) dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val dialogLoadAdsUtils = DialogLoadAdsUtils()

        @JvmStatic
        fun getInstance(): DialogLoadAdsUtils = dialogLoadAdsUtils
    }
}
