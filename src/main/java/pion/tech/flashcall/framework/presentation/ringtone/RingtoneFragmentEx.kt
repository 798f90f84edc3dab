/*
 * Extension functions that give RingtoneFragment its behaviour: back handling, loading asset
 * names, building the Epoxy list, previewing and setting a ringtone. A row tap toggles the shared
 * MediaPlayer, and each rebuild marks rows as playing from currentPlay. The more button stores a
 * content Uri for the song, then either offers the set-as dialog or asks for write-settings
 * permission first. setRingtone runs from that dialog or from the permission result, and it needs
 * uriRingtone to be set beforehand.
 */
package pion.tech.flashcall.framework.presentation.ringtone

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import pion.tech.flashcall.BuildConfig
import pion.tech.flashcall.ItemLayoutRingtoneBindingModel_
import pion.tech.flashcall.R
import pion.tech.flashcall.util.saveRingtoneToTempFile
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.flashcall.util.showDialogPermissionRingtone
import pion.tech.flashcall.util.showDialogSetAs
import pion.tech.flashcall.util.showDialogSetRingtoneSuccess
import pion.tech.libads.AdsController
import java.io.File

fun RingtoneFragment.backEvent() {
    // The callback is bound to the fragment's lifecycle, so it is removed when the fragment is
    // destroyed. System back and the back button both pop the back stack.
    activity?.onBackPressedDispatcher?.addCallback(
        this,
        true
    ) {
        onBackPressed()
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun RingtoneFragment.onBackPressed() {
    findNavController().popBackStack()
}


fun RingtoneFragment.getAllRingtone() {
    // Returns without change when there is no context or the "ringtone" asset folder lists
    // nothing. Otherwise each file name becomes an entry with isPlaying false.
    val list = context?.assets?.list("ringtone") ?: return
    if (list.isEmpty()) return
    list.forEach { song ->
        listRingtone.add(RingtoneObject(song, false))
    }

}


fun RingtoneFragment.initRecyclerView(){
    binding.rcvRingtone.run {
        layoutManager = LinearLayoutManager(this@initRecyclerView.context)
    }
    // Models are rebuilt on each requestModelBuild. Only the row whose name equals currentPlay
    // shows as playing, and only while the player runs.
    binding.rcvRingtone.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback { override fun buildModels(epoxy: EpoxyController) {
        listRingtone.forEach { song ->
            epoxy.add(
                ItemLayoutRingtoneBindingModel_()
                    .id(song.songName)
                    .isPlaying(mediaPlayer.isPlaying && currentPlay.isNotEmpty() && currentPlay == song.songName)
                    .nameSong(song.songName)
                    .clickSong {
                        onClickSong(song)
                    }
                    .clickMore {
                        onClickMore(song)
                    }
            )
        }
    }})
}

fun RingtoneFragment.onClickSong(song: RingtoneObject) {
    // Tapping the row that is playing stops it. Tapping any other row, or the same row after it
    // stopped, loads that asset into the shared player.
    if (mediaPlayer.isPlaying && currentPlay.isNotEmpty() && currentPlay == song.songName) {
        mediaPlayer.stop()
        currentPlay = ""
        song.isPlaying = false
        binding.rcvRingtone.requestModelBuild()
    } else {
        context?.assets?.openFd("ringtone/" + song.songName)?.let {
            currentPlay = song.songName
            // reset returns the player to its idle state whatever the earlier song left it in,
            // because setDataSource only accepts that state.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            // The player keeps its own copy of the descriptor.
            it.close()
            // Playback starts only once asynchronous preparation finishes, and the row is marked
            // as playing at that point.
            mediaPlayer.setOnPreparedListener { mp ->
                mp.start()
                song.isPlaying = true
                binding.rcvRingtone.requestModelBuild()
            }
            // When a song ends on its own, this clears the same state a second tap would clear.
            mediaPlayer.setOnCompletionListener {
                song.isPlaying = false
                currentPlay = ""
                binding.rcvRingtone.requestModelBuild()
            }
            mediaPlayer.prepareAsync()
        }
    }
}
fun RingtoneFragment.onClickMore(song: RingtoneObject) {
    context?.let { ctx ->
        val path = saveRingtoneToTempFile(
            ctx,
            song.songName
        )
        // The file path from saveRingtoneToTempFile is exposed as a content Uri through the
        // FileProvider authority "<applicationId>.provider".
        uriRingtone =
            FileProvider.getUriForFile(
                requireContext(),
                "${BuildConfig.APPLICATION_ID}.provider",
                File(path)
            )
        songToSet = song.songName
        if (Settings.System.canWrite(context)) {
            showDialogSetAs(
                ctx,
                lifecycle,
                onSetRingtone = {
                    setRingtone()
                },
                onSetDefault = {

                }
            )
        } else {
            // Without write-settings permission, the user is sent to the system screen for this
            // package. The result returns to resultRingtonePermission, which calls setRingtone if
            // the permission is now granted.
            showDialogPermissionRingtone(
                ctx,
                lifecycle,
                onAllow = {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${BuildConfig.APPLICATION_ID}"))
                    AdsController.setBlockOpenAds(true)
                    resultRingtonePermission.launch(intent)
                },
                onCancel = {}
            )
        }
    }
}

fun RingtoneFragment.setRingtone() {
    try {
        // Sets uriRingtone as the default phone ringtone. If this or the dialog throws, the catch
        // skips the rest.
        RingtoneManager.setActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_RINGTONE,
            uriRingtone
        )
        context?.also {
            // Closing the success dialog navigates to the success screen with songToSet passed as
            // "songName".
            showDialogSetRingtoneSuccess(it, lifecycle, onCancel = {
                val bundle = bundleOf(
                    "songName" to songToSet,
                )
                safeNav(
                    R.id.ringtoneFragment,
                    R.id.action_ringtoneFragment_to_ringtoneSuccessFragment,
                    bundle
                )
            })
        }
    } catch (e: Exception) {
    }

}
