/*
 * Runs the app's launch screen: it shows the icon and a loading animation, finds out whether the
 * user owns the ad-removal purchase, and waits for MainActivity's remote-success signal. It then
 * may run the consent check, and either waits or shows splash ads before moving to the home or
 * language screen. Without internet it skips the purchase and ad steps and navigates directly. The
 * purchase result is written to three stores (Constant, MMKVUtils, AdsConstant) before ads are
 * considered. isLoadOpenAdsDone lets the post-signal flow run at most once per view.
 */
package pion.tech.flashcall.framework.presentation.splash

import android.os.Handler
import android.util.Log
import android.view.View
import com.bumptech.glide.RequestManager
import com.example.libiap.IAPConnector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentSplashBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.showInterAndSplash
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.PrefUtil
import pion.tech.flashcall.util.haveInternet
import pion.tech.libads.utils.AdsConstant

@AndroidEntryPoint
class SplashFragment @Inject constructor(
    private val glide: RequestManager, val prefUtil: PrefUtil
) :
    Hilt_SplashFragment(FragmentSplashBinding::inflate) {
    /**
     * Set true by the first true remote-success signal for the current view; init resets it.
     */
    var isLoadOpenAdsDone = false
    var isTimeOut = false

    override fun subscribeObserver(view: View) {
    }

    override fun init(view: View) {
        // popBackStack to splash keeps this instance, so each new view runs the flow once again.
        isLoadOpenAdsDone = false
        glide.load(R.drawable.icon_app).into(binding.iconApp)
        binding.loadingView.startAnim(15000) {}
        // If the fragment has no context, nothing after the animation runs, so no navigation
        // happens.
        context?.let {
            if (haveInternet(it)) {
                checkIap()
            } else {
                goToNextScreen()
            }
        }
    }

    private fun checkIap() {
        // Each emission pairs a result key with a purchase flag; null emissions are skipped.
        IAPConnector.isPurchasesIap.observe(viewLifecycleOwner) {
            if (it != null) {
                // Keys other than these three leave the premium flags unchanged, but their flag
                // still reaches doneCheckIap.
                when (it.first) {
                    "iapremoveads" -> {
                        IAPConnector.removeTimeOutCallback()
                        Constant.isPremium = it.second
                        MMKVUtils.isPremium = it.second
                        AdsConstant.isPremium = it.second
                    }

                    "time_out" -> {
                        // A timeout counts as no purchase; unlike the other two branches it does
                        // not remove the timeout callback.
                        Constant.isPremium = false
                        MMKVUtils.isPremium = false
                        AdsConstant.isPremium = false
                    }

                    "not_buy" -> {
                        IAPConnector.removeTimeOutCallback()
                        Constant.isPremium = false
                        MMKVUtils.isPremium = false
                        AdsConstant.isPremium = false
                    }
                }
                Log.d(
                    "CHECKIAP",
                    "checkIap: ${Constant.isPremium} ${MMKVUtils.isPremium} ${AdsConstant.isPremium}"
                )
                // The emitted flag is passed on, so for "time_out" it is whatever the connector
                // sent, not the false written above.
                doneCheckIap(it.second)
            }
        }
    }

    private fun doneCheckIap(isBuyIap: Boolean) {
        // Only a true value proceeds. False emissions are ignored until success is reported. A
        // later purchase result replaces the observer of an earlier one, and the flow below runs
        // once per view, so a timeout followed by the real result neither loads ads nor navigates
        // twice.
        MainActivity.getRemoteSuccessLiveData.removeObservers(viewLifecycleOwner)
        MainActivity.getRemoteSuccessLiveData.observe(viewLifecycleOwner) {
            if (it && !isLoadOpenAdsDone) {
                isLoadOpenAdsDone = true
                // With consent on, both consent callbacks reach the same choice: premium users
                // wait, others load ads; the second callback shows the consent form first.
                if (MMKVUtils.isConsentOn) {
                    checkConsent(
                        {
                            Log.d("CHECKCONSENT", "doneCheckIap: 1")
                            if (isBuyIap) {
                                // Premium users pause 2000 ms here, and goToNextScreen adds 1000
                                // ms, so navigation follows the signal by about 3000 ms.
                                Handler().postDelayed({
                                    goToNextScreen()
                                }, 2000)
                            } else {
                                loadAd()
                            }
                        },
                        {
                            Log.d("CHECKCONSENT", "doneCheckIap: 2")
                            showConsentForm {
                                if (isBuyIap) {
                                    Handler().postDelayed({
                                        goToNextScreen()
                                    }, 2000)
                                } else {
                                    loadAd()
                                }
                            }
                        })
                } else {
                    Log.d("CHECKCONSENT", "doneCheckIap: 3")
                    if (isBuyIap) {
                        Handler().postDelayed({
                            goToNextScreen()
                        }, 2000)
                    } else {
                        loadAd()
                    }
                }
            }
        }
    }

    private fun loadAd() {
        // The three strings are ad keys handed to showInterAndSplash; its callback navigates
        // without goToNextScreen's extra delay.
        showInterAndSplash(
            "AM_Splash_Interstitial2",
            "AM_Splash_Interstitial3",
            "AM_Splash_Openad"
        ) {
            goToNextScreenNoResume()
        }
    }

    private fun goToNextScreen() {
        activity?.apply {
            // Launches whose intent action is "OpenFromShortcut" go to home and skip the language
            // screen.
            if (intent.action == "OpenFromShortcut") {
                Handler().postDelayed({
                    safeNav(
                        R.id.splashFragment,
                        R.id.action_splashFragment_to_homeFragment
                    )
                }, 1000)
                return
            }
            // isJustChangeLanguage is a one-shot flag: clearing it here means only the first
            // launch after a language change goes home; later launches show the language screen.
            if (MMKVUtils.isJustChangeLanguage) {
                MMKVUtils.isJustChangeLanguage = false
                Handler().postDelayed(
                    { safeNav(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment) },
                    1000
                )
            } else {
                Handler().postDelayed(
                    { safeNav(R.id.splashFragment, R.id.action_splashFragment_to_languageFragment) },
                    1000
                )
            }
        }
    }

    private fun goToNextScreenNoResume() {
        // Same routing as goToNextScreen, but immediate and through safeNavNoResume, since it runs
        // from the ad callback.
        activity?.apply {
            if (intent.action == "OpenFromShortcut") {
                safeNavNoResume(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
                return
            }
            if (MMKVUtils.isJustChangeLanguage) {
                MMKVUtils.isJustChangeLanguage = false
                safeNavNoResume(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
            } else {
                safeNavNoResume(R.id.splashFragment, R.id.action_splashFragment_to_languageFragment)
            }
        }
    }
}
