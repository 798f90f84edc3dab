/*
 * Keeps one Pangle ad object per ad space, keyed by the lowercased spaceName, and routes load,
 * preload and show requests to it. getAdsByType builds a new ad object from an AdsChild's adsType,
 * and loadAndShow and preload store that object in the map. showLoadedAds and getStatusPreload
 * only read what is already stored, so a space should be preloaded first. Without a stored object,
 * showLoadedAds reports failure instead of loading. Each path reports an unsupported adsType
 * through a debug toast and a failure callback.
 */
package pion.tech.libads.pangle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import java.util.Locale
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.pangle.ads.PangleAds
import pion.tech.libads.pangle.ads.PangleOpenAppAds
import pion.tech.libads.utils.CommonUtils.showToastDebug
import pion.tech.libads.utils.StateLoadAd

class PangleHolder {

    /**
     * Keys are lowercased space names, so "Splash" and "splash" share one entry; a later store for
     * the same space replaces the earlier object.
     */
    private val hashMap = hashMapOf<String, PangleAds>()

    fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        val keyMap = adsChild.spaceName.lowercase(Locale.getDefault())
        getAdsByType(adsChild)?.let {
            it.loadAndShow(
                activity,
                adsChild,
                layoutToAttachAds,
                viewAdsInflateFromXml,
                lifecycle,
                timeout,
                adCallback
            )
            // The new instance replaces any earlier object for this space, so later showLoadedAds
            // or getStatusPreload calls see it.
            hashMap[keyMap] = it
        } ?: run {
            // Reached for every adsType except "open_app". For example, "Banner_320_50" lowercases
            // to "banner_320_50", which getAdsByType maps to null.
            activity.showToastDebug("not support adType ${adsChild.adsType} check file json")
            adCallback?.onAdFailToLoad("not support adType ${adsChild.adsType} check file json")
        }
    }

    fun showLoadedAds(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        val keyMap = adsChild.spaceName.lowercase(Locale.getDefault())
        // Chooses by load state: SUCCESS shows now, LOADING defers the show to the preload
        // callback, and any other state starts a fresh load.
        hashMap[keyMap]?.let { ads ->
            if (ads.getStateLoadAd() == StateLoadAd.SUCCESS) {
                ads.show(
                    activity,
                    adsChild,
                    layoutToAttachAds,
                    viewAdsInflateFromXml,
                    lifecycle,
                    adCallback
                )
            } else if (ads.getStateLoadAd() == StateLoadAd.LOADING) {
                // Show the ad as soon as the pending load finishes
                ads.setPreloadCallback(object : PreloadCallback {
                    override fun onLoadDone() {
                        ads.show(
                            activity,
                            adsChild,
                            layoutToAttachAds,
                            viewAdsInflateFromXml,
                            lifecycle,
                            adCallback
                        )
                    }

                    // A failed pending load is passed on as an ad load failure to the caller's
                    // AdCallback.
                    override fun onLoadFail(error: String) {
                        adCallback?.onAdFailToLoad(error)
                    }
                })
            } else {
                // Any other state loads and shows a new instance with the given timeout, which
                // loadAndShow stores in place of this one.
                return loadAndShow(
                    activity,
                    adsChild,
                    layoutToAttachAds,
                    viewAdsInflateFromXml,
                    lifecycle,
                    timeout,
                    adCallback
                )
            }
            // Reached only for SUCCESS and LOADING, because the else branch returns early; this
            // writes back the same object read at this key.
            hashMap[keyMap] = ads
        } ?: run {
            // Also reached when the adsType is supported but nothing has been stored for this
            // space yet.
            activity.showToastDebug("not support adType ${adsChild.adsType} check file json")
            adCallback?.onAdFailToLoad("not support adType ${adsChild.adsType} check file json")
        }
    }

    fun preload(activity: Activity, adsChild: AdsChild, preloadCallback: PreloadCallback? = null) {
        val keyMap = adsChild.spaceName.lowercase(Locale.getDefault())
        // The stored instance is kept, so a space already loaded or loading is not asked again;
        // getAdsByType makes one only for a space with none yet.
        (hashMap[keyMap] ?: getAdsByType(adsChild))?.let {
            // A stored SUCCESS fires onLoadDone at once, and LOADING only attaches the callback to
            // the pending load.
            when (it.getStateLoadAd()) {
                StateLoadAd.SUCCESS -> {
                    preloadCallback?.onLoadDone()
                }

                StateLoadAd.LOADING -> {
                    it.setPreloadCallback(preloadCallback)
                }

                else -> {
                    // A new object, or one in any other state, starts loading here; the callback
                    // is attached after preload is called.
                    it.preload(activity, adsChild)
                    it.setPreloadCallback(preloadCallback)
                }
            }
            // Stores a newly made object; for an object already stored, this rewrites the same
            // entry.
            hashMap[keyMap] = it
        } ?: run {
            activity.showToastDebug("not support adType ${adsChild.adsType} check file json")
            preloadCallback?.onLoadFail("not support adType ${adsChild.adsType} check file json")
        }
    }

    /**
     * Matching ignores case because adsType is lowercased first. Only "open_app" returns an
     * object; every other listed type and any unknown type give null, which callers treat as
     * unsupported.
     */
    fun getAdsByType(adsChild: AdsChild): PangleAds? {
        return when (adsChild.adsType.lowercase(Locale.getDefault())) {
            "native" -> null

            "interstitial" -> null

            "open_app" -> PangleOpenAppAds()

            "reward" -> null

            "banner_300_250" -> null

            "banner_320_50" -> null

            else -> null
        }
    }

    /**
     * Returns the stored object's state, or NULL when neither loadAndShow nor preload has stored
     * anything for this space.
     */
    fun getStatusPreload(adsChild: AdsChild): StateLoadAd {
        hashMap[adsChild.spaceName.lowercase(Locale.getDefault())]?.let {
            return it.getStateLoadAd()
        }
        return StateLoadAd.NULL
    }
}
