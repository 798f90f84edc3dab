/*
 * Holds the blink timing and test state for a screen that drives the camera flash. init calls
 * initCamera first, then the back, seekbar, apply and test-flash handlers, then showNative.
 * onPause resets the test flags and button and switches the flash off.
 */
package pion.tech.flashcall.framework.presentation.settingflashnotification

import android.hardware.camera2.CameraManager
import android.view.View
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentSettingFlashNotificationBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.PrefUtil

class SettingFlashNotificationFragment(
    val prefUtil: PrefUtil
) : BaseFragment<FragmentSettingFlashNotificationBinding>(
    FragmentSettingFlashNotificationBinding::inflate
) {

    var cameraId: String? = null
    var cameraManager: CameraManager? = null

    var isFlashOn = false
    var isTesting = false
    var job : Job? = null

    // 3 thông số chính để chỉnh tần số nhấp nháy của Flash
    val MIN_TIME = 50
    /**
     * MIN_TIME and MAX_TIME bound the timing range, and the starting value of 1000 for flashOnTime
     * and flashOffTime lies inside it.
     */
    val MAX_TIME = 1500
    var flashOnTime = 1000
    var flashOffTime = 1000

    var flashTime = 3

    override fun init(view: View) {
        initCamera()

        backEvent()

        seekbarEvent()

        applyEvent()

        testFlashEvent()

        showNative()
    }

    override fun subscribeObserver(view: View) {}


    /**
     * Turning the flash off and cancelling job here stops a test blink from running on after the
     * screen is paused.
     */
    override fun onPause() {
        super.onPause()

        binding.btnTestFlash.text = getString(R.string.test_flash)
        binding.isDisableWhenTesting = false
        isTesting = false
        isFlashOn = false

        MainActivity.controlFlash(cameraId, cameraManager, false)

        try {
            job?.cancel()
        }catch (_: Exception){}
    }
}
