/*
 * Runs when inter 2 finishes loading. It shows the ad only if inter 1 has already failed and the
 * timeout flag is unset; otherwise it just records the done flag for the other callbacks to read.
 * On failure it falls back to inter 3, or, once inters 1 and 3 have also failed, it removes the
 * timeout runnable, clears AdsController's inter-showing state, hides the loading dialog and
 * navigates. It behaves like Show3InterPreloadCallback, except that ads are shown with isResetTime
 * = true and failures are logged.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import pion.tech.libads.AdsController
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.utils.DialogLoadAdsUtils

/**
 * Load result handler for the second of three interstitials. Flags are shared Ref.BooleanRef
 * values seen by the other callbacks.
 */
class Show3LoadedInterSecondPreloadCallback(
    private val isInter2LoadDone: Ref.BooleanRef,
    private val isTimeOut: Ref.BooleanRef,
    private val isInter1LoadFailed: Ref.BooleanRef,

    private val isInter2Show: Ref.BooleanRef,
    private val handler: Handler,
    private val timeOutRunnable: Runnable,
    private val fragment: Fragment,
    private val spaceName2: String,
    private val navOrBack: () -> Unit,
    private val isInter2LoadFailed: Ref.BooleanRef,
    private val isInter3LoadDone: Ref.BooleanRef,
    private val isInter3Show: Ref.BooleanRef,
    private val spaceName3: String,
    private val isInter3LoadFailed: Ref.BooleanRef
) : PreloadCallback {
    /**
     * For example, if inter 1 is still loading when this fires, nothing is shown yet and inter 2
     * waits on inter 1's outcome.
     */
    override fun onLoadDone() {
        // inter 2
        isInter2LoadDone.element = true
        if (!isTimeOut.element) {
            if (isInter1LoadFailed.element) {
                isInter2Show.element = true
                handler.removeCallbacks(timeOutRunnable)
                fragment.showLoadedInter(
                    spaceName2,
                    isResetTime = true,
                    navOrBack = navOrBack
                )
            }
        }
    }

    /**
     * The error text is only logged; the decision depends on the shared flags alone.
     */
    override fun onLoadFail(error: String) {
        Log.d("CHECKFAILEDADS", "onLoadFail: $error")
        // inter 2
        isInter2LoadFailed.element = true
        if (!isTimeOut.element) {
            // Once inter 1 has failed too, inter 3 is shown in place of inter 2 if it is already
            // loaded; while inter 1 is still loading, it keeps its turn.
            if (isInter1LoadFailed.element && isInter3LoadDone.element) {
                isInter3Show.element = true
                handler.removeCallbacks(timeOutRunnable)
                fragment.showLoadedInter(
                    spaceName3,
                    isResetTime = true,
                    navOrBack = navOrBack
                )
            } else {
                // If inter 3 is still loading, neither branch runs and inter 3's own result is
                // left to decide.
                if (isInter1LoadFailed.element && isInter3LoadFailed.element) {
                    handler.removeCallbacks(timeOutRunnable)
                    AdsController.setInterIsShowing(false)
                    DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                    navOrBack.invoke()
                }
            }
        }
    }
}
