/*
 * Gates, preloads and shows ads through the AdsController singleton as Fragment extensions. Every
 * entry point first calls checkConditionShowAds, which combines network state, three premium
 * checks and the per-space switch in MainActivity.listConfigAds; when the check fails, the
 * caller's navOrBack runs at once or the ad containers are hidden. The multi-space functions call
 * safePreloadAds for each space and let the callbacks race through local flags and a main-looper
 * timeout Runnable, then hand the winning space to showLoadedInter or showLoadedSplash. The inter
 * flag in AdsController and the DialogLoadAdsUtils loading dialog are raised before an inter and
 * lowered on close, failure or skip, so any new path that raises them must reach one of those
 * exits. Every AdCallback here sets AdsController.setBlockOpenAds(true) on a click.
 */
package pion.tech.flashcall.framework.presentation.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.gone
import pion.tech.flashcall.util.haveNetworkConnection
import pion.tech.libads.AdsController
import pion.tech.libads.callback.AdCallback
import pion.tech.libads.callback.PreloadCallback
import pion.tech.libads.utils.AdsConstant
import pion.tech.libads.utils.DialogLoadAdsUtils
import pion.tech.libads.utils.StateLoadAd

/**
 * Returns true only when context is non-null, the device has a network connection, none of the
 * three premium sources reports premium, and the space's switch is on. For example, a space mapped
 * to false in listConfigAds returns false even when the device is online and not premium.
 */
fun checkConditionShowAds(context: Context?, spaceName: String): Boolean {
    if (context == null) {
        return false
    }
    // a space missing from the remote config counts as enabled
    var isOn = MainActivity.listConfigAds[spaceName]
    if (isOn == null) {
        isOn = true
    }
    // All five conditions must hold, so any single premium source reporting true is enough to
    // block every ad in this file.
    return context.haveNetworkConnection() && !Constant.isPremium() && !AdsConstant.isPremium() && !MMKVUtils.isPremium() && isOn
}

/**
 * Reports through preloadCallback without waiting when the space already holds a loaded ad
 * (onLoadDone) or is switched off remotely (onLoadFail with "remote off"). Only otherwise does it
 * ask AdsController to preload, so callers must expect callbacks that fire synchronously, before
 * this call returns. Unlike checkConditionShowAds, it does not look at network or premium state.
 */
fun safePreloadAds(spaceName: String, preloadCallback: PreloadCallback? = null) {
    var isOn = MainActivity.listConfigAds[spaceName]
    if (isOn == null) {
        isOn = true
    }
    // A space whose state is already SUCCESS skips the switch test, so an ad loaded earlier still
    // reports done even after its remote switch has been turned off.
    if (AdsController.getInstance().checkAdsState(spaceName) != StateLoadAd.SUCCESS) {
        if (isOn) {
            AdsController.getInstance().preload(spaceName, preloadCallback)
        } else {
            preloadCallback?.onLoadFail("remote off")
        }
    } else {
        preloadCallback?.onLoadDone()
    }
}

/**
 * Preloads three inter spaces at once and shows one of them in priority order 1, 2, 3. Inter 1
 * shows as soon as it loads; a lower space shows once it has loaded and every higher space has
 * failed; navOrBack runs directly when all three fail. If none of these decisions is reached
 * within timeOut milliseconds, the timeout Runnable picks the first loaded space that has not been
 * shown. All three spaces must pass checkConditionShowAds, otherwise no ad is attempted at all.
 */
