/*
 * Gives the first tutorial page's view holder its behaviour. It records whether notification
 * permission is held and plays a bundled video on a loop, scaled to the view. The give-permission
 * button requests permission when it is missing and calls onPermissionGranted once it is held.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension

import android.net.Uri
import android.widget.VideoView
import pion.tech.flashcall.BuildConfig
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder1.initView() {
    binding.isHavePermission = context.hasNotificationPermission()
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder1.initVideo() {
    val videoView: VideoView = binding.videoView
    videoView.setVideoURI(
        Uri.parse(
            "android.resource://${BuildConfig.APPLICATION_ID}/${R.raw.tutorial_flash_video}"
        )
    )
    videoView.setOnPreparedListener { mediaPlayer ->
        // Stretch the view so the video's aspect ratio matches the view's
        val videoRatio = mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat()
        val screenRatio = videoView.width / videoView.height.toFloat()
        // Ratio below 1 means the video is relatively taller, so it stretches vertically instead;
        // e.g. a 1080x1920 video in a 1000x1000 view gives 0.5625, so scaleY becomes about 1.78.
        val scaleX = videoRatio / screenRatio
        if (scaleX >= 1f) {
            videoView.scaleX = scaleX
        } else {
            videoView.scaleY = 1f / scaleX
        }
    }
    // Restarting on completion makes the video loop indefinitely.
    videoView.setOnCompletionListener {
        videoView.start()
    }
    videoView.start()
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder1.stopVideo() {
    // Suspend releases the underlying media player.
    binding.videoView.suspend()
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder1.nextGivePermissionEvent() {
    binding.btnGivePermission.setPreventDoubleClickScaleView {
        if (context.hasNotificationPermission()) {
            onPermissionGranted()
        } else {
            // Permission is checked again after the request returns, since the user may have
            // declined; if still missing, nothing happens.
            onRequestPermission {
                if (context.hasNotificationPermission()) {
                    onPermissionGranted()
                }
            }
        }
    }
}
