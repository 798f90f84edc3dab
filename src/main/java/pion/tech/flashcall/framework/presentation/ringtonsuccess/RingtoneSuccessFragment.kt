package pion.tech.flashcall.framework.presentation.ringtonsuccess

import android.content.Context
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentRingtoneSuccessBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.PrefUtil
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

class RingtoneSuccessFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentRingtoneSuccessBinding>(FragmentRingtoneSuccessBinding::inflate) {

    private val mediaPlayer = MediaPlayer()
    var cameraId: String? = null
    var cameraManager: CameraManager? = null
    var isFlashOn = false
    var flashOnTime: Int = 1000
    var flashOffTime: Int = 1000
    var job: Job? = null
    private var isStopped = false

    override fun init(view: View) {
        arguments?.apply {
            val songName = getString("songName")
            context?.apply {
                // reset() puts the player back to idle so setDataSource is accepted; any failure
                // here is ignored.
                try {
                    mediaPlayer.reset()
                } catch (_: Exception) {

                }
                try {
                    // The song argument is resolved under the "ringtone" assets folder. A missing
                    // argument interpolates as "null", the open throws, and playback is skipped.
                    val assetFileDescriptor = assets.openFd("ringtone/$songName")
                    mediaPlayer.apply {
                        isLooping = true
                        setDataSource(
                            assetFileDescriptor.fileDescriptor,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.length
                        )
                        // The player keeps its own copy of the descriptor.
                        assetFileDescriptor.close()
                        // Playback starts only when asynchronous preparation finishes, so init
                        // never waits on decoding.
                        setOnPreparedListener { player ->
                            player.start()
                        }
                        prepareAsync()
                    }
                } catch (_: Exception) {

                }
            }
        }
        // Back press and the end-test button share one exit path through the interstitial.
        activity?.onBackPressedDispatcher?.addCallback(this@RingtoneSuccessFragment, true) {
            onBackPress()
        }
        binding.btnEndTest.setPreventDoubleClickScaleView {
            onBackPress()
        }
        startFlash()
    }

    private fun onBackPress() {
        showInter("AM_Testring_endtestcall_Interstitial", false, 7000L) {
            MainActivity.blockHomeResumeInterAds = true
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    private fun startFlash() {
        cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The first listed camera is used; with no cameras cameraId stays null.
        cameraId = cameraManager?.cameraIdList?.run {
            if (isNotEmpty()) {
                this[0]
            } else {
                null
            }
        }
        flashOnTime = MMKVUtils.getFlashCallTimeOn()
        flashOffTime = MMKVUtils.getFlashCallTimeOff()
        // Flashing needs the feature enabled and the current ringer mode's option selected; other
        // modes keep the enabled value. The tutorial flag forces flashing.
        var isActive = MMKVUtils.isFlashCallActive()
        isFlashOn = false
        // Flashing also depends on whether the current ringer mode is enabled in the settings
        context?.apply {
            when ((getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> {
                    if (isActive) {
                        isActive = MMKVUtils.isNormalSelected()
                    }
                }

                AudioManager.RINGER_MODE_VIBRATE -> {
                    if (isActive) {
                        isActive = MMKVUtils.isVibrationSelected()
                    }
                }

                AudioManager.RINGER_MODE_SILENT -> {
                    if (isActive) {
                        isActive = MMKVUtils.isMuteSelected()
                    }
                }
            }
        }
        if (isActive || MainActivity.isGoToTutorial) {
            job = CoroutineScope(Dispatchers.IO).launch {
                // Each pass switches the flash, then waits for the state just entered. For
                // example, 1000 ms on and 1000 ms off gives one blink every 2 s. It runs until
                // onStop cancels the job, and onStart starts it again.
                while (true) {
                    MainActivity.controlFlash(cameraId, cameraManager, !isFlashOn)
                    isFlashOn = !isFlashOn
                    if (isFlashOn) {
                        delay(flashOnTime.toLong())
                    } else {
                        delay(flashOffTime.toLong())
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only a return after onStop restarts the song and the flash; the first start follows init.
        if (isStopped) {
            isStopped = false
            try {
                mediaPlayer.prepareAsync()
            } catch (_: Exception) {

            }
            startFlash()
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        // The player is only stopped here, so onStart can prepare it again; onDestroy releases it.
        try {
            mediaPlayer.apply {
                if (isPlaying) {
                    stop()
                }
            }
        } catch (_: Exception) {

        }
        try {
            job?.cancel()
            // The flash is forced off after cancelling, since the loop may have stopped while it
            // was on, and once more when the loop ends, in case it was switching the flash on.
            MainActivity.controlFlash(cameraId, cameraManager, false)
            job?.invokeOnCompletion { MainActivity.controlFlash(cameraId, cameraManager, false) }
        } catch (_: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun subscribeObserver(view: View) {

    }
}