fun Fragment.show3Inter(spaceName1: String, spaceName2: String, spaceName3: String,isShowFullScreen:Boolean = false,timeOut: Long = 7000, navOrBack: () -> Unit) {
    if (!checkConditionShowAds(context, spaceName1) || !checkConditionShowAds(context, spaceName2) || !checkConditionShowAds(context, spaceName3)) {
        navOrBack.invoke()
        return
    }
    // The dialog opens at once, with no delay. showLoadedInter is later called with its default
    // isShowLoadingView false, so it does not open a second dialog.
    DialogLoadAdsUtils.getInstance().showDialogLoadingAds(activity,isShowFullScreen)
    Log.d("CHECKRESUMEAPP", "showInter: 3")
    // This flag is raised before any preload starts, because safePreloadAds can call back
    // synchronously and reach showLoadedInter or an all-failed branch before this function
    // returns.
    AdsController.setInterIsShowing(true)
    // These flags are captured by the three preload callbacks and by the timeout Runnable.
    // LoadDone and LoadFailed record each space's outcome; Show records that a callback already
    // chose that space, and the Runnable reads it so it does not choose the same space again.
    var isInter1LoadDone = false
    var isInter1LoadFailed = false
    var isInter1Show = false

    var isInter2LoadDone = false
    var isInter2LoadFailed = false
    var isInter2Show = false

    var isInter3LoadDone = false
    var isInter3LoadFailed = false
    var isInter3Show = false

    // The Runnable sets this flag, and every callback checks it first, so any load result that
    // arrives after the timeout is ignored.
    var isTimeOut = false
    // on timeout show the first inter that is loaded but not shown yet
    val timeOutRunnable = Runnable {
        isTimeOut = true
        if (isInter1LoadDone && !isInter1Show) {
            showLoadedInter(spaceName1, navOrBack = navOrBack)
        } else if (isInter2LoadDone && !isInter2Show) {
            showLoadedInter(spaceName2, navOrBack = navOrBack)
        } else if (isInter3LoadDone && !isInter3Show) {
            showLoadedInter(spaceName3, navOrBack = navOrBack)
        } else {
            // Nothing loaded in time, so this branch undoes the dialog and the flag itself before
            // navigating.
            AdsController.setInterIsShowing(false)
            DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
            navOrBack.invoke()
        }
    }
    // The Runnable is posted on the main looper. Each branch that commits to showing an ad or
    // navigating removes it first, so the timeout cannot start a second show or a second navOrBack
    // afterwards.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(timeOutRunnable, timeOut)
    //inter 1
    safePreloadAds(spaceName1, object : PreloadCallback {
        override fun onLoadDone() {
            isInter1LoadDone = true
            if (!isTimeOut) {
                isInter1Show = true
                handler.removeCallbacks(timeOutRunnable)
                showLoadedInter(spaceName1, navOrBack = navOrBack)
            }
        }

        // When inter 1 fails, the next candidate comes from what has already arrived: inter 2 if
        // it loaded; else inter 3 if it loaded and inter 2 failed; else navigation when both
        // failed. If neither has reported yet, their own callbacks decide later.
        override fun onLoadFail(error: String) {
            isInter1LoadFailed = true
            if (!isTimeOut) {
                if (isInter2LoadDone) {
                    isInter2Show = true
                    handler.removeCallbacks(timeOutRunnable)
                    showLoadedInter(spaceName2, navOrBack = navOrBack)
                } else if (isInter3LoadDone && isInter2LoadFailed) {
                    isInter3Show = true
                    handler.removeCallbacks(timeOutRunnable)
                    showLoadedInter(spaceName3, navOrBack = navOrBack)
                } else if (isInter2LoadFailed && isInter3LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    AdsController.setInterIsShowing(false)
                    DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                    navOrBack.invoke()
                }
            }
        }

    })
    //inter 2
    safePreloadAds(spaceName2, object : PreloadCallback {
        // Inter 2 is shown from here only after inter 1 has failed. While inter 1 is still
        // pending, either inter 1's onLoadFail picks inter 2 up later or the timeout does.
        override fun onLoadDone() {
            isInter2LoadDone = true
            if (!isTimeOut) {
                if (isInter1LoadFailed) {
                    isInter2Show = true
                    handler.removeCallbacks(timeOutRunnable)
                    showLoadedInter(spaceName2, navOrBack = navOrBack)
                } else if (isInter3LoadDone && isInter2LoadFailed) {
                    isInter3Show = true
                    handler.removeCallbacks(timeOutRunnable)
                    showLoadedInter(spaceName3, navOrBack = navOrBack)
                }
            }
        }

        // Worked case: inter 1 fails, then inter 3 loads and waits because inter 2 is pending,
        // then inter 2 fails. This callback sees inter 1 failed and inter 3 loaded, so it shows
        // inter 3.
        override fun onLoadFail(error: String) {
            isInter2LoadFailed = true
            if (!isTimeOut) {
                if (isInter1LoadFailed) {
                    if (isInter3LoadDone) {
                        isInter3Show = true
                        handler.removeCallbacks(timeOutRunnable)
                        showLoadedInter(spaceName3, navOrBack = navOrBack)
                    } else if (isInter3LoadFailed) {
                        handler.removeCallbacks(timeOutRunnable)
                        AdsController.setInterIsShowing(false)
                        DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                        navOrBack.invoke()
                    }
                }
            }
        }

    })
    //inter 3
    safePreloadAds(spaceName3, object : PreloadCallback {
        // Inter 3 is shown from here only when both higher spaces have already failed. Otherwise
        // inter 1's or inter 2's fail callback picks it up, or the timeout does.
        override fun onLoadDone() {
            isInter3LoadDone = true
            if (!isTimeOut) {
                if (isInter1LoadFailed && isInter2LoadFailed) {
                    isInter3Show = true
                    handler.removeCallbacks(timeOutRunnable)
                    showLoadedInter(spaceName3, navOrBack = navOrBack)
                }
            }
        }

        // Whichever of the three failures arrives last closes the flow: it hides the dialog,
        // lowers the flag and runs navOrBack.
        override fun onLoadFail(error: String) {
            isInter3LoadFailed = true
            if (!isTimeOut) {
                if (isInter1LoadFailed && isInter2LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    AdsController.setInterIsShowing(false)
                    DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                    navOrBack.invoke()
                }
            }
        }

    })
}

/**
 * Runs the same three-space priority race as show3Inter, with two differences. It is also skipped
 * unless enough time has passed since MainActivity.lastTimeShowHomeIdChung. Every showLoadedInter
 * call passes isResetTime = true, so closing the shown ad restarts that interval. The race itself
 * begins in the CountDownTimer's onFinish, after timeShowLoadingView milliseconds with the loading
 * dialog up, or at once when isShowLoadingView is false.
 */
