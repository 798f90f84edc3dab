/*
 * Keeps the blink timing and test state for a flash settings screen. init calls initCamera first,
 * then the back, seekbar, apply and test-flash handlers, then showNative. onPause resets the test
 * flags and button, switches the flash off and cancels job.
 */
package pion.tech.flashcall.framework.presentation.settingflashsms

import android.hardware.camera2.CameraManager
import android.view.View
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentSettingFlashSmsBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.PrefUtil

class SettingFlashSmsFragment(
    val prefUtil: PrefUtil
) : BaseFragment<FragmentSettingFlashSmsBinding>(
    FragmentSettingFlashSmsBinding::inflate
) {

    var cameraId: String? = null
    var cameraManager: CameraManager? = null

    var isFlashOn = false
    var isTesting = false
    var job : Job? = null

    // 3 thông số chính để chỉnh tần số nhấp nháy của Flash
    val MIN_TIME = 50
    /**
     * The defaults of 1000 for flashOnTime and flashOffTime lie within the MIN_TIME to MAX_TIME
     * range.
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


    override fun onPause() {
        super.onPause()

        binding.btnTestFlash.text = getString(R.string.test_flash)
        binding.isDisableWhenTesting = false
        isTesting = false
        isFlashOn = false

        MainActivity.controlFlash(cameraId, cameraManager, false)

        // The safe call skips a null job, and the try block keeps any exception from cancelling
        // out of onPause.
        try {
            job?.cancel()
        }catch (_: Exception){}
    }
}
