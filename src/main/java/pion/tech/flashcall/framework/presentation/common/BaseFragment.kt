/*
 * Base class for view-binding fragments. It inflates a binding through the supplied Inflate
 * function, caches the NavController, then calls the subclass's init and subscribeObserver in that
 * order once the view exists. On each resume it sets the ad library's open-ads block based on the
 * current destination and a per-space config map. The navigation helpers act only when the current
 * destination matches an expected id, and the safeNav variants wait for an ON_RESUME event before
 * navigating. The consent helpers wrap AdsController's consent check and form, storing in
 * MMKVUtils whether consent was required before calling the caller's callbacks.
 */
package pion.tech.flashcall.framework.presentation.common

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.DialogLoadingConsentFormBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.libads.AdsController
import pion.tech.libads.callback.ConsentStatusCallback

/**
 * Binding is the subclass's generated view-binding type; inflate must take (inflater, parent,
 * attachToParent) and return it.
 */
abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: Inflate<Binding>
) : Fragment() {
    /**
     * Set to true only when saveView is on and a fresh binding was inflated, and to false when a
     * kept binding is reused; with saveView off it keeps its last value.
     */
    private var isInit: Boolean = false
    lateinit var navController: NavController

    /**
     * When true, onCreateView reuses an existing binding instead of inflating a new one, so it
     * must be set before the view is first created.
     */
    var saveView: Boolean = false
    private var _binding: Binding? = null
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance.
     */
    protected val commonViewModel: CommonViewModel by activityViewModels()
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    var dialog: Dialog? = null
    var dialogLoading: MaterialDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Example: with saveView on, the first onCreateView inflates and sets isInit to true; a
        // later call after returning from the back stack finds _binding set and returns the same
        // root.
        if (saveView) {
            if (_binding == null) {
                isInit = true
                _binding = inflate(inflater, container, false)
            } else {
                isInit = false
            }
        } else {
            // Without saveView, every onCreateView call inflates a new binding and replaces the
            // previous one.
            _binding = inflate(inflater, container, false)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before init runs, because onResume and the safeNav helpers read this
        // lateinit property and would throw UninitializedPropertyAccessException otherwise.
        navController = findNavController()
        init(view)
        subscribeObserver(view)
    }

    override fun onResume() {
        super.onResume()
        // Open-app ads stay blocked on the splash screen or when disabled for the current resume space
        val canShowAds = MainActivity.listConfigAds[AdsController.instance.getCurrentResumeAppSpaceName()] ?: true
        if (navController.currentDestination?.id != R.id.splashFragment && canShowAds) {
            // Unblocking waits 500 ms after resume, while blocking happens at once; Handler()
            // posts on the looper of the calling thread.
            Handler().postDelayed({ AdsController.blockOpenAds = false }, 500)
        } else AdsController.blockOpenAds = true
    }

    abstract fun init(view: View)
    abstract fun subscribeObserver(view: View)

    /**
     * Builds a non-cancelable dialog with a transparent window and a spinner, stores it in dialog
     * (replacing any earlier reference), shows it and returns it.
     */
    fun showDialogLoadingConsentForm(): Dialog? {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_consent_form, null)
        dialog = AlertDialog.Builder(context).setView(rootView).setCancelable(false).create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogLoadingConsentFormBinding.bind(rootView)
        // Turns the spinner a full 360 degrees about its own centre, with pivots at half its width
        // and height.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator()
        // One linear turn every 1500 ms, repeated forever until the view or dialog goes away.
        rotate.duration = 1500
        rotate.isFillEnabled = true
        rotate.repeatCount = RotateAnimation.INFINITE
        rotate.fillAfter = true
        // Any exception while starting the animation is swallowed, so the dialog still shows.
        try {
            binding.spinKit.startAnimation(rotate)
        } catch (_: Exception) {
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {}
                else -> {}
            }
        })
        if (!dialog!!.isShowing) {
            dialog?.show()
        }
        return dialog
    }

    /**
     * Navigates only if the current destination is currentId. LifecycleRegistry replays events up
     * to the current state for a new observer, so an already resumed fragment navigates at once;
     * otherwise navigation waits for the next resume.
     */
    fun safeNav(currentId: Int, actionId: Int) {
        if (navController.currentDestination?.id == currentId) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Removing the observer first makes each call navigate once; if it stayed,
                        // every later resume would repeat the navigation.
                        this@BaseFragment.lifecycle.removeObserver(this)
                        try {
                            navController.navigate(actionId)
                        } catch (e: IllegalArgumentException) {
                            // NavController throws IllegalArgumentException when the action is
                            // unknown from the current destination; here it is logged and dropped.
                            Log.e(TAG, "safeNav: ${e.message}")
                        }
                    }
                }
            })
        }
    }

    /**
     * Navigates immediately without waiting for resume and has no try/catch, so an invalid action
     * throws to the caller.
     */
    fun safeNavNoResume(currentId: Int, actionId: Int) {
        if (navController.currentDestination?.id == currentId) {
            navController.navigate(actionId)
        }
    }

    fun safeNavNoResume(currentId: Int, actionId: NavDirections) {
        if (navController.currentDestination?.id == currentId) {
            navController.navigate(actionId)
        }
    }

    /**
     * Same deferred behaviour as safeNav(currentId, actionId), passing args to the destination.
     */
    fun safeNav(currentId: Int, actionId: Int, args: Bundle) {
        if (navController.currentDestination?.id == currentId) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        this@BaseFragment.lifecycle.removeObserver(this)
                        try {
                            navController.navigate(actionId, args)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "safeNav: ${e.message}")
                        }
                    }
                }
            })
        }
    }

    /**
     * Same deferred behaviour, using generated NavDirections for the action and its arguments.
     */
    fun safeNav(currentId: Int, navDirections: NavDirections) {
        if (navController.currentDestination?.id == currentId) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        this@BaseFragment.lifecycle.removeObserver(this)
                        try {
                            navController.navigate(navDirections)
                        } catch (e: IllegalArgumentException) {
                            Log.e(TAG, "safeNav: ${e.message}")
                        }
                    }
                }
            })
        }
    }

    /**
     * Maps the library's consent callbacks onto two outcomes. Only onConsentRequired calls
     * onNeedToShowConsent; failure, unknown, not-required and obtained call onDone. The start and
     * success callbacks only log.
     */
    fun checkConsent(onDone: () -> Unit, onNeedToShowConsent: () -> Unit) {
        AdsController.instance.checkConsentStatus(object : ConsentStatusCallback {
            override fun onStartRequestConsentInfo() {
                Log.d("CHECKCONSENT", "onStartRequestConsentInfo:")
            }

            override fun onConsentInfoUpdateSuccess() {
                Log.d("CHECKCONSENT", "onConsentInfoUpdateSuccess:")
            }

            override fun onConsentInfoUpdateFailed(error: String) {
                Log.d("CHECKCONSENT", "onConsentInfoUpdateFailed: $error")
                // A failed update is treated as not requiring consent, so the caller goes on as if
                // no form were needed.
                MMKVUtils.requiredConsent = false
                onDone()
            }

            override fun onUnknownStatus() {
                Log.d("CHECKCONSENT", "onUnknownStatus:")
                MMKVUtils.requiredConsent = false
                onDone()
            }

            override fun onConsentNotRequired() {
                Log.d("CHECKCONSENT", "onConsentNotRequired:")
                MMKVUtils.requiredConsent = false
                onDone()
            }

            override fun onConsentRequired() {
                Log.d("CHECKCONSENT", "onConsentRequired:")
                MMKVUtils.requiredConsent = true
                onNeedToShowConsent()
            }

            override fun onConsentObtained(isConsentAccepted: Boolean) {
                Log.d("CHECKCONSENT", "onConsentObtained:")
                // Sets requiredConsent to true whatever isConsentAccepted is, because this only
                // records that consent applied to this user.
                MMKVUtils.requiredConsent = true
                onDone()
            }
        })
    }

    /**
     * The result the library passes to the dismissal callback is only logged; onConsentFormDismiss
     * gets no value.
     */
    fun showConsentForm(onConsentFormDismiss: () -> Unit) {
        Log.d("CHECKCONSENT", "startLoadAndShowConsent")
            AdsController.instance.loadAndShowConsentForm {
                Log.d(
                    "CHECKCONSENT",
                    "showConsentForm: $it"
                )
                onConsentFormDismiss()
            }
    }

    companion object {
        /**
         * Used by the safeNav logs; the consent logs use the separate "CHECKCONSENT" tag.
         */
        private const val TAG = "BaseFragment"
    }
}
