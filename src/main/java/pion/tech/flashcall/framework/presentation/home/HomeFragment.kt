/*
 * Runs the app's home screen: init sets the binding flags, wires the screen's event handlers,
 * preloads three interstitial ad spaces and ends by choosing a native or banner ad layout. The
 * permission request codes and torch fields are shared with the callbacks below.
 * onRequestPermissionsResult turns a phone-permission grant into activeFlashCall and a camera
 * grant into navigation, and counts denials otherwise. onResume handles one-shot flags on
 * MainActivity, activating a feature when its permission is held and then running rateEvent,
 * directly or after an interstitial. onDestroy makes sure the torch ends off.
 */
package pion.tech.flashcall.framework.presentation.home

import android.content.Intent
import android.hardware.camera2.CameraManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentHomeBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.safePreloadAds
import pion.tech.flashcall.framework.presentation.common.show3LoadedInterUseTimeScript
import pion.tech.flashcall.framework.presentation.common.show3Native
import pion.tech.flashcall.framework.presentation.common.showBannerCollapsible
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.PrefUtil
import pion.tech.flashcall.util.hasCameraPermission
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.hasPhonePermission

class HomeFragment(
    val prefUtil: PrefUtil,
    val otherAppDAO: OtherAppDAO,
) : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Both start as null; onDestroy passes them as they stand to MainActivity.controlFlash.
     */
    var cameraId: String? = null
    var cameraManager: CameraManager? = null

    /**
     * Cancelled in onDestroy, which also switches the torch off once it completes.
     */
    var flashingJob: Job? = null
    var isFlashOn: Boolean = false
    /**
     * Request codes matched in onRequestPermissionsResult; they must stay distinct, because the
     * phone code is tested first.
     */
    var READ_PHONE_REQUEST = 100
    var CAMERA_REQUEST = 101

    var isFlashCallMode = true

    var currentMode = 2

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED; the result is not read.
     */
    val resultSmsNotification: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    val resultNotification: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * All three spaces are preloaded in init and passed together to show3LoadedInterUseTimeScript
     * in onResume.
     */
    val spaceNameInter1 = "AM_1ID_Interstitial"
    val spaceNameInter2 = "AM_1ID_Interstitial2"
    val spaceNameInter3 = "AM_1ID_Interstitial3"
    override fun init(view: View) {
        MainActivity.showLanguageNative = true
        safePreloadAds(spaceNameInter1)
        safePreloadAds(spaceNameInter2)
        safePreloadAds(spaceNameInter3)

        // Copies the current field values into the binding so the layout starts in step with them.
        binding.isFlashCallMode = isFlashCallMode
        binding.isFlashOn = isFlashOn
        checkPermission()
        backEvent()

        initActive()
        flashCallActiveEvent()
        flashCallSettingEvent()

        flashSmsActiveEvent()
        flashSmsSetting()

        flashNotificationActiveEvent()
        flashNotificationSetting()
        flashNotificationSelectApp()

        ringtoneEvent()
        settingEvent()
        flashLightEvent()
        flashCallEvent()
        flashOnButtonEvent()
        initCamera()
        openCameraEvent()
        addShortcutEvent()
        initProgress()
        guideEvent()
        buyIapEvent()
        advanceSettingEvent()
        firstAddToDatabase()

        initFromChooseFunction()
        initFromShortcut()

        showAd()

    }

    private fun showAd() {
        // A key that is missing from listConfigAds or holds a non-Boolean counts as on.
        val isHomeNativeCustom1On =
            (MainActivity.listConfigAds["AM_Home_Native_Custom1"] as? Boolean) ?: true
        val isHomeNativeCustom2On =
            (MainActivity.listConfigAds["AM_Home_Native_Custom2"] as? Boolean) ?: true
        val isHomeNativeCustom3On =
            (MainActivity.listConfigAds["AM_Home_Native_Custom3"] as? Boolean) ?: true

        val isHomeNativeOn = isHomeNativeCustom1On && isHomeNativeCustom2On && isHomeNativeCustom3On
        val isHomeBannerOn =
            (MainActivity.listConfigAds["AM_Home_banner_Collapsible"] as? Boolean) ?: true


        // This reduces to isHomeNativeOn. For example, with all three native flags and the banner
        // flag on, this branch still runs. With any native flag off, the banner path runs.
        if (isHomeNativeOn && !isHomeBannerOn || isHomeNativeOn) {
            val layoutParams =
                binding.layoutAds.layoutParams as ConstraintLayout.LayoutParams
            // The LayoutParams are assigned back so the new aspect ratio is applied to layoutAds.
            layoutParams.dimensionRatio = "360:236"
            binding.layoutAds.layoutParams = layoutParams

            // Inflated with no parent so show3Native receives a detached view.
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_ads_native_home, null)
            show3Native(
                spaceName1 = "AM_Home_Native_Custom1",
                spaceName2 = "AM_Home_Native_Custom2",
                spaceName3 = "AM_Home_Native_Custom3",
                layoutToAttachAds = binding.viewGroupAds,
                layoutContainAds = binding.layoutAds,
                view
            )

        } else {
            val layoutParams =
                binding.layoutAds.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "360:70"
            binding.layoutAds.layoutParams = layoutParams

            showBannerCollapsible(
                spaceName = "AM_Home_banner_Collapsible",
                binding.viewGroupAds,
                binding.layoutAds
            )

        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == READ_PHONE_REQUEST) {
            // If the fragment is detached, context is null and the result is dropped.
            context?.let { ctx ->
                if (ctx.hasPhonePermission()) {
                    activeFlashCall()
                } else {
                    // A refusal only increments this counter on MMKVUtils; flash call stays
                    // inactive.
                    MMKVUtils.deniedPhoneStateCount += 1
                }
            }
        } else if (requestCode == CAMERA_REQUEST) {
            context?.let { ctx ->
                if (ctx.hasCameraPermission()) {
                    safeNav(
                        R.id.homeFragment,
                        R.id.action_homeFragment_to_cameraFragment
                    )
                } else {
                    MMKVUtils.deniedCameraCount += 1
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (MainActivity.isGoToTutorial) {
            // Cleared before the permission check, so the flag is handled once even when
            // permission is missing.
            MainActivity.isGoToTutorial = false
            if (context?.hasPhonePermission() == true) {
                MMKVUtils.setFlashCallActive(true)
                binding.isFlashCallActive = true

                // The block flag is consumed once. In either branch rateEvent runs, either
                // directly or from the interstitial helper's callback.
                if (MainActivity.blockHomeResumeInterAds) {
                    MainActivity.blockHomeResumeInterAds = false
                    rateEvent()
                } else {
                    show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3){
                        rateEvent()
                    }
                }

            }
        }

        if (MainActivity.isGoToTutorialNotification) {
            MainActivity.isGoToTutorialNotification = false
            if (context?.hasNotificationPermission() == true) {
                MMKVUtils.setFlashNotificationActive(true)
                binding.isFlashNotificationActive = true
                if (MainActivity.blockHomeResumeInterAds) {
                    MainActivity.blockHomeResumeInterAds = false
                    rateEvent()
                } else {
                    show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3){
                        rateEvent()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The torch is switched off before the blinking job is cancelled, and again once the job
        // ends, so the flash is not left lit when the screen goes away.
        isFlashOn = false
        MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
        // Exceptions from cancelling or registering the handler are swallowed so onDestroy
        // finishes. If the job has already completed, invokeOnCompletion runs the handler at once.
        try {
            flashingJob?.cancel()
            flashingJob?.invokeOnCompletion { MainActivity.controlFlash(cameraId, cameraManager, false) }
        } catch (e: Exception) {
        }
    }

    /**
     * No observers are registered for this screen.
     */
    override fun subscribeObserver(view: View) {
    }

}
