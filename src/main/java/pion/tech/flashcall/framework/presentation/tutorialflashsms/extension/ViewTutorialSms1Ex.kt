/*
 * Helpers for the first SMS tutorial page set the permission flag on the binding, loop a bundled
 * raw video scaled to fill its view, suspend that video, and route the button to either grant or
 * request notification permission.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms.extension

import android.net.Uri
import pion.tech.flashcall.BuildConfig
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter.TutorialFlashOnSmsAdapter
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder1.initView() {
    // The permission is read once here, so the flag stays stale until initView runs again.
    binding.isHavePermission = hasNotificationPermission(context)
}

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder1.initVideo() {
    val videoView = binding.videoView
    val uri =
        Uri.parse("android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.tutorial_flash_video}")
    videoView.setVideoURI(uri)
    // Stretch the view so the video's aspect ratio matches the view's
    videoView.setOnPreparedListener { mp ->
        val videoRatio: Float = mp.videoWidth.toFloat() / mp.videoHeight.toFloat()
        val screenRatio: Float = videoView.width.toFloat() / videoView.height.toFloat()
        // For example, a 1.78 video in a 0.5 view gives 3.56, which stretches the width; below 1,
        // the height is stretched by the inverse instead.
        val scaleX: Float = videoRatio / screenRatio
        if (scaleX >= 1f) {
            videoView.scaleX = scaleX
        } else {
            videoView.scaleY = 1f / scaleX
        }
    }

    // Loop the video
    videoView.setOnCompletionListener {
        videoView.start()
    }

    videoView.start()
}

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder1.stopVideo() {
    binding.videoView.suspend()
}

fun TutorialFlashOnSmsAdapter.TutorialFlashSmsViewHolder1.nextGivePermissionEvent() {
    binding.btnGivePermission.setPreventDoubleClickScaleView {
        if (hasNotificationPermission(context)) {
            onPermissionGranted()
        } else {
            // Permission is checked again after the request returns, so a denial calls nothing.
            onRequestPermission {
                if (hasNotificationPermission(context)) {
                    onPermissionGranted()
                }
            }
        }
    }
}
