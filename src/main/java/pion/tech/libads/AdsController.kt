/*
 * Routes ad requests by space name. init fills listAdsChild from the JSON assets and sets
 * mTopActivity, which every request needs. loadAndShow, showLoadedAds and preload look up the
 * space. They send spaces whose network is pangle to pangleHolder and the rest to an AdmobAds
 * instance kept per space in hashMapAds. Errors found before any ad object is reached go through
 * postFail. initResumeAds drives the open-app ad from a lifecycle, coordinated with other
 * full-screen ads through the static flags.
 */
package pion.tech.libads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.gson.Gson
import java.util.Locale
import pion.tech.libads.admob.ads.AdmobAds
import pion.tech.libads.admob.ads.AdmobNativeAds
import pion.tech.libads.admob.ads.AdmobOpenAppAds
import pion.tech.libads.admob.ads.AdmobRewardIntertitialAds
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.ConsentStatusCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.pangle.PangleHolder
import pion.tech.libads.utils.AdsConstant
import pion.tech.libads.utils.CommonUtils
import pion.tech.libads.utils.StateLoadAd

/**
 * Reads the ad spaces (a JSON list of AdsChild) from the assets named in init and hands each space
 * to the ad class of its type. A space missing from the JSON, or of a type with no ad class here,
 * fails its load.
 */
class AdsController private constructor() {

    /**
     * Filled only by init. getAdsChild matches spaceName exactly and takes the first entry, so
     * when a name appears twice the earlier one is used.
     */
    private val listAdsChild = arrayListOf<AdsChild>()

    /**
     * Keyed by lowercased spaceName: one ad instance per space, kept between loads.
     */
    private val hashMapAds = hashMapOf<String, AdmobAds>()
    /**
     * Every space whose network is pangle goes here, whatever its adsType, so getAds and
     * hashMapAds never see those spaces.
     */
    private val pangleHolder = PangleHolder()
    /**
     * Main-looper handler: posted callbacks run on the UI thread, after the call that posted them
     * has returned.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var currentResumeAppSpaceName = ""

    fun getCurrentResumeAppSpaceName(): String = currentResumeAppSpaceName

    private fun getAdsChild(spaceName: String): AdsChild? =
        listAdsChild.firstOrNull { it.spaceName == spaceName }

    private fun isPangle(adsChild: AdsChild) =
        adsChild.network.lowercase(Locale.getDefault()) == "pangle"

    private fun getAds(adsChild: AdsChild): AdmobAds? {
        val keyMap = adsChild.spaceName.lowercase(Locale.getDefault())
        // The cached ad is returned first, so the ad class is chosen once per key. Because the key
        // is lowercased, spaces named Home_Native and home_native would share one instance.
        hashMapAds[keyMap]?.let { return it }
        val ads = when (adsChild.adsType.lowercase(Locale.getDefault())) {
            "native" -> AdmobNativeAds()
            "open_app" -> AdmobOpenAppAds()
            "reward_inter" -> AdmobRewardIntertitialAds()
            // no ad class for other types (interstitial, banner, ...) in this library: their loads fail
            else -> null
        }
        // An unsupported type is not cached, so each later call checks it again and gets null
        // again.
        ads?.let { hashMapAds[keyMap] = it }
        return ads
    }

    /**
     * Failures found here are posted on the main looper, like the ad SDK's own.
     */
    private fun postFail(error: String, onFail: (String) -> Unit) {
        CommonUtils.showToastDebug(mTopActivity, error)
        // Posting keeps failures asynchronous, so onFail never runs inside the caller's own
        // request call.
        handler.post { onFail(error) }
    }

    fun loadAndShow(
        spaceName: String,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        // mTopActivity is a mutable static, so it is read once and the null-checked local is
        // passed on.
        val activity = mTopActivity
        val adsChild = getAdsChild(spaceName)
        if (activity == null || adsChild == null) {
            postFail("not found $spaceName in file json") { adCallback?.onAdFailToLoad(it) }
        } else if (isPangle(adsChild)) {
            pangleHolder.loadAndShow(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, timeout, adCallback)
        } else {
            // The ad's loadAndShow returns Unit, never null, so the elvis branch runs only when
            // getAds returns null.
            getAds(adsChild)?.loadAndShow(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, timeout, adCallback)
                ?: postFail("not support adType ${adsChild.adsType} check file json") { adCallback?.onAdFailToLoad(it) }
        }
    }

