/*
 * Loads an AdMob app-open ad and either keeps it for later or shows it once it arrives, reporting
 * results through AdCallback and PreloadCallback. Both loadAndShow and preload go through load.
 * load records the caller's activity, ad and lifecycle in shared fields and marks stateLoadAd
 * LOADING. For a non-preload request it also arms a timeout on the main-thread handler and
 * registers the lifecycle observer. When the request ends, mLoadCallback hands a loaded ad to
 * show, or mPreloadCallback hears the result of a preload. show displays the ad only while the
 * last lifecycle event seen is ON_RESUME and no timeout has fired; otherwise the observer finishes
 * the work on the next ON_RESUME. Because every call writes the same fields, a new call replaces
 * the host and callbacks of the one before it.
 */
package pion.tech.libads.admob.ads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.AdsConstant
import pion.tech.libads.utils.CommonUtils
import pion.tech.libads.utils.StateLoadAd

class AdmobOpenAppAds() : AdmobAds() {
    private var appOpenAd: AppOpenAd? = null
    /**
     * Goes from NONE to LOADING, then SUCCESS or FAILED, and to HAS_BEEN_OPENED once shown; only
     * SUCCESS and FAILED count as finished for the timeout and the observer.
     */
    private var stateLoadAd = StateLoadAd.NONE
    /**
     * Starts as ON_RESUME, so show can display at once when no lifecycle is given or the observer
     * has not yet fired.
     */
    private var eventLifecycle = Lifecycle.Event.ON_RESUME
    /**
     * Holds the message of the last failed show, so the observer can report it on a later
     * ON_RESUME.
     */
    private var error = ""
    /**
     * loadAndShow overwrites this, and the new value stays for later calls that pass a null
     * timeout.
     */
    private var timeOut = 7000L

    // Declare a Handler with the Main Looper
    private var handler = Handler(Looper.getMainLooper())

    /**
     * These three ids are only copied into the paid-event bundle and stay empty unless set from
     * outside.
     */
    var adUnitId = ""
    var adSourceId = ""
    var adSourceName = ""
    private var isPreload = false
    /**
     * Set by the timeout runnable and cleared by each load; while true, show will not display and
     * a late load failure is not reported.
     */
    private var isTimeOut = false
    private var mLoadCallback: PreloadCallback? = null
    /**
     * Set only through setPreloadCallback, and told of results only when the running load is a
     * preload.
     */
    private var mPreloadCallback: PreloadCallback? = null
    private var mActivity: Activity? = null
    private var mAdCallback: AdCallback? = null
    private var mAdsChild: AdsChild? = null
    private var mLifecycle: Lifecycle? = null

