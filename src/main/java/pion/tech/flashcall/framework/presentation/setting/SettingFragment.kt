/*
 * Settings screen: init attaches one click handler per button, and each opens a screen, a browser
 * page, a shared dialog or a system settings page. Every handler runs inside context?.run, so a
 * tap while the fragment is detached does nothing. The write-settings page is opened through the
 * launcher registered as a field. Whether the consent button is shown is decided once, during
 * init, from the stored consent flag.
 */
package pion.tech.flashcall.framework.presentation.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.setPreventDoubleClickScaleView
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentSettingBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.gone
import pion.tech.flashcall.util.hasCameraPermission
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.hasPhonePermission
import pion.tech.flashcall.util.openBrowser
import pion.tech.flashcall.util.show
import pion.tech.flashcall.util.showDialogAdvertisement
import pion.tech.flashcall.util.showDialogDeveloperInfo
import pion.tech.flashcall.util.showDialogInAppPurchase
import pion.tech.flashcall.util.showDialogPermission
import pion.tech.libads.AdsController

class SettingFragment :
    BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The result callback is empty, so coming back from the settings page
     * triggers nothing here.
     */
    val resultRingtonePermission: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * Each helper only attaches listeners or sets visibility on a different view, so their order
     * does not change the result.
     */
    override fun init(view: View) {
        backEvent()
        languageEvent()
        policyEvent()
        mailFeedBackEvent()
        telegramSupport()
        developerInformation()
        advertisementEvent()
        inAppPurchaseEvent()
        permissionEvent()
        showConsentFormEvent()
        resetConsentEvent()


        binding.txvVersion.text = "Current version: 1.1.9"
    }

    private fun backEvent() {
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. The system back action and the on-screen button both pop the back stack.
        activity?.onBackPressedDispatcher?.addCallback(this, true) { onBackPressed() }

        binding.btnBack.setPreventDoubleClickScaleView {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun languageEvent() {
        binding.btnLanguage.setPreventDoubleClickScaleView {
            safeNav(
                R.id.settingFragment,
                R.id.action_settingFragment_to_languageFragment
            )
        }
    }

    private fun policyEvent() {
        binding.btnPolicy.setPreventDoubleClickScaleView {
            context?.run {
                openBrowser(
                    this,
                    "https://policy.example/home"
                )
            }
        }
    }

    private fun mailFeedBackEvent() {
        binding.btnEmailFeedback.setPreventDoubleClickScaleView {
            context?.run {
                // The dialog callbacks and the trailing lambda are all empty, so this screen does
                // not react to what the user picks.
                DialogLib.getInstance().showDialogFeedBack(
                    this, "Rate", object : DialogNewInterface {
                        override fun onCancelRate() {

                        }

                        override fun onCancelFB() {

                        }

                        override fun onRate(count: Int) {

                        }

                        override fun onFB(count: Int) {

                        }

                    }, {

                    }, lifecycle
                )
            }
        }
    }

    private fun telegramSupport() {
        binding.btnTelegram.setPreventDoubleClickScaleView {
            context?.run {
                openBrowser(
                    this,
                    "https://support.example/chat"
                )
            }
        }
    }

    private fun developerInformation() {
        binding.btnDeveloper.setPreventDoubleClickScaleView {
            context?.run {
                showDialogDeveloperInfo(this, lifecycle)
            }
        }
    }

    private fun advertisementEvent() {
        binding.btnAdvertise.setPreventDoubleClickScaleView {
            context?.run {
                showDialogAdvertisement(this, lifecycle)
            }
        }
    }

    private fun inAppPurchaseEvent() {
        binding.btnIapSetting.setPreventDoubleClickScaleView {
            context?.run {
                showDialogInAppPurchase(this, lifecycle)
            }
        }
    }

    private fun permissionEvent() {
        binding.btnPermission.setPreventDoubleClickScaleView {
            context?.run {
                // Each permission flag is computed at click time, so reopening the dialog after a
                // visit to system settings shows the new state.
                showDialogPermission(
                    context = this,
                    lifecycle = lifecycle,
                    hasPhonePermission = hasPhonePermission(this),
                    hasWriteSettingPermission = Settings.System.canWrite(this),
                    hasQueryAllPackage =  hasNotificationPermission(this),
                    hasCameraPermission = hasCameraPermission(this),
                    onClickPermissionReadPhone = ::onClickPermissionReadPhone,
                    onClickPermissionWriteSetting = ::onClickPermissionWriteSetting,
                    onClickPermissionQueryAllPackage = ::onClickPermissionQueryAllPackage,
                    onClickPermissionCamera = ::onClickPermissionCamera
                )
            }
        }
    }

    /**
     * Opens this app's detail page in system settings, addressed by a package:<name> URI, where
     * runtime permissions are switched by hand.
     */
    private fun onClickPermissionReadPhone() {
        context?.run {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", this@run.packageName, null)
                }
            )
        }
    }

    /**
     * Write-settings access is not granted through a runtime permission dialog, so the user is
     * sent to the system page for this package.
     */
    private fun onClickPermissionWriteSetting() {
        context?.run {
            val intent = Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:${this.packageName}")
            )
            // The blockOpenAds flag is already set when the system page comes to the front, and
            // nothing in this class clears it.
            AdsController.blockOpenAds = true
            resultRingtonePermission.launch(intent)
        }
    }

    private fun onClickPermissionQueryAllPackage() {
        context?.run {
            // This intent carries no package URI; it opens the system-wide list of notification
            // listeners.
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    /**
     * Opens the same app detail page as the phone permission, where camera access is also
     * switched.
     */
    private fun onClickPermissionCamera() {
        context?.run {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", this@run.packageName, null)
                }
            )
        }
    }

    private fun showConsentFormEvent() {
        // If the stored flag changes while this screen is open, the button does not follow until
        // init runs again.
        if (MMKVUtils.isConsentOn()) {
            show(binding.btnShowConsentForm)

            binding.btnShowConsentForm.setPreventDoubleClickScaleView {
                // The loading dialog can be null, so each dismiss uses a safe call. Consent is
                // reset before checkConsent runs, so the check starts from a cleared state.
                val dialog = showDialogLoadingConsentForm()
                AdsController.instance.resetConsent()

                // Both outcomes dismiss the loading dialog; when consent is needed it stays up until
                // the form calls back.
                checkConsent(
                    onDone = { dialog?.dismiss() },
                    onNeedToShowConsent = {
                        showConsentForm {
                            dialog?.dismiss()
                        }
                    }
                )
            }
        } else {
            gone(binding.btnShowConsentForm)
        }
    }

    private fun resetConsentEvent() {
        // The reset-consent button is always hidden, and no listener is attached to it.
        gone(binding.btnResetConsent)
    }

    /**
     * This screen observes no data, so the hook is left empty.
     */
    override fun subscribeObserver(view: View) {

    }
}
