/*
 * Handles the load result of inter 1, the first of three interstitials, which has top priority: it
 * is shown as soon as it loads unless the shared timeout flag is already set. On failure it passes
 * the turn to inter 2 if that ad is loaded, else to inter 3 when inter 2 has failed, else it ends
 * the flow once all three have failed. The flags are Ref.BooleanRef boxes shared with the other
 * ads' callbacks. Each branch that acts removes the handler's timeout runnable first, so that
 * runnable no longer runs after this callback has acted.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import pion.tech.libads.AdsController
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.utils.DialogLoadAdsUtils

class Show3LoadedInterFirstPreloadCallback(
    private val isInter1LoadDone: Ref.BooleanRef,
    private val isTimeOut: Ref.BooleanRef,

    private val isInter1Show: Ref.BooleanRef,
    private val handler: Handler,
    private val timeOutRunnable: Runnable,
    private val fragment: Fragment,
    private val spaceName1: String,
    private val navOrBack: () -> Unit,
    private val isInter1LoadFailed: Ref.BooleanRef,

    private val isInter2LoadDone: Ref.BooleanRef,
    private val isInter2Show: Ref.BooleanRef,
    private val spaceName2: String,

    private val isInter3LoadDone: Ref.BooleanRef,
    private val isInter2LoadFailed: Ref.BooleanRef,
    private val isInter3Show: Ref.BooleanRef,
    private val spaceName3: String,
    private val isInter3LoadFailed: Ref.BooleanRef
) : PreloadCallback {
    /**
     * Unlike the handlers for inters 2 and 3, this one checks no other ad's flags before showing.
     */
    override fun onLoadDone() {
        //inter 1
        isInter1LoadDone.element = true
        if (!isTimeOut.element) {
            isInter1Show.element = true
            handler.removeCallbacks(timeOutRunnable)
            fragment.showLoadedInter(
                spaceName1, isResetTime = true, navOrBack = navOrBack
            )
        }
    }

    /**
     * The failure flag is set before the checks, so callbacks that report later see that inter 1
     * is out.
     */
    override fun onLoadFail(error: String) {
        Log.d("CHECKFAILEDADS", "onLoadFail: $error")
        //inter 1
        isInter1LoadFailed.element = true
        if (!isTimeOut.element) {
            if (isInter2LoadDone.element) {
                isInter2Show.element = true
                handler.removeCallbacks(timeOutRunnable)
                fragment.showLoadedInter(
                    spaceName2,
                    isResetTime = true,
                    navOrBack = navOrBack
                )
            } else if (isInter3LoadDone.element && isInter2LoadFailed.element) {
                // Inter 3 is used only once inter 2 is known to have failed. If inter 2 is still
                // loading, its own result decides.
                isInter3Show.element = true
                handler.removeCallbacks(timeOutRunnable)
                fragment.showLoadedInter(
                    spaceName3,
                    isResetTime = true,
                    navOrBack = navOrBack
                )
            } else if (isInter2LoadFailed.element && isInter3LoadFailed.element) {
                // This branch is reached only when every ad has failed. If inter 2 or inter 3 is
                // still loading, no branch matches and that ad's later result decides.
                handler.removeCallbacks(timeOutRunnable)
                AdsController.setInterIsShowing(false)
                DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                navOrBack.invoke()
            }
        }
    }
}