fun Fragment.show3LoadedInterUseTimeScript(
    spaceName1: String,
    spaceName2: String,
    spaceName3: String,isShowFullScreen:Boolean = false,isShowLoadingView:Boolean = true,timeShowLoadingView: Long = 500L,
    timeOut: Long = 7000L,
    navOrBack: () -> Unit
) {
    // enough time must have passed since the last shared inter
    val checkTime = (System.currentTimeMillis() - MainActivity.lastTimeShowHomeIdChung) > MainActivity.timeDelayInterChung * 1000
    if (!checkConditionShowAds(context, spaceName1) || !checkConditionShowAds(
            context,
            spaceName2
        ) || !checkConditionShowAds(context, spaceName3) || !checkTime
    ) {
        navOrBack.invoke()
        return
    }
    Log.d("CHECKRESUMEAPP", "showInter: 4")
    // The flag is raised before the loading delay, so it is already set while the timer runs and
    // before any preload callback can fire.
    AdsController.setInterIsShowing(true)
    // onTick is empty and only onFinish matters. With the default 500 ms duration and a 1000 ms
    // interval, onFinish fires once, about half a second after start.
    val countDownTimer = object : CountDownTimer(timeShowLoadingView, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // A new set of flags is created on each onFinish run and captured by the callbacks
            // below. The branches mirror show3Inter one for one.
            var isInter1LoadDone = false
            var isInter1LoadFailed = false
            var isInter1Show = false

            var isInter2LoadDone = false
            var isInter2LoadFailed = false
            var isInter2Show = false

            var isInter3LoadDone = false
            var isInter3LoadFailed = false
            var isInter3Show = false

            var isTimeOut = false
            // This fallback matches show3Inter's, except that the chosen inter also resets the
            // shared interval when it closes.
            val timeOutRunnable = Runnable {
                isTimeOut = true
                if (isInter1LoadDone && !isInter1Show) {
                    showLoadedInter(
                        spaceName1,
                        isResetTime = true,
                        navOrBack = navOrBack
                    )
                } else if (isInter2LoadDone && !isInter2Show) {
                    showLoadedInter(
                        spaceName2,
                        isResetTime = true,
                        navOrBack = navOrBack
                    )
                } else if (isInter3LoadDone && !isInter3Show) {
                    showLoadedInter(
                        spaceName3,
                        isResetTime = true,
                        navOrBack = navOrBack
                    )
                } else {
                    AdsController.setInterIsShowing(false)
                    DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                    navOrBack.invoke()
                }
            }
            // The timeOut clock starts only after the loading delay, so the total wait can reach
            // timeShowLoadingView plus timeOut, which is 500 + 7000 = 7500 ms with the defaults.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(timeOutRunnable, timeOut)
            //inter 1
            safePreloadAds(spaceName1, object : PreloadCallback {
                // Inter 1 keeps top priority here too and is shown as soon as it loads before the
                // timeout.
                override fun onLoadDone() {
                    isInter1LoadDone = true
                    if (!isTimeOut) {
                        isInter1Show = true
                        handler.removeCallbacks(timeOutRunnable)
                        showLoadedInter(
                            spaceName1,
                            isResetTime = true,
                            navOrBack = navOrBack
                        )
                    }
                }

                // Same fallback order as show3Inter: inter 2 if it loaded, inter 3 if it loaded
                // and inter 2 failed, navigation if both failed, otherwise wait for the later
                // callbacks.
                override fun onLoadFail(error: String) {
                    isInter1LoadFailed = true
                    if (!isTimeOut) {
                        if (isInter2LoadDone) {
                            isInter2Show = true
                            handler.removeCallbacks(timeOutRunnable)
                            showLoadedInter(
                                spaceName2,
                                isResetTime = true,
                                navOrBack = navOrBack
                            )
                        } else if (isInter3LoadDone && isInter2LoadFailed) {
                            isInter3Show = true
                            handler.removeCallbacks(timeOutRunnable)
                            showLoadedInter(
                                spaceName3,
                                isResetTime = true,
                                navOrBack = navOrBack
                            )
                        } else if (isInter2LoadFailed && isInter3LoadFailed) {
                            handler.removeCallbacks(timeOutRunnable)
                            AdsController.setInterIsShowing(false)
                            DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                            navOrBack.invoke()
                        }
                    }
                }

            })
            //inter 2
            safePreloadAds(spaceName2, object : PreloadCallback {
                // Inter 2 is shown only after inter 1 has failed; a pending inter 1 leaves the
                // decision to inter 1's fail callback or to the timeout.
                override fun onLoadDone() {
                    isInter2LoadDone = true
                    if (!isTimeOut) {
                        if (isInter1LoadFailed) {
                            isInter2Show = true
                            handler.removeCallbacks(timeOutRunnable)
                            showLoadedInter(
                                spaceName2,
                                isResetTime = true,
                                navOrBack = navOrBack
                            )
                        } else if (isInter3LoadDone && isInter2LoadFailed) {
                            isInter3Show = true
                            handler.removeCallbacks(timeOutRunnable)
                            showLoadedInter(
                                spaceName3,
                                isResetTime = true,
                                navOrBack = navOrBack
                            )
                        }
                    }
                }

                // With inter 1 already failed, this failure hands over to a loaded inter 3, or
                // ends the flow when inter 3 has failed too.
                override fun onLoadFail(error: String) {
                    isInter2LoadFailed = true
                    if (!isTimeOut) {
                        if (isInter1LoadFailed) {
                            if (isInter3LoadDone) {
                                isInter3Show = true
                                handler.removeCallbacks(timeOutRunnable)
                                showLoadedInter(
                                    spaceName3,
                                    isResetTime = true,
                                    navOrBack = navOrBack
                                )
                            } else if (isInter3LoadFailed) {
                                handler.removeCallbacks(timeOutRunnable)
                                AdsController.setInterIsShowing(false)
                                DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                                navOrBack.invoke()
                            }
                        }
                    }
                }

            })
            //inter 3
            safePreloadAds(spaceName3, object : PreloadCallback {
                // Inter 3 is shown from here only when both higher spaces have failed before it
                // loaded.
                override fun onLoadDone() {
                    isInter3LoadDone = true
                    if (!isTimeOut) {
                        if (isInter1LoadFailed && isInter2LoadFailed) {
                            isInter3Show = true
                            handler.removeCallbacks(timeOutRunnable)
                            showLoadedInter(
                                spaceName3,
                                isResetTime = true,
                                navOrBack = navOrBack
                            )
                        }
                    }
                }

                // The third failure to arrive hides the dialog, lowers the flag and navigates.
                override fun onLoadFail(error: String) {
                    isInter3LoadFailed = true
                    if (!isTimeOut) {
                        if (isInter1LoadFailed && isInter2LoadFailed) {
                            handler.removeCallbacks(timeOutRunnable)
                            AdsController.setInterIsShowing(false)
                            DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                            navOrBack.invoke()
                        }
                    }
                }

            })
        }

    }
    // When isShowLoadingView is false, onFinish is called directly on this thread, so the preloads
    // start before this function returns and this function shows no dialog.
    if (isShowLoadingView){
        DialogLoadAdsUtils.getInstance().showDialogLoadingAds(activity,isShowFullScreen)
        countDownTimer.start()
    }else{
        countDownTimer.onFinish()
    }

}

