/*
 * Shows a live back-camera preview with a button that toggles the torch. init registers back
 * handling, resolves a camera2 id, starts the asynchronous CameraX binding and wires the flash
 * button, then starts the screen with the flash state off.
 */
package pion.tech.flashcall.framework.presentation.camera

import android.hardware.camera2.CameraManager
import android.view.View

import androidx.camera.core.Camera

import pion.tech.flashcall.databinding.FragmentCameraBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment

class CameraFragment : BaseFragment<FragmentCameraBinding>(FragmentCameraBinding::inflate) {
    var isFlashOn: Boolean = false
    /**
     * Stays null until the asynchronous provider listener in startCamera binds the preview, so
     * torch toggles before then do nothing.
     */
    var camera: Camera? = null

    var cameraManager: CameraManager? = null
    var cameraId: String? = null

    override fun init(view: View) {
        backEvent()
        initCamera()
        startCamera()
        flashOnButtonEvent()

        binding.isFlashOn = false
        // Needs the cameraId and cameraManager set by initCamera earlier in init; cameraId is null
        // when the device lists no cameras.
        MainActivity.controlFlash(cameraId, cameraManager, isFlashOn)
    }

    override fun subscribeObserver(view: View) {

    }
}
