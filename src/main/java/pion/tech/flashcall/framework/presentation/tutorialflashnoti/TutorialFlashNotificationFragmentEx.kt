/*
 * Extension functions that wire up the tutorial fragment's UI. Both the system back button and the
 * cancel button show an interstitial and then return to home. Adapter callbacks move the pager
 * forward one step at a time. The permission step opens the notification listener settings and
 * reports the result back through the fragment's launcher.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti

import android.content.Intent
import android.provider.Settings
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.test.dialognew.setPreventDoubleClickScaleView
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.show3LoadedInterUseTimeScript
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter
import pion.tech.libads.AdsController

fun TutorialFlashNotificationFragment.initView() {
}

fun TutorialFlashNotificationFragment.backEvent() {
    // The callback is tied to this fragment's lifecycle and starts enabled, so it intercepts
    // system back only while the fragment is active.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnCancel.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun TutorialFlashNotificationFragment.onBackPressed() {
    // Navigation runs in the completion block, so the screen changes only after the interstitial
    // step has finished.
    show3LoadedInterUseTimeScript(
        spaceNameInter1, spaceNameInter2, spaceNameInter3,
    ) {
        // Passing false keeps homeFragment on the back stack and removes everything above it.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun TutorialFlashNotificationFragment.initViewPager() {
    // Each step callback moves to the next page index, so step 0 leads to 1, then 2, then 3, where
    // onGotIt opens the guide.
    adapter = TutorialFLashOnNotificationAdapter(otherAppDAO,
        onPermissionGranted = {
            binding.viewPager.setCurrentItem(1, true)
        },
        onRequestPermission = { callback ->
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            AdsController.setBlockOpenAds(true)
            permissionCallback = callback
            resultNotification.launch(intent)
        }, onDoneChoosingApp = {
            binding.viewPager.setCurrentItem(2, true)
        }, onApplied = {
            binding.viewPager.setCurrentItem(3, true)
        }, onGotIt = {
            show3LoadedInterUseTimeScript(
                spaceNameInter1, spaceNameInter2, spaceNameInter3,
            ) {
                safeNavNoResume(
                    R.id.tutorialFlashNotificationFragment,
                    TutorialFlashNotificationFragmentDirections.actionTutorialFlashNotificationFragmentToGuideFragment()
                )
            }
        })
    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // With swiping disabled, the page changes only through the adapter callbacks.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.adapter = adapter

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The binding receives the position so the layout can react to the current step.
            binding.currentPosition = position
            when (position) {
                0 -> {
                    binding.txvStep.text = getString(R.string.step_1_permission)
                }

                1 -> {
                    binding.txvStep.text = getString(R.string.step_2_select_app)
                }

                2 -> {
                    binding.txvStep.text = getString(R.string.step_3_config_flash)
                }

                else -> {
                    // Any position other than 0 to 2 lands here, for example the last page, index
                    // 3.
                    binding.txvStep.text = getString(R.string.step_4_finish)
                }
            }
        }
    })
}
