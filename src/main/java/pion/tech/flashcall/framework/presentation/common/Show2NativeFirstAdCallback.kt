/*
 * Reacts to native-ad events: show, load failure, close and off are ignored, while paid and reward
 * events go to the interface's default handling.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Bundle
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback

class Show2NativeFirstAdCallback: AdCallback {
    override fun onAdShow(network: String) {
    }

    override fun onAdFailToLoad(messageError: String?) {
    }

    override fun onPaidEvent(params: Bundle?) {
        super.onPaidEvent(params)
    }

    override fun onRewardShow(network: String?, adtype: String?) {
        super.onRewardShow(network, adtype)
    }

    override fun onAdClose() {
    }

    /**
     * After the default click handling, this turns the open-ads block on, and nothing in this
     * class turns it off again.
     */
    override fun onAdClick() {
        super.onAdClick()
        AdsController.setBlockOpenAds(true)
    }

    override fun onAdOff() {
    }
}
