/*
 * Fills the ad contract with a load that fails on the next main-looper turn. stateLoadAd goes to
 * LOADING when a load starts and to FAILED when the posted failure runs. That failure reaches the
 * ad callback for loadAndShow or the preload callback for preload.
 */
package pion.tech.libads.pangle.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.StateLoadAd

/**
 * Pangle open-app ad. The Pangle SDK is not part of this build, so every load fails (posted on
 * the main looper) and nothing is ever shown.
 */
class PangleOpenAppAds : PangleAds() {
    /**
     * Never SUCCESS, so a caller dispatching on this state never takes its show path.
     */
    private var stateLoadAd = StateLoadAd.NONE
    private var mPreloadCallback: PreloadCallback? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        load { adCallback?.onAdFailToLoad(it) }
    }

    override fun preload(activity: Activity, adsChild: AdsChild) {
        // mPreloadCallback is read when the posted failure runs, so a callback set between this
        // call and then is the one told.
        load { mPreloadCallback?.onLoadFail(it) }
    }

    private fun load(onFail: (String) -> Unit) {
        stateLoadAd = StateLoadAd.LOADING
        handler.post {
            stateLoadAd = StateLoadAd.FAILED
            onFail("Pangle SDK not available")
        }
    }

    override fun setPreloadCallback(preloadCallback: PreloadCallback?) {
        mPreloadCallback = preloadCallback
    }

    override fun isReadyToShow(): Boolean = false

    override fun show(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
    ) {
        // Reported at once, not posted like the load failures.
        adCallback?.onAdFailToLoad("no ad loaded")
    }

    override fun getStateLoadAd(): StateLoadAd = stateLoadAd
}
