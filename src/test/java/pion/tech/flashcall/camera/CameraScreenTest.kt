/*
 * Robolectric tests of the camera screen. Each run registers a fake back camera and launches the
 * app with the shortcut action, which lands on home. One test grants the camera permission up
 * front, waits for CameraX to bind, lights the torch and returns home. The other answers the
 * permission request by hand, first denying it and then granting it. launch sets the controller
 * that activity, current and stop all read.
 */
package pion.tech.flashcall.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import androidx.camera.core.TorchState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.camera.CameraFragment
import pion.tech.flashcall.framework.presentation.home.HomeFragment
import pion.tech.flashcall.util.MMKVUtils

/** The camera screen, opened from home's camera button (home reached as a pinned shortcut starts the app). */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private fun current() = AppHost.screen(activity)

    /** A back camera with a flash, described fully enough for CameraX to bind a preview to it. */
    @Before
    fun addBackCamera() {
        // Runs before launch, so the screen finds this camera, added below as id "0", when it
        // binds.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        // Internal (HAL) formats: 0x21 blob (JPEG), 0x22 implementation-defined (preview), 0x23 YUV.
        val streams = StreamConfigurationMapBuilder.newBuilder()
        // Nine entries: each of the three formats gets 1920x1080, 640x480 and 320x240 outputs.
        for (format in 0x21..0x23) for (size in listOf(Size(1920, 1080), Size(640, 480), Size(320, 240))) streams.addOutputSize(format, size)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
    }

    @After
    fun stop() {
        // Needs launch to have set controller; both tests call it first.
        controller.pause().stop().destroy()
    }

    private fun launch() {
        controller = AppHost.create("OpenFromShortcut")
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
    }

    private fun click(view: View) {
        view.performClick()
        AppHost.idle()
    }

    /** CameraX works on its own threads: runs the main looper until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Allows up to 30 s of real time. Each pass idles the main looper for 250 ms, then sleeps
        // 20 ms so CameraX's threads can finish and post their results.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            AppHost.idle(250)
            Thread.sleep(20)
        }
    }

    /** Delivers the answer to the last permission request as the system does. */
    private fun answer(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // Builds the result the framework delivers for a permission request, giving every
        // requested permission the same [result].
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // The internal request-permissions key makes the activity route this result to its
        // permission callback, as a real answer would.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
        AppHost.idle()
    }

    @Test
    fun cameraScreenBindsTheBackCameraItsButtonLightsTheTorchAndBackReturnsHome() {
        // Granted before launch so the tap opens the camera screen without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        launch()
        click((current() as HomeFragment).binding.btnCamera)
        assertEquals(R.id.cameraFragment, activity.getNavHost().currentDestination?.id)
        val camera = current() as CameraFragment
        // Polls until the fragment's camera is non-null, since the lines below use it with !!.
        waitFor { camera.camera != null }

        click(camera.binding.btnFlashControl)
        // The binding flag changes at once; the torch state follows later, hence the wait.
        assertEquals(true, camera.binding.isFlashOn)
        waitFor { camera.camera!!.cameraInfo.torchState.value == TorchState.ON }

        click(camera.binding.btnBack)
        assertEquals(R.id.homeFragment, activity.getNavHost().currentDestination?.id)
    }

    @Test
    fun cameraPermissionBranches() {
        launch()
        click((current() as HomeFragment).binding.btnCamera)
        // Nothing was granted, so the tap asks for exactly one permission, the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(R.id.homeFragment, activity.getNavHost().currentDestination?.id)
        // A denial keeps home on screen and adds one to the stored count.
        assertEquals(1, MMKVUtils.deniedCameraCount)

        click((current() as HomeFragment).binding.btnCamera)
        // Granted before the answer, so a permission check made after it also succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(R.id.cameraFragment, activity.getNavHost().currentDestination?.id)
    }
}
