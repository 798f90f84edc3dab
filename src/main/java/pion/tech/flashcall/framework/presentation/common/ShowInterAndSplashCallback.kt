/*
 * Decides what happens when the second interstitial finishes preloading, based on flags it shares
 * with the first interstitial, the splash ad and a timeout. The Ref.BooleanRef flags are shared,
 * so whichever callback fires last sees the others' results. The timeout runnable posted on the
 * handler is cancelled before any show or navigation, so it does not also run later.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Handler
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import pion.tech.libads.callback.PreloadCallback

class ShowInterAndSplashCallback(
    private val isInter2LoadDone: Ref.BooleanRef,
    private val isTimeOut: Ref.BooleanRef,
    private val isInter1LoadFailed: Ref.BooleanRef,
    private val handler: Handler,
    private val timeOutRunnable: Runnable,
    private val isInter2Showed: Ref.BooleanRef,
    private val fragment: Fragment,
    private val spaceNameInter2: String,
    private val navOrBack: () -> Unit,
    private val isInter2LoadFailed: Ref.BooleanRef,
    private val isSplashLoadDone: Ref.BooleanRef,
    private val isSplashShowed: Ref.BooleanRef,
    private val spaceNameSplash: String,
    private val isSplashLoadFailed: Ref.BooleanRef
) : PreloadCallback {
    /**
     * Records success first so other callbacks can see it, but shows the second interstitial only
     * if the timeout has not fired and the first interstitial has already failed; otherwise
     * nothing is shown here.
     */
    override fun onLoadDone() {
        isInter2LoadDone.element = true
        if (!isTimeOut.element) {
            if (isInter1LoadFailed.element) {
                handler.removeCallbacks(timeOutRunnable)
                isInter2Showed.element = true
                fragment.showLoadedInter(spaceName = spaceNameInter2, navOrBack = navOrBack)
            }
        }
    }

    /**
     * Fallback order once the first interstitial has failed: show the splash if it has loaded, or
     * navigate directly if the splash also failed. If the splash is still loading, neither branch
     * runs and this only records the failure.
     */
    override fun onLoadFail(error: String) {
        isInter2LoadFailed.element = true
        if (!isTimeOut.element) {
            if (isInter1LoadFailed.element && isSplashLoadDone.element) {
                handler.removeCallbacks(timeOutRunnable)
                isSplashShowed.element = true
                fragment.showLoadedSplash(spaceName = spaceNameSplash, navOrBack = navOrBack)
            } else if (isInter1LoadFailed.element && isSplashLoadFailed.element) {
                handler.removeCallbacks(timeOutRunnable)
                navOrBack.invoke()
            }
        }
    }
}