/**
 * Loads a banner and attaches it into layoutToAttachAds, passing the fragment lifecycle to
 * AdsController. When the space is not allowed, both containers are hidden instead. Its callback
 * reacts only to clicks.
 */
fun Fragment.showBanner(spaceName: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null) {
    if (!checkConditionShowAds(context, spaceName)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    AdsController.getInstance().loadAndShow(
        spaceName,
        layoutToAttachAds,
        null,
        lifecycle,
        null,
        object : AdCallback {
            override fun onAdShow(network: String) {

            }

            override fun onAdFailToLoad(messageError: String?) {

            }

            override fun onAdClose() {

            }

            override fun onAdOff() {

            }

            // A click sets the open-ads block flag in AdsController. Every AdCallback in this file
            // does the same in onAdClick.
            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}

/**
 * Makes the same loadAndShow call as showBanner, with the same arguments and callback; only
 * spaceName differs between the two.
 */
fun Fragment.showBannerCollapsible(spaceName: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null) {
    if (!checkConditionShowAds(context, spaceName)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    AdsController.getInstance().loadAndShow(
        spaceName,
        layoutToAttachAds,
        null,
        lifecycle,
        null,
        object : AdCallback {
            override fun onAdShow(network: String) {

            }

            override fun onAdFailToLoad(messageError: String?) {

            }

            override fun onAdClose() {

            }

            override fun onAdOff() {

            }

            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}

/**
 * Loads a native ad into the supplied inflated layout and attaches it to layoutToAttachAds,
 * passing no lifecycle, unlike the banners. viewAdsInflateFromXml must contain a TextView with id
 * ad_call_to_action. Its background tint is set before loading so the call-to-action button uses
 * the remote colour.
 */
fun Fragment.showNative(spaceName: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null, viewAdsInflateFromXml: View) {
    if (!checkConditionShowAds(context, spaceName)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    // Color.parseColor throws IllegalArgumentException unless nativeCtaColor is a colour string it
    // accepts, such as "#RRGGBB".
    val backgroundTintList =
        ColorStateList.valueOf(Color.parseColor(MainActivity.nativeCtaColor))
    viewAdsInflateFromXml.findViewById<TextView>(R.id.ad_call_to_action)
        .setBackgroundTintList(backgroundTintList)
    AdsController.getInstance().loadAndShow(
        spaceName,
        layoutToAttachAds,
        viewAdsInflateFromXml,
        null,
        null,
        object : AdCallback {
            override fun onAdShow(network: String) {

            }

            override fun onAdFailToLoad(messageError: String?) {

            }

            override fun onAdClose() {

            }

            override fun onAdOff() {

            }

            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}

/**
 * Preloads two native spaces into the same layout; each load result is only logged or used to
 * show, and a failure never hides the containers. A space that is already loaded reports done
 * synchronously inside safePreloadAds. So spaceName1 wins whenever it is ready before the call,
 * and spaceName2 wins if only it was ready. The losing space stays loaded but unused.
 */
fun Fragment.show2Native(spaceName1: String, spaceName2: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null, viewAdsInflateFromXml: View) {
    if (!checkConditionShowAds(context, spaceName1) || !checkConditionShowAds(context, spaceName2)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    val backgroundTintList =
        ColorStateList.valueOf(Color.parseColor(MainActivity.nativeCtaColor))
    viewAdsInflateFromXml.findViewById<TextView>(R.id.ad_call_to_action)
        .setBackgroundTintList(backgroundTintList)
    // only the first native that finishes loading is shown
    var isAnyNativeShow = false
    // showLoadedAds is used rather than loadAndShow because this callback has just reported the
    // space as loaded.
    safePreloadAds(spaceName1, object : PreloadCallback {
        override fun onLoadDone() {
            Log.d("CHECKMULTIADSNATIVE", "onLoadDone: $spaceName1")
            if (!isAnyNativeShow) {
                isAnyNativeShow = true
                AdsController.getInstance()
                    .showLoadedAds(spaceName1, layoutToAttachAds, viewAdsInflateFromXml, null, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                        }

                        override fun onAdClose() {
                        }

                        override fun onAdOff() {
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            AdsController.setBlockOpenAds(true)
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            super.onPaidEvent(params)
                        }

                        override fun onRewardShow(network: String?, adtype: String?) {
                            super.onRewardShow(network, adtype)
                        }
                    })
            }
        }

        // A failure is only logged. When both spaces fail, the layouts stay visible and empty.
        override fun onLoadFail(error: String) {
            Log.d("CHECKMULTIADSNATIVE", "onLoadFail: $spaceName1 $error")
        }

    })
    safePreloadAds(spaceName2, object : PreloadCallback {
        override fun onLoadDone() {
            Log.d("CHECKMULTIADSNATIVE", "onLoadDone: $spaceName2")
            if (!isAnyNativeShow) {
                isAnyNativeShow = true
                AdsController.getInstance()
                    .showLoadedAds(spaceName2, layoutToAttachAds, viewAdsInflateFromXml, null, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                        }

                        override fun onAdClose() {
                        }

                        override fun onAdOff() {
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            AdsController.setBlockOpenAds(true)
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            super.onPaidEvent(params)
                        }

                        override fun onRewardShow(network: String?, adtype: String?) {
                            super.onRewardShow(network, adtype)
                        }
                    })
            }
        }

        override fun onLoadFail(error: String) {
            Log.d("CHECKMULTIADSNATIVE", "onLoadFail: $spaceName2 $error")
        }

    })
}


/**
 * Three-space version of show2Native: the first space to report onLoadDone is shown, failures are
 * only logged, and the same colour and ad_call_to_action rules apply.
 */
fun Fragment.show3Native(spaceName1: String, spaceName2: String, spaceName3: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null, viewAdsInflateFromXml: View) {
    if (!checkConditionShowAds(context, spaceName1) || !checkConditionShowAds(context, spaceName2) || !checkConditionShowAds(context, spaceName3)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    val backgroundTintList =
        ColorStateList.valueOf(Color.parseColor(MainActivity.nativeCtaColor))
    viewAdsInflateFromXml.findViewById<TextView>(R.id.ad_call_to_action)
        .setBackgroundTintList(backgroundTintList)
    // only the first native that finishes loading is shown
    var isAnyNativeShow = false
    // Spaces are requested in order 1, 2, 3. Synchronous reports from already-loaded spaces
    // therefore favour the earlier space, while asynchronous loads are won by whichever finishes
    // first.
    safePreloadAds(spaceName1, object : PreloadCallback {
        override fun onLoadDone() {
            Log.d("CHECKMULTIADSNATIVE", "onLoadDone: $spaceName1")
            if (!isAnyNativeShow) {
                isAnyNativeShow = true
                AdsController.getInstance()
                    .showLoadedAds(spaceName1, layoutToAttachAds, viewAdsInflateFromXml, null, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                        }

                        override fun onAdClose() {
                        }

                        override fun onAdOff() {
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            AdsController.setBlockOpenAds(true)
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            super.onPaidEvent(params)
                        }

                        override fun onRewardShow(network: String?, adtype: String?) {
                            super.onRewardShow(network, adtype)
                        }
                    })
            }
        }

        override fun onLoadFail(error: String) {
            Log.d("CHECKMULTIADSNATIVE", "onLoadFail: $spaceName1 $error")
        }

    })
    safePreloadAds(spaceName2, object : PreloadCallback {
        override fun onLoadDone() {
            Log.d("CHECKMULTIADSNATIVE", "onLoadDone: $spaceName2")
            if (!isAnyNativeShow) {
                isAnyNativeShow = true
                AdsController.getInstance()
                    .showLoadedAds(spaceName2, layoutToAttachAds, viewAdsInflateFromXml, null, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                        }

                        override fun onAdClose() {
                        }

                        override fun onAdOff() {
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            AdsController.setBlockOpenAds(true)
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            super.onPaidEvent(params)
                        }

                        override fun onRewardShow(network: String?, adtype: String?) {
                            super.onRewardShow(network, adtype)
                        }
                    })
            }
        }

        override fun onLoadFail(error: String) {
            Log.d("CHECKMULTIADSNATIVE", "onLoadFail: $spaceName2 $error")
        }

    })
    safePreloadAds(spaceName3, object : PreloadCallback {
        override fun onLoadDone() {
            Log.d("CHECKMULTIADSNATIVE", "onLoadDone: $spaceName3")
            if (!isAnyNativeShow) {
                isAnyNativeShow = true
                AdsController.getInstance()
                    .showLoadedAds(spaceName3, layoutToAttachAds, viewAdsInflateFromXml, null, null, object : AdCallback {
                        override fun onAdShow(network: String) {
                        }

                        override fun onAdFailToLoad(messageError: String?) {
                        }

                        override fun onAdClose() {
                        }

                        override fun onAdOff() {
                        }

                        override fun onAdClick() {
                            super.onAdClick()
                            AdsController.setBlockOpenAds(true)
                        }

                        override fun onPaidEvent(params: Bundle?) {
                            super.onPaidEvent(params)
                        }

                        override fun onRewardShow(network: String?, adtype: String?) {
                            super.onRewardShow(network, adtype)
                        }
                    })
            }
        }

        override fun onLoadFail(error: String) {
            Log.d("CHECKMULTIADSNATIVE", "onLoadFail: $spaceName3 $error")
        }

    })

}

/**
 * Shows an already-preloaded native without starting a load, so the space is expected to have gone
 * through safePreloadAds first. What showLoadedAds does when nothing is loaded is up to
 * AdsController. The tint and ad_call_to_action requirements are the same as in showNative.
 */
fun Fragment.showLoadedNative(spaceName: String, layoutToAttachAds: ViewGroup, layoutContainAds: ViewGroup? = null, viewAdsInflateFromXml: View) {
    if (!checkConditionShowAds(context, spaceName)) {
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
        return
    }
    val backgroundTintList =
        ColorStateList.valueOf(Color.parseColor(MainActivity.nativeCtaColor))
    viewAdsInflateFromXml.findViewById<TextView>(R.id.ad_call_to_action)
        .setBackgroundTintList(backgroundTintList)
    AdsController.getInstance().showLoadedAds(
        spaceName,
        layoutToAttachAds,
        viewAdsInflateFromXml,
        null,
        null,
        object : AdCallback {
            override fun onAdShow(network: String) {

            }

            override fun onAdFailToLoad(messageError: String?) {

            }

            override fun onAdClose() {

            }

            override fun onAdOff() {

            }

            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}

/**
 * Chooses between a native ad and a collapsible banner from the two remote switches, where a
 * missing entry means on. The native is used whenever its switch is on. The collapsible banner is
 * used only when the native switch is off and the collapsible one is on. Both containers are
 * hidden when both switches are off. Before showing, it sets the ConstraintLayout dimensionRatio
 * of layoutContainAds so the container fits the chosen format.
 */
fun Fragment.showNativeOrCollapsible(spaceNameNative: String,spaceNameCollapsible: String, layoutToAttachAds: ViewGroup,nativeRatio:String? = null, layoutContainAds: ViewGroup? = null, viewAdsInflateFromXml: View){
    var isOnNative = MainActivity.listConfigAds[spaceNameNative]
    if (isOnNative == null){
        isOnNative = true
    }
    var isOnCollapsible = MainActivity.listConfigAds[spaceNameCollapsible]
    if (isOnCollapsible == null){
        isOnCollapsible = true
    }
    // Worked case: native false and collapsible true fails this test, so the else-if branch loads
    // the collapsible banner.
    if ((isOnNative && isOnCollapsible) || (isOnNative)){
        // Without nativeRatio, the ratio is read from the inflated view's current size; a 1080 by
        // 600 pixel view gives "1080:600", and a view not yet laid out reports 0 for both.
        val ratio = nativeRatio ?: "${viewAdsInflateFromXml.width}:${viewAdsInflateFromXml.height}"
        if (layoutContainAds != null) {
            // layoutContainAds must be a child of a ConstraintLayout, or this cast throws
            // ClassCastException. Assigning layoutParams back makes the view lay itself out again
            // with the new ratio.
            val layoutParams = layoutContainAds.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = ratio
            layoutContainAds.layoutParams = layoutParams
        }
        // showNative still applies checkConditionShowAds, so network or premium state can hide the
        // containers even after the ratio was set.
        showNative(spaceNameNative,layoutToAttachAds,layoutContainAds,viewAdsInflateFromXml)
    }else if(isOnCollapsible){
        if (layoutContainAds != null) {
            val layoutParams = layoutContainAds.layoutParams as ConstraintLayout.LayoutParams
            // This ratio is fixed for the banner: a container 720 px wide whose height follows the
            // ratio becomes 140 px tall.
            layoutParams.dimensionRatio = "360:70"
            layoutContainAds.layoutParams = layoutParams
        }
        showBannerCollapsible(spaceNameCollapsible,layoutToAttachAds,
            layoutContainAds)
    }else{
        layoutToAttachAds.gone()
        layoutContainAds?.gone()
    }
}

/**
 * Shows an already-loaded inter with null container and view arguments, and runs navOrBack when
 * the ad closes or fails to show. The optional CountDownTimer keeps the loading dialog up for
 * timeShowLoadingView milliseconds first; otherwise onFinish is called directly. On close,
 * isResetTime restarts the interval checked by show3LoadedInterUseTimeScript, and
 * isPreloadAfterShow starts a new preload of the same space.
 */
fun Fragment.showLoadedInter(
    spaceName: String,
    isShowLoadingView: Boolean = false,
    timeShowLoadingView: Long = 2000L,
    isShowFullScreen:Boolean = false,
    timeOut: Long = 7000,
    isPreloadAfterShow: Boolean = false,
    isResetTime:Boolean = false,
    navOrBack: () -> Unit
) {
    if (!checkConditionShowAds(context, spaceName)) {
        // The dialog is hidden and the inter flag lowered here because show3Inter and similar
        // callers open and raise them before delegating to this function.
        DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
        AdsController.setInterIsShowing(false)
        navOrBack.invoke()
        return
    }
    Log.d("CHECKRESUMEAPP", "showInter: 2")
    // The flag is raised here even when a caller already raised it, so direct callers get it too;
    // onAdClose and onAdFailToLoad lower it.
    AdsController.setInterIsShowing(true)
    val countDownTimer = object : CountDownTimer(timeShowLoadingView, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            AdsController.getInstance().showLoadedAds(
                spaceName,
                null,
                null,
                lifecycle,
                timeOut,
                object : AdCallback {
                    // Navigation waits for the ad to be closed here, unlike showInter, which
                    // navigates on onAdShow.
                    override fun onAdClose() {
                        AdsController.setInterIsShowing(false)
                        navOrBack()
                        if (isResetTime){
                            MainActivity.lastTimeShowHomeIdChung = System.currentTimeMillis()
                        }
                        if (isPreloadAfterShow) {
                            safePreloadAds(spaceName)
                        }
                    }

                    // A failed show leaves lastTimeShowHomeIdChung untouched, so the next interval
                    // check is unaffected by this attempt.
                    override fun onAdFailToLoad(messageError: String?) {
                        AdsController.setInterIsShowing(false)
                        navOrBack()

                        if (isPreloadAfterShow) {
                            safePreloadAds(spaceName)
                        }
                    }

                    override fun onAdShow(network: String) {

                    }

                    override fun onAdOff() {

                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        AdsController.setBlockOpenAds(true)
                    }

                    override fun onPaidEvent(params: Bundle?) {
                        super.onPaidEvent(params)
                    }

                    override fun onRewardShow(network: String?, adtype: String?) {
                        super.onRewardShow(network, adtype)
                    }
                })
        }

    }
    // isShowLoadingView defaults to false, so the race functions above reach showLoadedAds
    // synchronously from inside their preload callback.
    if (isShowLoadingView) {
        DialogLoadAdsUtils.getInstance().showDialogLoadingAds(activity,isShowFullScreen)
        countDownTimer.start()
    } else {
        countDownTimer.onFinish()
    }

}

/**
 * Loads and shows a single inter in one call, with the loading dialog up while it loads. navOrBack
 * runs on onAdShow or onAdFailToLoad rather than on close, and onAdClose only lowers the inter
 * flag.
 */
fun Fragment.showInter(spaceName: String,isShowFullScreen:Boolean = false, timeOut: Long = 7000,navOrBack: () -> Unit){
    if (!checkConditionShowAds(context, spaceName)) {
        navOrBack.invoke()
        return
    }
    AdsController.setInterIsShowing(true)
    DialogLoadAdsUtils.getInstance().showDialogLoadingAds(activity,isShowFullScreen)
    AdsController.getInstance().loadAndShow(
        spaceName,
        null,
        null,
        lifecycle,
        timeOut,
        object : AdCallback {
            // The dialog is hidden once the ad appears, but the inter flag stays raised until
            // onAdClose.
            override fun onAdShow(network: String) {
                DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                navOrBack.invoke()
            }

            override fun onAdFailToLoad(messageError: String?) {
                DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
                AdsController.setInterIsShowing(false)
                navOrBack.invoke()
            }

            // By the time this close arrives, navOrBack has already run from onAdShow, so it is
            // not called again here.
            override fun onAdClose() {
                AdsController.setInterIsShowing(false)
            }

            override fun onAdOff() {
            }

            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}

/**
 * Runs the same priority race as show3Inter over two inter spaces and then a splash space, with a
 * 15000 ms default timeout; a winning splash is shown through showLoadedSplash. This function
 * opens no loading dialog and never sets the inter flag itself. Its timeout and all-failed
 * branches therefore only call navOrBack.
 */
fun Fragment.showInterAndSplash(
    spaceNameInter1: String,
    spaceNameInter2: String,
    spaceNameSplash: String,
    timeOut: Long = 15000,
    navOrBack: () -> Unit
) {

    if ((!checkConditionShowAds(
            context,
            spaceNameInter1
        )) || !checkConditionShowAds(context, spaceNameInter2) || (!checkConditionShowAds(
            context,
            spaceNameSplash
        ))
    ) {
        navOrBack.invoke()
        return
    }
    // These flags are shared by the three callbacks and the Runnable, with the same meaning as in
    // show3Inter; the splash stands in third place.
    var isInter1LoadDone = false
    var isInter1Showed = false
    var isInter1LoadFailed = false

    var isInter2LoadDone = false
    var isInter2Showed = false
    var isInter2LoadFailed = false

    var isSplashLoadDone = false
    var isSplashShowed = false
    var isSplashLoadFailed = false

    var isTimeOut = false
    // on timeout show the first ad that is loaded but not shown yet
    val timeOutRunnable = Runnable {
        isTimeOut = true
        if (isInter1LoadDone && !isInter1Showed) {
            showLoadedInter(spaceNameInter1, navOrBack = navOrBack)
        } else if (isInter2LoadDone && !isInter2Showed) {
            showLoadedInter(spaceNameInter2, navOrBack = navOrBack)
        } else if (isSplashLoadDone && !isSplashShowed) {
            showLoadedSplash(spaceNameSplash, navOrBack = navOrBack)
        } else {
            // Unlike show3Inter's fallback, there is no dialog or flag to undo here.
            navOrBack.invoke()
        }
    }
    // Every branch that commits to showing or navigating removes this Runnable first, so a later
    // timeout cannot start another show.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(timeOutRunnable, timeOut)

    //inter1
    safePreloadAds(spaceNameInter1, object : PreloadCallback {
        // Inter 1 has top priority and is shown as soon as it loads before the timeout.
        override fun onLoadDone() {
            isInter1LoadDone = true
            if (!isTimeOut) {
                handler.removeCallbacks(timeOutRunnable)
                isInter1Showed = true
                showLoadedInter(spaceNameInter1, navOrBack = navOrBack)
            }
        }

        // After inter 1 fails, the next candidate is inter 2 if it loaded, then the splash if
        // inter 2 also failed and the splash loaded; navigation follows if all three failed, and
        // otherwise the later callbacks decide.
        override fun onLoadFail(error: String) {
            isInter1LoadFailed = true
            if (!isTimeOut) {
                if (isInter2LoadDone) {
                    handler.removeCallbacks(timeOutRunnable)
                    isInter2Showed = true
                    showLoadedInter(spaceNameInter2, navOrBack = navOrBack)
                } else if (isInter2LoadFailed && isSplashLoadDone) {
                    handler.removeCallbacks(timeOutRunnable)
                    isSplashShowed = true
                    showLoadedSplash(spaceNameSplash, navOrBack = navOrBack)
                } else if (isInter2LoadFailed && isSplashLoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    navOrBack.invoke()
                }
            }
        }

    })

    //inter2
    safePreloadAds(spaceNameInter2, object : PreloadCallback {
        // Inter 2 is shown from here once inter 1 has failed. With inter 1 still pending, inter
        // 1's fail callback or the timeout picks inter 2 up.
        override fun onLoadDone() {
            isInter2LoadDone = true
            if (!isTimeOut) {
                if (isInter1LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    isInter2Showed = true
                    showLoadedInter(spaceNameInter2, navOrBack = navOrBack)
                } else if (!isSplashShowed && isSplashLoadDone && isInter1LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    isSplashShowed = true
                    showLoadedSplash(spaceNameSplash, navOrBack = navOrBack)
                }
            }
        }

        // Worked case: inter 1 already failed and the splash already loaded, so this failure hands
        // over to showLoadedSplash.
        override fun onLoadFail(error: String) {
            isInter2LoadFailed = true
            if (!isTimeOut) {
                if (isInter1LoadFailed && isSplashLoadDone) {
                    handler.removeCallbacks(timeOutRunnable)
                    isSplashShowed = true
                    showLoadedSplash(spaceNameSplash, navOrBack = navOrBack)
                } else if (isInter1LoadFailed && isSplashLoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    navOrBack.invoke()
                }
            }
        }

    })

    //splash
    safePreloadAds(spaceNameSplash, object : PreloadCallback {
        // The splash is last in priority and is shown from here only when both inters have failed
        // before it loaded.
        override fun onLoadDone() {
            isSplashLoadDone = true
            if (!isTimeOut) {
                if (isInter1LoadFailed && isInter2LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    isSplashShowed = true
                    showLoadedSplash(spaceNameSplash, navOrBack = navOrBack)
                }
            }

        }

        // A splash failure that arrives after both inter failures ends the flow by navigating.
        override fun onLoadFail(error: String) {
            isSplashLoadFailed = true
            if (!isTimeOut) {
                if (isInter1LoadFailed && isInter2LoadFailed) {
                    handler.removeCallbacks(timeOutRunnable)
                    navOrBack.invoke()
                }
            }
        }

    })

}

/**
 * Shows an already-loaded ad of spaceName with null containers and runs navOrBack when the ad
 * closes or fails. It raises AdsController's other-open-ads flag, not the inter flag, and lowers
 * it in both of those callbacks. When the space is not allowed, it hides any loading dialog before
 * navigating. isPreloadAfterShow starts a fresh preload of the same space afterwards.
 */
fun Fragment.showLoadedSplash(spaceName: String, timeOut: Long = 7000, isPreloadAfterShow: Boolean = false,navOrBack: () -> Unit) {
    if (!checkConditionShowAds(context, spaceName)) {
        DialogLoadAdsUtils.getInstance().hideDialogLoadingAds()
        navOrBack.invoke()
        return
    }
    AdsController.setOtherOpenAdsIsShowing(true)
    AdsController.getInstance().showLoadedAds(
        spaceName,
        null,
        null,
        lifecycle,
        timeOut,
        object : AdCallback {
            // The flag is lowered before navOrBack runs, and the optional preload starts only
            // after navigation has been requested.
            override fun onAdClose() {
                AdsController.setOtherOpenAdsIsShowing(false)
                navOrBack()
                if (isPreloadAfterShow){
                    safePreloadAds(spaceName)
                }
            }

            // A failed show still triggers the optional preload, so a later call may find the
            // space loaded.
            override fun onAdFailToLoad(messageError: String?) {
                navOrBack.invoke()
                AdsController.setOtherOpenAdsIsShowing(false)
                if (isPreloadAfterShow){
                    safePreloadAds(spaceName)
                }
            }

            override fun onAdShow(network: String) {

            }

            override fun onAdOff() {

            }

            override fun onAdClick() {
                super.onAdClick()
                AdsController.setBlockOpenAds(true)
            }

            override fun onPaidEvent(params: Bundle?) {
                super.onPaidEvent(params)
            }

            override fun onRewardShow(network: String?, adtype: String?) {
                super.onRewardShow(network, adtype)
            }
        }
    )
}
