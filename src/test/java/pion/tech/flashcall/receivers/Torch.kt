package pion.tech.flashcall.receivers

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** One torch switch as the camera saw it: on or off, and the real time (ms) it happened. */
data class TorchSwitch(val on: Boolean, val atMs: Long)

/**
 * Adds camera "0" to Robolectric's CameraManager and records every torch switch. The app's flash
 * loops run on Dispatchers.IO with kotlinx's delay, which waits in real time, so switches are
 * stamped with System.nanoTime.
 */
fun recordTorch(): ConcurrentLinkedQueue<TorchSwitch> {
    val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
    shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    val switches = ConcurrentLinkedQueue<TorchSwitch>()
    cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            switches += TorchSwitch(enabled, System.nanoTime() / 1_000_000)
        }
    }, Handler(Looper.getMainLooper()))
    return switches
}

fun torchIsOn() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
    .getTorchMode("0")

/** Runs the main looper and lets background threads work until [done] or [timeoutMs] real ms. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}
