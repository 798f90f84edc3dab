/*
 * Loads one AdMob native ad at a time and binds it into a layout the caller supplies. load builds
 * an AdLoader: its native-ad callback stores the ad, and its listener records the outcome in
 * stateLoadAd. loadAndShow sets a one-shot mLoadCallback that calls show as soon as an ad arrives.
 * preload clears that callback, so the ad waits for a later show or isReadyToShow check. show
 * wraps the inflated XML in a NativeAdView, and populateUnifiedNativeAdView maps known resource
 * ids onto the ad's assets.
 */
package pion.tech.libads.admob.ads

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import pion.tech.libads.R
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.AdsConstant
import pion.tech.libads.utils.CommonUtils
import pion.tech.libads.utils.StateLoadAd
import java.util.Date

class AdmobNativeAds : AdmobAds() {
    /**
     * Holds the last load failure message. Each load resets it to empty before the request starts.
     */
    private var error = ""

    private var nativeAds: NativeAd? = null
    private var mActivity: Activity? = null
    private var mAdsChild: AdsChild? = null
    private var mAdCallback: AdCallback? = null
    private var mPreloadCallback: PreloadCallback? = null
    /**
     * Decides whether listener results also reach mPreloadCallback. preload sets it to true and
     * loadAndShow sets it to false, so the most recent call wins.
     */
    private var isPreload = false
    /**
     * These three fields are read by the paid-event listener when an event fires. A later load
     * therefore changes what an earlier ad reports.
     */
    var adSourceId = ""
    var adSourceName = ""
    var adUnitId = ""
    /**
     * Set only by loadAndShow, where it triggers show on success. preload sets it to null, so that
     * load shows nothing automatically.
     */
    private var mLoadCallback: PreloadCallback? = null
    /**
     * Moves from NONE to LOADING when a load starts, then to SUCCESS or FAILED from the
     * AdListener.
     */
    private var stateLoadAd: StateLoadAd = StateLoadAd.NONE

