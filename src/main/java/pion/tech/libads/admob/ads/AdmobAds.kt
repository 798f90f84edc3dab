/*
 * Contract that each ad object behind AdsController fulfils: preload or loadAndShow start a load
 * and getStateLoadAd reports its progress. setPreloadCallback names who hears a pending load's
 * result, and show displays a loaded ad.
 */
package pion.tech.libads.admob.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.StateLoadAd

abstract class AdmobAds {

    /**
     * Epoch milliseconds of the last successful load.
     */
    @JvmField
    protected var timeLoader: Long = 0

    fun setTimeLoader(time: Long) {
        timeLoader = time
    }

    abstract fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    )

    /**
     * preload takes no callback; its result goes to whatever setPreloadCallback registered, which
     * is why callers set that first.
     */
    abstract fun preload(activity: Activity, adsChild: AdsChild)

    abstract fun setPreloadCallback(preloadCallback: PreloadCallback?)

    abstract fun isReadyToShow(): Boolean

    abstract fun show(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
    )

    abstract fun getStateLoadAd(): StateLoadAd
}
