/*
 * Reacts to the events of a shown ad. Navigation runs when the ad appears or fails, so the next
 * screen is already in place when the ad closes. Close and failure both clear the showing flag,
 * can stamp MainActivity.lastTimeShowHomeIdChung and can preload the same space again.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Bundle
import android.util.Log
import pion.tech.flashcall.framework.MainActivity
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.utils.DialogLoadAdsUtils

class ShowLoadedInterCallback(
    private val navOrBack: () -> Unit,
    private val isResetTime: Boolean,
    private val isPreloadAfterShow: Boolean,
    private val spaceName: String,
) : AdCallback {
    /**
     * Navigates as soon as the ad is shown rather than on close, so onAdClose does not navigate.
     */
    override fun onAdShow(network: String) {
        DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
        navOrBack.invoke()
    }

    override fun onPaidEvent(params: Bundle?) {
        super.onPaidEvent(params)
    }

    override fun onAdOff() {

    }

    /**
     * Same cleanup as onAdClose, but it also calls navOrBack because onAdShow never ran.
     * Navigation happens before the optional preload.
     */
    override fun onAdFailToLoad(messageError: String?) {
        DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
        AdsController.setInterIsShowing(false)
        if (isResetTime) {
            MainActivity.lastTimeShowHomeIdChung = System.currentTimeMillis()
        }
        navOrBack.invoke()
        if (isPreloadAfterShow) {
            safePreloadAds(spaceName)
        }
    }

    override fun onAdClick() {
        super.onAdClick()
        Log.d("CHECKRESUMEAPP", "onAdClick: ")
        // The open-ad block flag is set on click and is not cleared anywhere in this class.
        AdsController.setBlockOpenAds(true)
    }

    override fun onAdClose() {
        Log.d("CHECKRESUMEAPP", "onAdClose: ")
        AdsController.setInterIsShowing(false)
        if (isResetTime) {
            MainActivity.lastTimeShowHomeIdChung = System.currentTimeMillis()
        }
        if (isPreloadAfterShow) {
            safePreloadAds(spaceName)
        }
    }

    override fun onRewardShow(network: String?, adtype: String?) {
        super.onRewardShow(network, adtype)
    }
}
