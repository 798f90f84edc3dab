/*
 * Flash settings screen: init sets up the camera, then the back, seekbar, apply and test-flash
 * handlers, while onPause resets the test state and turns the flash off. The camera manager,
 * camera id, test job and on/off times are fields shared across these steps.
 */
package pion.tech.flashcall.framework.presentation.settingflashcall

import android.hardware.camera2.CameraManager
import android.view.View
import kotlinx.coroutines.Job
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentSettingFlashCallBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.PrefUtil

/*
 * Flash settings screen
 * */
class SettingFlashCallFragment(val prefUtil: PrefUtil) :
    BaseFragment<FragmentSettingFlashCallBinding>(FragmentSettingFlashCallBinding::inflate) {

    val MIN_TIME = 50
    val MAX_TIME = 1500

    /**
     * Both stay null until camera setup and are passed as they are to MainActivity.controlFlash.
     */
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    var job: Job? = null
    var isTesting = false
    var isFlashOn = false
    var flashOnTime = 1000
    var flashOffTime = 1000

    override fun init(view: View) {
        initCamera()
        backEvent()
        seekbarEvent()
        applyEvent()
        testFlashEvent()
    }

    override fun onPause() {
        super.onPause()
        // Stop any running flash test when leaving the screen
        binding.btnTestFlash.text = getString(R.string.test_flash)
        binding.isDisableWhenTesting = false
        isTesting = false
        isFlashOn = false
        // Passes false so the flash is switched off even if a test left it lit.
        MainActivity.controlFlash(cameraId, cameraManager, false)
        try {
            job?.cancel()
        } catch (e: Exception) {
        }
    }

    override fun subscribeObserver(view: View) {
    }
}
