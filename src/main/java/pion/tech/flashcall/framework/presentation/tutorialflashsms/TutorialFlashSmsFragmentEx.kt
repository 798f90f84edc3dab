/*
 * Extension functions that hold the tutorial fragment's behaviour. Back presses from the system
 * and from the cancel button share one path: they show one of the loaded interstitials and then
 * pop back to the home screen. The pager's adapter callbacks move the user through the three
 * steps. A permission request opens the notification listener settings with open ads blocked and
 * stores the callback for the result launcher. Finishing shows an interstitial and then navigates
 * to the guide. The page-change callback keeps the step label and the binding's current position
 * in sync.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms

import android.content.Intent
import android.provider.Settings
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.test.dialognew.setPreventDoubleClickScaleView
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.show3LoadedInterUseTimeScript
import pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter.TutorialFlashOnSmsAdapter
import pion.tech.libads.AdsController

fun TutorialFlashSmsFragment.backEvent() {
    // The callback is tied to this fragment's lifecycle and is enabled at once, replacing the
    // default back behaviour while the fragment is shown.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnCancel.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun TutorialFlashSmsFragment.onBackPressed() {
    show3LoadedInterUseTimeScript(
        spaceNameInter1, spaceNameInter2, spaceNameInter3
    ) {
        // Passing false keeps the home screen on the stack and removes everything above it.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun TutorialFlashSmsFragment.initViewPager() {
    // Step 0 asks for permission, step 1 configures the flash and step 2 finishes; each callback
    // advances the pager to the next index.
    adapter = TutorialFlashOnSmsAdapter(onPermissionGranted = {
        binding.viewPager.setCurrentItem(1, true)
    }, onRequestPermission = { callback ->
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        AdsController.setBlockOpenAds(true)
        permissionCallback = callback
        resultSmsNotification.launch(intent)
    }, onApplied = {
        binding.viewPager.setCurrentItem(2, true)
    }, onGotIt = {
        show3LoadedInterUseTimeScript(
            spaceNameInter1,
            spaceNameInter2,
            spaceNameInter3
        ) {
            // Navigates only if the current destination is still this fragment.
            safeNavNoResume(
                R.id.tutorialFlashSmsFragment,
                TutorialFlashSmsFragmentDirections.actionTutorialFlashSmsFragmentToGuideFragment()
            )
        }
    })
    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // Swiping is turned off, so pages change only through the adapter callbacks.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.adapter = adapter
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Writing the position to the binding lets the layout react to the current step.
            binding.currentPosition = position

            when (position) {
                0 -> {
                    binding.txvStep.text = getString(R.string.step_1_permission)
                }

                1 -> {
                    binding.txvStep.text = getString(R.string.step_2_config_flash)
                }

                else -> {
                    binding.txvStep.text = getString(R.string.step_3_finish)
                }
            }
        }
    })
}

fun TutorialFlashSmsFragment.initView() {

}
