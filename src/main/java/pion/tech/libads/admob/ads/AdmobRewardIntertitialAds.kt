/*
 * Loads an AdMob rewarded ad for an Activity and shows it, either after a separate preload or
 * straight after loading through loadAndShow. loadAndShow installs mLoadCallback so that a
 * successful load calls show, while preload clears it and reports only through mPreloadCallback.
 * The load callback, the main-thread timeout runnable and a lifecycle observer share stateLoadAd,
 * isTimeOut, eventLifecycle and error. A result that arrives while the host is not resumed is
 * therefore held and acted on at the next ON_RESUME. show attaches full-screen and paid-event
 * listeners and displays the ad only when eventLifecycle is ON_RESUME and no timeout has fired.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Date
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.model.AdsChild
import pion.tech.libads.utils.AdsConstant
import pion.tech.libads.utils.CommonUtils
import pion.tech.libads.utils.StateLoadAd

class AdmobRewardIntertitialAds : AdmobAds() {

    private var mLifecycle: Lifecycle? = null
    private var mLoadCallback: PreloadCallback? = null
    private var mActivity: Activity? = null
    private var mAdsChild: AdsChild? = null
    private var mAdCallback: AdCallback? = null
    private var rewardAds: RewardedAd? = null
    /**
     * Moves from NONE to LOADING, then to SUCCESS or FAILED, and to HAS_BEEN_OPENED once the ad is
     * on screen; isReadyToShow and the observer decide by it.
     */
    private var stateLoadAd = StateLoadAd.NONE

    private var isPreload: Boolean = false
    /**
     * Last event the observer received; starting at ON_RESUME lets show and the timeout act at
     * once before any event arrives.
     */
    private var eventLifecycle: Lifecycle.Event = Lifecycle.Event.ON_RESUME
    private var isTimeOut: Boolean = false

    /**
     * Message of the latest show failure, kept so the observer can report it on resume.
     */
    private var error = ""

    private var mPreloadCallback: PreloadCallback? = null

    /**
     * Timeout in milliseconds; a value passed to loadAndShow replaces it and stays for later
     * calls.
     */
    private var timeOut = 7000L

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * These three are only copied into the paid-event Bundle; nothing in this class assigns them.
     */
    var adUnitId = ""
    var adSourceId = ""
    var adSourceName = ""

    override fun loadAndShow(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        timeout: Long?,
        adCallback: AdCallback?,
    ) {
        // With isPreload false, load schedules the timeout and the load callback leaves
        // mPreloadCallback alone.
        isPreload = false
        mActivity = activity
        mAdsChild = adsChild

        mAdCallback = adCallback

        this.mLifecycle = lifecycle
        // A null timeout keeps whatever value was set before.
        if (timeout != null) timeOut = timeout
        // While a load is in flight, no second request is made; its result reaches this caller
        // through the new mLoadCallback.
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
                adCallback?.onAdFailToLoad(error)
            }
        }
        if (stateLoadAd != StateLoadAd.LOADING) {
            load(activity, adsChild)
        }

    }

    override fun preload(activity: Activity, adsChild: AdsChild) {
        isPreload = true
        // Clearing mLoadCallback keeps a finished preload from showing by itself; results go only
        // to mPreloadCallback.
        mLoadCallback = null
        mActivity = activity
        mAdsChild = adsChild
        load(activity, adsChild)
    }

    private fun load(activity: Activity, adsChild: AdsChild) {
        mActivity = activity
        mAdsChild = adsChild
        stateLoadAd = StateLoadAd.LOADING
        isTimeOut = false
        // When AdsConstant.isDebug() is true a fixed ad unit id replaces adsChild.adsId.
        val adId = if (AdsConstant.isDebug()) {
            "ca-app-pub-3940256099942544/5354046379"
        } else adsChild.adsId
        if (!isPreload) {
            // Report a timeout if loading takes too long while the caller waits to show
            mLifecycle?.addObserver(lifecycleObserver)
            handler.removeCallbacks(timeOutCallBack)
            // Any pending timeout is removed first, so at most one is scheduled; it fires after
            // timeOut ms (7000 unless loadAndShow is given one).
            handler.postDelayed(timeOutCallBack, timeOut)
        }
        val loadCallback = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                rewardAds = rewardedAd

                // The load time is passed to setTimeLoader as epoch milliseconds.
                setTimeLoader(Date().time)
                stateLoadAd = StateLoadAd.SUCCESS
                // In loadAndShow mode this calls show, which displays at once if the host is
                // resumed.
                mLoadCallback?.onLoadDone()
                // Cancelling the pending timeout keeps it from firing after success; the runnable
                // also checks the state itself.
                handler.removeCallbacks(timeOutCallBack)

                if (isPreload) mPreloadCallback?.onLoadDone()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                stateLoadAd = StateLoadAd.FAILED
                // After a timeout the caller has had its failure already.
                if (!isTimeOut) mLoadCallback?.onLoadFail(loadAdError.message)
                handler.removeCallbacks(timeOutCallBack)

                // Preload callers learn of the failure here whatever the timeout state, since no
                // timeout is scheduled for them.
                if (isPreload) mPreloadCallback?.onLoadFail(loadAdError.message)
            }
        }

        RewardedAd.load(activity, adId, AdRequest.Builder().build(), loadCallback)
    }

    override fun show(
        activity: Activity,
        adsChild: AdsChild,
        layoutToAttachAds: ViewGroup?,
        viewAdsInflateFromXml: View?,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?
    ) {
        mAdCallback = adCallback
        mActivity = activity
        mAdsChild = adsChild
        this.mLifecycle = lifecycle
        // In preload mode load never added the observer, so it is added here and removed again
        // when the ad shows, closes or fails.
        if (isPreload) {
            mLifecycle?.addObserver(lifecycleObserver)
        }
        rewardAds?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // A RewardedAd is single-use, so every callback drops it; isReadyToShow stays
                // false until the next load succeeds.
                this@AdmobRewardIntertitialAds.rewardAds = null
                adCallback?.onAdClose()
                mLifecycle?.removeObserver(lifecycleObserver)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                this@AdmobRewardIntertitialAds.rewardAds = null
                // HAS_BEEN_OPENED is neither SUCCESS nor FAILED, so the observer will not show
                // this ad again.
                stateLoadAd = StateLoadAd.HAS_BEEN_OPENED
                CommonUtils.showToastDebug(activity, "Admob interstitialAd id: ${adsChild.adsId}")
                adCallback?.onRewardShow("google", "reward_video")
                mLifecycle?.removeObserver(lifecycleObserver)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
               this@AdmobRewardIntertitialAds.rewardAds = null
                stateLoadAd = StateLoadAd.FAILED
                error = adError.message
                // The failure is reported only while the host is resumed; otherwise the observer
                // reports the message kept in error on the next ON_RESUME.
                if (eventLifecycle == Lifecycle.Event.ON_RESUME) {
                    adCallback?.onAdFailToLoad(adError.message)
                    lifecycle?.removeObserver(lifecycleObserver)
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                adCallback?.onAdClick()
                // A click finishes the top activity when it is the AdMob AdActivity, which closes
                // the ad screen.
                if (AdsController.mTopActivity != null && AdsController.mTopActivity is AdActivity) {
                    AdsController.mTopActivity?.finish()
                }

            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }
        // Revenue is sent as a string of micros, so a valueMicros of 15000 becomes "15000".
        rewardAds?.setOnPaidEventListener { adValue ->
            val params = Bundle()
            params.putString("ad_unit_id", adUnitId)
            params.putString("precision_type", adValue.precisionType.toString())
            params.putString("revenue_micros", "${adValue.valueMicros}")
            params.putString("ad_source_id", adSourceId)
            params.putString("ad_source_name", adSourceName)
            adCallback?.onPaidEvent(params)

        }
        // When the host is not resumed, the observer waits for ON_RESUME before showing or
        // failing.
        if (lifecycle?.currentState != Lifecycle.State.RESUMED) {
            mLifecycle?.addObserver(lifecycleObserver)
        }
        Log.d("CHECKLOADADS", "show: $eventLifecycle ${!isTimeOut}")
        // When this check fails nothing is shown; after a pause the observer calls show again on
        // ON_RESUME, and after a timeout the caller has already received "TimeOut".
        if (eventLifecycle == Lifecycle.Event.ON_RESUME && !isTimeOut) {
            rewardAds?.show(activity, onUserEarnedRewardListener)
        }
    }

    override fun isReadyToShow(): Boolean {
        // Both checks are needed, because after a show rewardAds is null and the state is
        // HAS_BEEN_OPENED.
        return rewardAds != null && stateLoadAd == StateLoadAd.SUCCESS
    }

    override fun setPreloadCallback(preloadCallback: PreloadCallback?) {
        this.mPreloadCallback = preloadCallback
    }

    override fun getStateLoadAd(): StateLoadAd {
        return stateLoadAd
    }

    // Closes the ad screen once the reward is earned
    private val onUserEarnedRewardListener = OnUserEarnedRewardListener {
        // onAdShow fires when the reward is earned, while the display itself is reported by
        // onRewardShow.
        mAdCallback?.onAdShow("google")
        if (AdsController.mTopActivity != null && AdsController.mTopActivity is AdActivity) {
            AdsController.mTopActivity?.finish()
        }
    }

    // Defers showing or failing until the host comes back to the foreground
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Every event is stored, so an ON_PAUSE makes show and the timeout hold back until the
            // next ON_RESUME.
            eventLifecycle = event
            if (event == Lifecycle.Event.ON_RESUME) {
                // A timeout that fired while the host was paused is reported here, and the
                // observer then detaches.
                if (isTimeOut) {
                    mAdCallback?.onAdFailToLoad("TimeOut")
                    mLifecycle?.removeObserver(this)
                    return
                }

                // While the state is LOADING the observer stays attached so the later load result
                // can still be acted on.
                if (stateLoadAd == StateLoadAd.SUCCESS || stateLoadAd == StateLoadAd.FAILED) {
                    if (stateLoadAd == StateLoadAd.SUCCESS) {
                        if (mActivity != null && mAdsChild != null) {
                            // show does not use the layout arguments, so null is passed; with
                            // eventLifecycle now ON_RESUME, this call displays the ad.
                            show(mActivity!!, mAdsChild!!, null, null, mLifecycle, mAdCallback)
                        }
                    } else {
                        mAdCallback?.onAdFailToLoad(error)
                    }
                    mLifecycle?.removeObserver(this)
                }
            }
        }
    }

    private val timeOutCallBack = Runnable {
        // The runnable acts only if the load has neither succeeded nor failed; when paused, it
        // sets isTimeOut and leaves the report to the observer.
        if (stateLoadAd != StateLoadAd.SUCCESS && stateLoadAd != StateLoadAd.FAILED) {
            isTimeOut = true
            if (eventLifecycle == Lifecycle.Event.ON_RESUME) {
                mAdCallback?.onAdFailToLoad("TimeOut")
                mLifecycle?.removeObserver(lifecycleObserver)
            }
        }
    }

}
