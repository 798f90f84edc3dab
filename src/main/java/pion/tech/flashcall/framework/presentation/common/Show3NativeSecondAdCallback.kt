/*
 * Handles native-ad events for the second slot: a click is the only event that does its own work,
 * and paid and reward events are passed to the interface's default methods.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Bundle
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback

class Show3NativeSecondAdCallback : AdCallback {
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
     * Runs the default click handling first, then turns on the open-ads block, which this class
     * never turns off.
     */
    override fun onAdClick() {
        super.onAdClick()
        AdsController.setBlockOpenAds(true)
    }

    override fun onAdOff() {
    }
}
