/*
 * Shows a confirmation screen after a flash feature is turned on. onViewCreated reads three flags
 * from the arguments, fills three status lines from stored preferences, picks a title, registers
 * back-press and button handlers, then loads a native ad into the ad container. Nothing is
 * released in onViewDestroyed.
 */
package pion.tech.flashcall.framework.presentation.turnoncallsuccess

import prefs.AppPreferences
import listener.ShowOptionClickListener
import turnonsuccess.CloseClickListener
import turnonsuccess.TurnOnSuccessInflater
import extensions.ViewExtensions
import ads.NativeAdHelper
import android.view.View
import databinding.TurnOnSuccessBinding
import base.BaseFragment
import backpress.OnBackPressedHelper
import callbacks.BackPressedCallback
import pion.tech.flashcall.R

class TurnOnSuccessFragment : BaseFragment<TurnOnSuccessBinding>(TurnOnSuccessInflater) {
    var flashOnCall: Boolean = false
    var flashOnSms: Boolean = false
    var flashOnNoti: Boolean = false

    override fun onViewCreated(view: View) {
        // Without arguments all three flags stay false; a missing key inside the arguments also
        // reads as false.
        arguments?.let {
            flashOnCall = it.getBoolean("flash_on_call")
            flashOnSms = it.getBoolean("flash_on_sms")
            flashOnNoti = it.getBoolean("flash_on_noti")
        }
        // Each status line reads its own preference key, and a missing key counts as selected
        // because the default is true.
        binding!!.tvNormalStatus.text = getString(if (AppPreferences.sharedPreferences.getBoolean("isNormalSelected", true)) R.string.you_have_activated_flash_on_call_successfully else R.string.this_feature_is_disabled)
        binding!!.tvVibrationStatus.text = getString(if (AppPreferences.sharedPreferences.getBoolean("isVibrationSelected", true)) R.string.you_have_activated_flash_on_call_successfully else R.string.this_feature_is_disabled)
        binding!!.tvMuteStatus.text = getString(if (AppPreferences.sharedPreferences.getBoolean("isMuteSelected", true)) R.string.you_have_activated_flash_on_call_successfully else R.string.this_feature_is_disabled)

        // The three checks are independent, so when several flags are set the last one wins: with
        // flashOnCall and flashOnNoti both true the title shows flash_when_noti. With no flag set
        // the title keeps whatever the layout gave it.
        if (flashOnCall) {
            binding!!.tvTitle.text = getString(R.string.flash_when_call)
        }
        if (flashOnSms) {
            binding!!.tvTitle.text = getString(R.string.flash_when_sms)
        }
        if (flashOnNoti) {
            binding!!.tvTitle.text = getString(R.string.flash_when_noti)
        }

        activity?.onBackPressedDispatcher?.let {
            OnBackPressedHelper.addCallback(it, this, BackPressedCallback(this, 7))
        }

        ViewExtensions.setDebouncedClickListener(binding!!.btnClose, CloseClickListener(this, 0))

        binding!!.btnShowOption.setOnClickListener(ShowOptionClickListener(this, 1))

        val adNativeContainer = binding!!.viewGroupAds
        NativeAdHelper.loadAndShowNative(
            this,
            "success",
            "success_native",
            containerView = adNativeContainer,
            container = binding!!.layoutNativeAds,
        )
    }

    override fun onViewDestroyed(view: View) {
    }
}