    /**
     * Shows the ad preloaded for the space; waits for a load in progress, else loads and shows.
     */
    fun showLoadedAds(
        spaceName: String,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        val activity = mTopActivity
        val adsChild = getAdsChild(spaceName)
        if (activity == null || adsChild == null) {
            postFail("not found $spaceName in file json") { adCallback?.onAdFailToLoad(it) }
            return
        }
        if (isPangle(adsChild)) {
            pangleHolder.showLoadedAds(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, timeout, adCallback)
            return
        }
        val ads = getAds(adsChild)
        if (ads == null) {
            postFail("not support adType ${adsChild.adsType} check file json") { adCallback?.onAdFailToLoad(it) }
            return
        }
        // A space preloaded earlier is SUCCESS and is shown at once. One still LOADING registers a
        // callback, so the show follows the load in flight. Any other state starts a fresh
        // loadAndShow, and only that last branch passes timeout on.
        when (ads.getStateLoadAd()) {
            StateLoadAd.SUCCESS -> ads.show(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, adCallback)
            StateLoadAd.LOADING -> ads.setPreloadCallback(object : PreloadCallback {
                override fun onLoadDone() {
                    ads.show(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, adCallback)
                }

                // A failed load in flight reaches the ad callback as onAdFailToLoad, with nothing
                // shown.
                override fun onLoadFail(error: String) {
                    adCallback?.onAdFailToLoad(error)
                }
            })

            else -> ads.loadAndShow(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, timeout, adCallback)
        }
    }

    /**
     * A premium user's preload fails at once: no request reaches an ad class.
     */
    fun preload(spaceName: String, preloadCallback: PreloadCallback? = null) {
        // Checked first, so for a premium user even an unknown space reports the premium message.
        if (AdsConstant.isPremium) {
            postFail("premium user, no ads") { preloadCallback?.onLoadFail(it) }
            return
        }
        val activity = mTopActivity
        val adsChild = getAdsChild(spaceName)
        if (activity == null || adsChild == null) {
            postFail("not found $spaceName in file json") { preloadCallback?.onLoadFail(it) }
            return
        }
        if (isPangle(adsChild)) {
            pangleHolder.preload(activity, adsChild, preloadCallback)
            return
        }
        val ads = getAds(adsChild)
        if (ads == null) {
            postFail("not support adType ${adsChild.adsType} check file json") { preloadCallback?.onLoadFail(it) }
            return
        }
        when (ads.getStateLoadAd()) {
            // Unlike the failures, done is reported synchronously, inside this call.
            StateLoadAd.SUCCESS -> preloadCallback?.onLoadDone()
            // A load is already in flight; registering the callback lets it hear that load's
            // result instead of starting another.
            StateLoadAd.LOADING -> ads.setPreloadCallback(preloadCallback)
            else -> {
                // The callback is registered before preload starts, because preload takes none and
                // reports through it.
                ads.setPreloadCallback(preloadCallback)
                ads.preload(activity, adsChild)
            }
        }
    }

    fun checkAdsState(spaceName: String): StateLoadAd {
        // Unlike the request methods, this never creates an ad: a known space that was never
        // requested has no entry in hashMapAds and also reports NULL.
        val adsChild = getAdsChild(spaceName) ?: return StateLoadAd.NULL
        if (isPangle(adsChild)) return pangleHolder.getStatusPreload(adsChild)
        return hashMapAds[adsChild.spaceName.lowercase(Locale.getDefault())]?.getStateLoadAd()
            ?: StateLoadAd.NULL
    }