    // Shows the loaded ad or reports the failure once the host comes back to the foreground
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            eventLifecycle = event
            if (event == Lifecycle.Event.ON_RESUME) {
                // Covers a timeout that fired while the host was paused; the failure is only
                // reported now that the host is visible.
                if (isTimeOut) {
                    mAdCallback?.onAdFailToLoad("TimeOut")
                    mLifecycle?.removeObserver(this)
                    return
                }
                // While still LOADING the observer stays registered, so the load callback or the
                // timeout decides what happens.
                if (stateLoadAd == StateLoadAd.SUCCESS || stateLoadAd == StateLoadAd.FAILED) {
                    if (stateLoadAd == StateLoadAd.SUCCESS) {
                        if (mActivity != null && mAdsChild != null) {
                            Log.d("CHECKNEXTSPLASH", "loadAndShow: show khi quay lai")
                            // Runs show again without a layout or view; eventLifecycle is now
                            // ON_RESUME and isTimeOut was checked above, so the ad can be
                            // displayed.
                            show(mActivity!!, mAdsChild!!, null, null, mLifecycle, mAdCallback)
                        }
                    } else {
                        Log.d("CHECKNEXTSPLASH", "onStateChanged:1 $error")
                        mAdCallback?.onAdFailToLoad(error)
                    }
                    mLifecycle?.removeObserver(this)
                }
            }
        }
    }


    /**
     * Runs timeOut ms (7000 unless loadAndShow is given one) after a non-preload load starts and
     * does nothing once the load has finished.
     * While the host is not resumed, it only sets isTimeOut, and the lifecycle observer reports
     * "TimeOut" on the next ON_RESUME.
     */
    private val timeOutCallBack = Runnable {
        if (stateLoadAd == StateLoadAd.SUCCESS || stateLoadAd == StateLoadAd.FAILED) return@Runnable
        isTimeOut = true
        if (eventLifecycle != Lifecycle.Event.ON_RESUME) return@Runnable
        mAdCallback?.onAdFailToLoad("TimeOut")
        mLifecycle?.removeObserver(lifecycleObserver)
    }


    override fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        // A non-preload request makes load arm the timeout and register the observer.
        isPreload = false
        mActivity = activity
        mAdsChild = adsChild
        mAdCallback = adCallback
        mLifecycle = lifecycle
        if (timeout != null) timeOut = timeout
        // When a load is already running, no new request starts: that load's result reaches this
        // caller through the new mLoadCallback.
        mLoadCallback = object : PreloadCallback {
            override fun onLoadDone() {
                show(
                    activity,
                    adsChild,
                    layoutToAttachAds,
                    viewAdsInflateFromXml,
                    lifecycle,
                    adCallback
                )
            }

            override fun onLoadFail(error: String) {
                super.onLoadFail(error)
                Log.d("CHECKNEXTSPLASH", "onStateChanged:2 $error")
                adCallback?.onAdFailToLoad(error)
            }
        }
        // Only a running load is reused; after SUCCESS or FAILED a fresh request is made instead
        // of using the cached ad.
        if (stateLoadAd != StateLoadAd.LOADING) {
            Log.d("CHECKNEXTSPLASH", "loadAndShow: ")
            load(activity, adsChild)
        }
    }

    override fun preload(
        activity: Activity,
        adsChild: AdsChild,
    ) {
        isPreload = true
        // Clearing this means a finished preload is not shown automatically; its result goes only
        // to mPreloadCallback.
        mLoadCallback = null
        mActivity = activity
        mAdsChild = adsChild
        load(activity, adsChild)
    }

    private fun load(
        activity: Activity,
        adsChild: AdsChild,
    ) {
        mActivity = activity
        mAdsChild = adsChild
        stateLoadAd = StateLoadAd.LOADING
        isTimeOut = false
        // In debug builds a fixed ad unit id is used in place of adsChild.adsId.
        val id = if (AdsConstant.isDebug) "ca-app-pub-3940256099942544/9257395921" else adsChild.adsId
        if (!isPreload) {
            mLifecycle?.addObserver(lifecycleObserver)
            // Removing first leaves a single pending timeout and restarts the clock. For example,
            // loads at 0 ms and 3000 ms with a 7000 ms timeout fire it once, at 10000 ms.
            handler.removeCallbacks(timeOutCallBack)
            handler.postDelayed(timeOutCallBack, timeOut)
        }
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // timeLoader comes from AdmobAds and records, in epoch milliseconds, when this
                    // ad arrived.
                    timeLoader = Date().time
                    stateLoadAd = StateLoadAd.SUCCESS
                    // For loadAndShow this calls show. If the timeout has already fired, show will
                    // not display, and the ad stays cached with isReadyToShow true.
                    mLoadCallback?.onLoadDone()
                    handler.removeCallbacks(timeOutCallBack)
                    if (isPreload) {
                        mPreloadCallback?.onLoadDone()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    stateLoadAd = StateLoadAd.FAILED
                    // After a timeout the caller has had its failure already.
                    if (!isTimeOut) mLoadCallback?.onLoadFail(loadAdError.message)
                    handler.removeCallbacks(timeOutCallBack)
                    if (isPreload) {
                        mPreloadCallback?.onLoadFail(loadAdError.message)
                    }
                }
            }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(activity, id, request, loadCallback)
    }


    override fun show(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
    ) {
        mAdCallback = adCallback
        mActivity = activity
        mAdsChild = adsChild
        mLifecycle = lifecycle
        // With no loaded ad these calls do nothing, including the final show.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                appOpenAd = null
                adCallback?.onAdClose()
                mLifecycle?.removeObserver(lifecycleObserver)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // Clearing the ad once it is shown makes isReadyToShow false, so the same ad is
                // never shown twice.
                appOpenAd = null
                stateLoadAd = StateLoadAd.HAS_BEEN_OPENED
                CommonUtils.showToastDebug(activity, "Admob interstitialAd id: ${adsChild.adsId}")
                adCallback?.onAdShow("google")
                mLifecycle?.removeObserver(lifecycleObserver)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                appOpenAd = null
                stateLoadAd = StateLoadAd.FAILED
                error = adError.message
                // A failure is reported at once only while the host is resumed; otherwise the
                // observer reports it on the next ON_RESUME.
                if (eventLifecycle == Lifecycle.Event.ON_RESUME) {
                    Log.d("CHECKNEXTSPLASH", "onStateChanged:3 $error")
                    adCallback?.onAdFailToLoad(adError.message)
                    lifecycle?.removeObserver(lifecycleObserver)
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                adCallback?.onAdClick()
                // After a click, if the top activity is AdMob's AdActivity it is finished, which
                // closes the ad screen.
                if (AdsController.mTopActivity != null && AdsController.mTopActivity is AdActivity) {
                    AdsController.mTopActivity?.finish()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()

            }
        }
        // revenue_micros is the paid value in millionths of the currency unit; for example, 1500
        // stands for 0.0015.
        appOpenAd?.setOnPaidEventListener { value ->
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnitId)
            bundle.putString(
                "precision_type",
                "${value.precisionType}"
            )
            bundle.putString("revenue_micros", "${value.valueMicros}")
            bundle.putString("ad_source_id", adSourceId)
            bundle.putString("ad_source_name", adSourceName)
            if (adCallback != null) adCallback.onPaidEvent(bundle)
        }
        // The observer is added only while the host is not resumed, so a show requested in the
        // background finishes on the next ON_RESUME.
        if (lifecycle?.currentState != Lifecycle.State.RESUMED) lifecycle?.addObserver(lifecycleObserver)
        Log.d("CHECKNEXTSPLASH", "show: $eventLifecycle ${!isTimeOut}")
        if (eventLifecycle == Lifecycle.Event.ON_RESUME && !isTimeOut) {
            appOpenAd?.show(activity)
        }
    }

    override fun isReadyToShow(): Boolean {
        // Both checks are needed: after a show the ad is null and the state is HAS_BEEN_OPENED,
        // and after a failure the state is FAILED.
        return appOpenAd != null && stateLoadAd == StateLoadAd.SUCCESS
    }

    override fun setPreloadCallback(preloadCallback: PreloadCallback?) {
        mPreloadCallback = preloadCallback
    }

    override fun getStateLoadAd(): StateLoadAd {
        return stateLoadAd
    }


}
