/*
 * Lists the ringtone files bundled in the app's assets, plays a preview of one at a time, and sets
 * a chosen one as the device ringtone. The fields hold state shared with the extension functions:
 * listRingtone is filled once, currentPlay names the previewing song (empty when none), and one
 * MediaPlayer is reused for every preview. uriRingtone and songToSet are recorded before
 * setRingtone runs. onPause stops any preview and rebuilds the list.
 */
package pion.tech.flashcall.framework.presentation.ringtone

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import pion.tech.flashcall.databinding.FragmentRingtoneBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.showBanner

class RingtoneFragment :
    BaseFragment<FragmentRingtoneBinding>(FragmentRingtoneBinding::inflate) {
    var uriRingtone: Uri? = null
    val listRingtone = mutableListOf<RingtoneObject>()
    var currentPlay = ""
    var mediaPlayer = MediaPlayer()
    var songToSet = ""

    // The write-settings screen returns without a result, so the permission is checked directly
    val resultRingtonePermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                context?.let {
                    if (Settings.System.canWrite(it)) {
                        setRingtone()
                    }
                }
            }
        }

    override fun subscribeObserver(view: View) {
    }

    override fun init(view: View) {
        backEvent()
        // getAllRingtone appends to the list, so this guard stops a recreated view from adding
        // every song a second time.
        if (listRingtone.isEmpty()) {
            getAllRingtone()
        }
        initRecyclerView()
        loadBanner()
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // Clearing the name and rebuilding makes every row drop its playing state, because rows
        // read currentPlay while the player runs.
        currentPlay = ""
        binding.rcvRingtone.requestModelBuild()
    }

    private fun loadBanner() {
        showBanner(
            "Am_Ringtone_Banner_300*120",
            binding.viewGroupAds,
            binding.layoutAds
        )
    }

}