    /**
     * On each ON_START, shows the resume open-app ad if it is loaded and nothing blocks it, else
     * preloads it for the next time. A premium user gets neither.
     */
    fun initResumeAds(
        lifecycle: Lifecycle,
        spaceName: String,
        onShowOpenApp: () -> Unit,
        onCloseOpenApp: () -> Unit,
        onPaidEvent: (params: Bundle) -> Unit,
    ) {
        // Only the latest space name is kept, but each call adds another observer and none is
        // removed.
        currentResumeAppSpaceName = spaceName
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_START || AdsConstant.isPremium) return@LifecycleEventObserver
            val state = checkAdsState(spaceName)
            if (state == StateLoadAd.SUCCESS) {
                // If a flag blocks, nothing is shown or preloaded; the loaded ad waits for the
                // next ON_START.
                if (!blockOpenAds && !isInterShowing && !isOtherOpenAdsShowing) {
                    // Set before the show starts, so a second ON_START while this ad is up does
                    // not show it again.
                    isOtherOpenAdsShowing = true
                    showLoadedAds(spaceName, null, null, lifecycle, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                            onShowOpenApp()
                        }

                        override fun onAdClose() {
                            isOtherOpenAdsShowing = false
                            onCloseOpenApp()
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                            // A failed show also clears the flag and reports a close, so the
                            // caller gets onCloseOpenApp both when the ad closes and when it
                            // fails.
                            isOtherOpenAdsShowing = false
                            onCloseOpenApp()
                        }

                        override fun onAdOff() {
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            params?.let(onPaidEvent)
                        }
                    })
                }
            } else if (state != StateLoadAd.LOADING) {
                preload(spaceName)
            }
        })
    }

    /**
     * No consent service is reachable, so consent is reported as not required.
     */
    fun checkConsentStatus(consentStatusCallback: ConsentStatusCallback) {
        consentStatusCallback.onStartRequestConsentInfo()
        // The start callback runs synchronously and the answer is posted, so the answer always
        // arrives after this method returns.
        handler.post { consentStatusCallback.onConsentNotRequired() }
    }

    /**
     * There is no consent form to load; onConsentFormDismiss gets the error.
     */
    fun loadAndShowConsentForm(onConsentFormDismiss: (String?) -> Unit) {
        handler.post { onConsentFormDismiss("consent form not available") }
    }

    /**
     * Nothing to reset: no consent answer is stored.
     */
    fun resetConsent() {
    }

    companion object {
        /**
         * Eager singleton; the constructor is private, so this field and getInstance are the only
         * ways to reach it.
         */
        @JvmField
        val instance = AdsController()

        /**
         * Read on each ON_START by initResumeAds. True stops the resume ad from showing, but
         * preloading still goes on.
         */
        @JvmField
        var blockOpenAds = false

        @JvmField
        var mTopActivity: Activity? = null

        /**
         * Written only by the setters below and the resume-ad callbacks; initResumeAds skips its
         * show while either is true.
         */
        private var isInterShowing = false
        private var isOtherOpenAdsShowing = false

        @JvmStatic
        fun getInstance(): AdsController = instance

        @JvmStatic
        fun setBlockOpenAds(isBlock: Boolean) {
            blockOpenAds = isBlock
        }

        @JvmStatic
        fun setInterIsShowing(isShowing: Boolean) {
            isInterShowing = isShowing
        }

        @JvmStatic
        fun setOtherOpenAdsIsShowing(isShowing: Boolean) {
            isOtherOpenAdsShowing = isShowing
        }

        /**
         * listAppId and packageName are for the ad SDK's start, which has nothing to do here.
         */
        @JvmStatic
        fun init(
            activity: Activity,
            isDebug: Boolean,
            listAppId: ArrayList<String>,
            packageName: String,
            listAssetJson: ArrayList<String>,
            lifecycle: Lifecycle,
        ) {
            AdsConstant.isDebug = isDebug
            mTopActivity = activity
            // Clearing first makes a repeat init replace the spaces. hashMapAds is kept, so ad
            // objects cached for a space survive it.
            instance.listAdsChild.clear()
            // Files are read in list order and appended, so for a name found in two files the
            // earlier file wins.
            listAssetJson.forEach { fileName ->
                val json = activity.assets.open(fileName).bufferedReader().use { it.readText() }
                instance.listAdsChild.addAll(Gson().fromJson(json, Array<AdsChild>::class.java))
            }
        }
    }
}
