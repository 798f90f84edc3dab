/*
 * Extension functions supply the camera screen's behaviour. The back button and system back both
 * go through onBackPressed, which shows an interstitial and then returns to home. CameraX stores
 * the bound Camera, and each flash-button tap flips isFlashOn and applies it through that Camera.
 */
package pion.tech.flashcall.framework.presentation.camera

import android.content.Context
import android.hardware.camera2.CameraManager

import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun CameraFragment.backEvent() {
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
    // Registered with the fragment as lifecycle owner, so the callback is dropped when the
    // fragment's lifecycle is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

fun CameraFragment.onBackPressed() {
    showInter("AM_Flashlight_Turnoff_interstitial") {
        // With inclusive false, only the destinations above homeFragment are popped and home stays
        // on the stack.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun CameraFragment.initCamera() {
    cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    cameraManager?.cameraIdList?.let { cameraIds ->
        cameraId = if (cameraIds.isNotEmpty()) cameraIds[0] else null
    }
}

fun CameraFragment.startCamera() {
    context?.let { context ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main executor, so binding and the camera assignment happen on the main
        // thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Clears earlier bindings before binding the preview to the back camera for this
                // fragment's lifecycle.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            } catch (exc: Exception) {
            }
        }, ContextCompat.getMainExecutor(context))

    }
}

fun CameraFragment.flashOnButtonEvent() {
    binding.btnFlashControl.setPreventDoubleClickScaleView {
        isFlashOn = !isFlashOn
        binding.isFlashOn = isFlashOn
        controlFlash()
    }
}

fun CameraFragment.controlFlash() {
    // A null camera makes this comparison false, so nothing happens until binding completes.
    if (camera?.cameraInfo?.hasFlashUnit() == true) {
        try {
            camera?.cameraControl?.enableTorch(isFlashOn)
        } catch (e: Exception) {
        }
    }
}