    override fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?
    ) {
        isPreload = false
        mActivity = activity
        mAdsChild = adsChild
        mAdCallback = adCallback
        // The callback is replaced before the LOADING check. A loadAndShow made during a pending
        // load reuses that request and shows with these newest arguments when it finishes.
        mLoadCallback = object : PreloadCallback {
            override fun onLoadDone() {
                show(activity, adsChild, layoutToAttachAds, viewAdsInflateFromXml, lifecycle, adCallback)
            }

            override fun onLoadFail(error: String) {
                super.onLoadFail(error)
                adCallback?.onAdFailToLoad(error)
            }
        }
        if (stateLoadAd == StateLoadAd.LOADING) {
            return
        }
        load(activity, adsChild)
    }

    override fun preload(activity: Activity, adsChild: AdsChild) {
        isPreload = true
        // preload does not check for LOADING. It starts a fresh request and drops any show still
        // waiting from loadAndShow.
        mLoadCallback = null
        load(activity, adsChild)
    }

    private fun load(activity: Activity, adsChild: AdsChild) {
        stateLoadAd = StateLoadAd.LOADING
        mAdsChild = adsChild
        // In debug builds, a fixed test unit id replaces adsChild.adsId.
        val adId = if (AdsConstant.isDebug()) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            adsChild.adsId
        }
        error = ""
        // A space name containing either of these two strings puts the AdChoices badge at the
        // bottom right. Every other space gets it at the top right.
        val adChoicesPlacement = if (adsChild.spaceName.contains("AM_Language_Native") || adsChild.spaceName.contains(
                "AM_Onboarding_Native_Small"
            )
        ) NativeAdOptions.ADCHOICES_BOTTOM_RIGHT else NativeAdOptions.ADCHOICES_TOP_RIGHT
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val nativeOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(adChoicesPlacement).build()
        val adLoader = AdLoader.Builder(activity.applicationContext, adId)
            .forNativeAd { adNative ->
                nativeAds?.destroy()
                nativeAds = adNative
                // For loadAndShow, this runs show directly from inside the native-ad callback.
                mLoadCallback?.onLoadDone()
                adNative.responseInfo?.let { nativeAdResponseInfo ->
                    nativeAdResponseInfo.adapterResponses?.let {
                        // The loop keeps the last non-empty value. For example, responses with ids
                        // "" and "X" leave adSourceId as "X". Empty values never overwrite a value
                        // from an earlier load.
                        for (adapterResponseInfo in it) {
                            val adSourceId = adapterResponseInfo.adSourceId
                            if (adSourceId.isNotEmpty()) {
                                this.adSourceId = adSourceId
                            }
                            val adSourceName = adapterResponseInfo.adSourceName
                            if (adSourceName.isNotEmpty()) {
                                this.adSourceName = adSourceName
                            }
                        }
                    }
                }
                adUnitId = adId
                // Every value is stored in the Bundle as a string, with revenue as the raw micros
                // count, before it goes to the current mAdCallback.
                adNative.setOnPaidEventListener { adValue ->
                    val valueMicros = adValue.valueMicros
                    val revenue = valueMicros.toString()
                    val precisionType = adValue.precisionType
                    val params = Bundle()
                    params.putString("ad_unit_id", adUnitId)
                    params.putString("precision_type", precisionType.toString())
                    params.putString("revenue_micros", revenue)
                    params.putString("ad_source_id", adSourceId)
                    params.putString("ad_source_name", adSourceName)
                    mAdCallback?.onPaidEvent(params)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Records the load time in epoch milliseconds through the base class.
                    setTimeLoader(Date().time)
                    stateLoadAd = StateLoadAd.SUCCESS
                    if (isPreload) mPreloadCallback?.onLoadDone()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    error = loadAdError.message
                    stateLoadAd = StateLoadAd.FAILED
                    // A loadAndShow failure reaches adCallback.onAdFailToLoad through
                    // mLoadCallback. A preload failure goes to mPreloadCallback.
                    mLoadCallback?.onLoadFail(loadAdError.message)
                    if (isPreload) mPreloadCallback?.onLoadFail(loadAdError.message)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    mAdCallback?.onAdClose()
                }

                // Opening the ad is reported to the caller as a click. onAdClicked below forwards
                // nothing.
                override fun onAdOpened() {
                    super.onAdOpened()
                    mAdCallback?.onAdClick()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            .withNativeAdOptions(nativeOptions)
            .build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    override fun show(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?
    ) {
        // Replacing the callback routes later close, click and paid events to this caller.
        mAdCallback = adCallback
        if (layoutToAttachAds != null) {
            if (viewAdsInflateFromXml != null) {
                // A new NativeAdView is built on every show and sized to fill the attach layout.
                val view = NativeAdView(activity).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                // The inflated view is detached from any earlier parent first. Without this,
                // adding a child that already has a parent throws IllegalStateException.
                if (viewAdsInflateFromXml.parent != null) {
                    (viewAdsInflateFromXml.parent as ViewGroup).removeView(viewAdsInflateFromXml)
                }
                view.addView(viewAdsInflateFromXml)
                // With no stored ad, the wrapper is built but never attached, and onAdShow is not
                // called.
                nativeAds?.let {
                    populateUnifiedNativeAdView(it, view)
                    layoutToAttachAds.removeAllViews()
                    layoutToAttachAds.addView(view)
                    mAdCallback?.onAdShow(adsChild.network)
                }
            } else {
                // When either view argument is null, the only feedback is a debug toast.
                CommonUtils.showToastDebug(activity,"viewAdsInflateFromXml native not null")
            }
        } else {
            CommonUtils.showToastDebug(activity,"layoutToAttachAds native not null")
        }
    }

    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        val adMedia = adView.findViewById<ViewGroup>(R.id.ad_media)
        // ad_media is treated as a container. Its children are cleared, and a new MediaView
        // filling it is added.
        if (adMedia != null) {
            adMedia.removeAllViews()
            val mediaView = MediaView(adView.context)
            adMedia.addView(
                mediaView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            adView.mediaView = mediaView
        } else {
            // In debug builds, a layout without ad_media still gets a zero-size MediaView
            // registered on the ad view.
            if (AdsConstant.isDebug()) {
                val mediaView = MediaView(adView.context)
                adView.addView(mediaView, ViewGroup.LayoutParams(0, 0))
                adView.mediaView = mediaView
            }
        }

        // Set other ad assets.
        val iconView = adView.findViewById<View>(R.id.ad_app_icon)
        // A missing icon slot leaves iconView unset, so the icon block further down is skipped.
        if (iconView != null) {
            // The icon slot may be a container. If so, an ImageView filling it is created.
            if (iconView is ViewGroup) {
                iconView.removeAllViews()
                val appIcon = ImageView(adView.context).also {
                    iconView.addView(
                        it,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                }
                adView.iconView = appIcon
            } else {
                adView.iconView = iconView
            }
        }
        // Any id missing from the layout yields null, and the null-safe blocks below skip that
        // asset.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every NativeAd.
        if (AdsConstant.isDebug()) {
            (adView.headlineView as TextView?)?.text = mAdsChild?.spaceName
        } else {
            (adView.headlineView as TextView?)?.text = nativeAd.headline
        }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (adView.mediaView != null && nativeAd.mediaContent != null) {
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
        }
        if (AdsConstant.isDebug()) {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = mAdsChild?.adsId
        } else if (nativeAd.body == null) {
            // INVISIBLE keeps the slot's space in the layout. The icon below uses GONE, which
            // collapses it.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = nativeAd.body
        }
        // A Button is a TextView, so both branches set the text the same way. The non-Button
        // branch assumes the view is a TextView.
        adView.callToActionView?.let {
            if (nativeAd.callToAction == null) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                if (it is Button) {
                    it.text = nativeAd.callToAction
                } else {
                    (it as TextView).text = nativeAd.callToAction
                }
            }
        }
        adView.iconView?.let {
            if (nativeAd.icon == null) {
                // When the ad has an icon, the icon view is assumed to be an ImageView, which also
                // holds for the one created for a container slot.
                it.visibility = View.GONE
            } else {
                (it as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                it.visibility = View.VISIBLE
            }
        }
        adView.priceView?.let {
            if (nativeAd.price == null) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                (it as TextView).text = nativeAd.price
            }
        }
        adView.storeView?.let {
            if (nativeAd.store == null) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                (it as TextView).text = nativeAd.store
            }
        }
        adView.starRatingView?.let {
            if (nativeAd.starRating == null) {
                it.visibility = View.INVISIBLE
            } else {
                (it as RatingBar).rating = nativeAd.starRating!!.toFloat()
                it.visibility = View.VISIBLE
            }
        }
        adView.advertiserView?.let {
            if (nativeAd.advertiser == null) {
                it.visibility = View.INVISIBLE
            } else {
                (it as TextView).text = nativeAd.advertiser
                it.visibility = View.VISIBLE
            }
        }
        // The ad is attached last, after every asset view has been registered and filled.
        adView.nativeAd = nativeAd
    }

    override fun isReadyToShow(): Boolean {
        // Both conditions are required. A reload that fails sets FAILED while the earlier ad stays
        // stored, so that ad is no longer reported as ready.
        return nativeAds != null && stateLoadAd == StateLoadAd.SUCCESS
    }

    override fun setPreloadCallback(preloadCallback: PreloadCallback?) {
        // This callback receives results only for loads started while isPreload is true.
        mPreloadCallback = preloadCallback
    }

    /**
     * Lets callers tell an in-flight load from a finished or failed one before they call
     * loadAndShow or preload.
     */
    override fun getStateLoadAd(): StateLoadAd {
        return stateLoadAd
    }
}
