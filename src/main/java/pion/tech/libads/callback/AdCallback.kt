/*
 * Declares the events an ad request reports to its caller. Implementers must override onAdOff,
 * onAdShow, onAdClose and onAdFailToLoad; the other three have defaults.
 */
package pion.tech.libads.callback

import android.os.Bundle
import android.util.Log

interface AdCallback {
    fun onAdOff()
    fun onAdShow(network: String)
    fun onRewardShow(network: String?, adtype: String?) {}
    fun onAdClick() {}
    fun onAdClose()
    fun onAdFailToLoad(messageError: String?)
    /**
     * By default this only logs the paid event's space name, ad id, value in micros and currency
     * code. If params is null, each part prints as "null".
     */
    fun onPaidEvent(params: Bundle?) {
        Log.d(
            "CHECKONPAIDEVENT",
            params?.getString("spaceName") + " " + params?.getString("adsId") + " : " + params?.getLong("valueMicros") + " " + params?.getString(
                "currencyCode"
            )
        )
    }
}
