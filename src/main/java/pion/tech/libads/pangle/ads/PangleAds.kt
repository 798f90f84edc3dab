/*
 * Defines the contract each Pangle ad kind implements for the holder: load-and-show, preload with
 * a callback, show, readiness and load state. It also carries a load timestamp that subclasses can
 * set, along with an age check against it.
 */
package pion.tech.libads.pangle.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import java.util.Date
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.StateLoadAd

abstract class PangleAds {

    /**
     * A millisecond timestamp that starts at 0 until a subclass sets it, which makes the measured
     * age the full current epoch time.
     */
    protected var timeLoader: Long = 0
    /**
     * Example: a load 30 minutes ago gives 1,800,000 ms, below 3,600,000 for numHours 1, so the
     * result is true. Exactly one hour gives false because the comparison is strict.
     */
    fun wasLoadTimeLessThanNHoursAgo(numHours: Long = 1): Boolean {
        val dateDifference: Long = Date().time - timeLoader
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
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
