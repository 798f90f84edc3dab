/*
 * Handles the load result of inter 3, the lowest-priority of three interstitials. It acts only
 * once inters 1 and 2 have both failed and the shared timeout flag is unset. In that case a loaded
 * inter 3 is shown. A failed one ends the flow with no ad: the timeout runnable is removed,
 * AdsController's inter-showing state is cleared and the loading dialog is hidden before
 * navigating.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import pion.tech.libads.AdsController
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.utils.DialogLoadAdsUtils

class Show3LoadedInterThirdPreloadCallback(
    private val isInter3LoadDone: Ref.BooleanRef,
    private val isTimeOut: Ref.BooleanRef,
    private val isInter1LoadFailed: Ref.BooleanRef,
    private val isInter2LoadFailed: Ref.BooleanRef,

    private val isInter3Show: Ref.BooleanRef,
    private val handler: Handler,
    private val timeOutRunnable: Runnable,
    private val fragment: Fragment,
    private val spaceName3: String,
    private val navOrBack: () -> Unit,
    private val isInter3LoadFailed: Ref.BooleanRef
) : PreloadCallback {
    override fun onLoadDone() {
        // inter 3
        isInter3LoadDone.element = true
        if (!isTimeOut.element) {
            // Otherwise only the done flag is recorded, so the failure handler for inter 1 or
            // inter 2 can show this ad later.
            if (isInter1LoadFailed.element && isInter2LoadFailed.element) {
                isInter3Show.element = true
                handler.removeCallbacks(timeOutRunnable)
                fragment.showLoadedInter(
                    spaceName3,
                    isResetTime = true,
                    navOrBack = navOrBack
                )
            }
        }
    }

    override fun onLoadFail(error: String) {
        Log.d("CHECKFAILEDADS", "onLoadFail: $error")
        // inter 3
        isInter3LoadFailed.element = true
        if (!isTimeOut.element) {
            // If either of them is still loading, nothing happens here, and their later failure
            // sees this failure flag set.
            if (isInter1LoadFailed.element && isInter2LoadFailed.element) {
                handler.removeCallbacks(timeOutRunnable)
                AdsController.setInterIsShowing(false)
                DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                navOrBack.invoke()
            }
        }
    }
}
