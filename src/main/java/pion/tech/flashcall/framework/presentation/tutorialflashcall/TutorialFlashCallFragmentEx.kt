/*
 * Extension functions that give TutorialFlashCallFragment its behaviour. Both the system back
 * button and btnCancel go to onBackPressed, which runs show3LoadedInterUseTimeScript with the
 * three space names and then pops back to homeFragment. initViewPager builds the adapter with
 * callbacks that move the pager from page 0 to 1 to 2, and the last step leads to the guide
 * screen.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.test.dialognew.setPreventDoubleClickScaleView
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.show3LoadedInterUseTimeScript
import pion.tech.flashcall.framework.presentation.common.showBannerCollapsible
import pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter.TutorialFLashOnCallAdapter

fun TutorialFlashCallFragment.backEvent() {
    // Because the fragment is the lifecycle owner, this callback is removed once the fragment's
    // lifecycle is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(this) {
        onBackPressed()
    }
    binding.btnCancel.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun TutorialFlashCallFragment.onBackPressed() {
    show3LoadedInterUseTimeScript(
        spaceNameInter1,
        spaceNameInter2,
        spaceNameInter3,
    ) {
        // With inclusive false, homeFragment stays on top. If homeFragment is not on the back
        // stack, nothing is popped.
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}

fun TutorialFlashCallFragment.initViewPager() {
    adapter = TutorialFLashOnCallAdapter(onPermissionGranted = {
        binding.viewPager.setCurrentItem(1, true)
    }, onRequestPermission = { action ->
        (activity as MainActivity?)?.checkPermissionReadPhoneState(action)
    }, onApplied = {
        binding.viewPager.setCurrentItem(2, true)
    }, onGotIt = {
        show3LoadedInterUseTimeScript(
            spaceNameInter1,
            spaceNameInter2,
            spaceNameInter3,
        ) {
            safeNavNoResume(
                R.id.tutorialFlashCallFragment,
                TutorialFlashCallFragmentDirections.actionTutorialFlashCallFragmentToGuideFragment()
            )
        }
    })
    binding.viewPager.run {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so pages change through the onPermissionGranted and onApplied callbacks.
        isUserInputEnabled = false
        adapter = this@initViewPager.adapter
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.currentPosition = position
                // Any position from 2 up falls into else. For example, onApplied's
                // setCurrentItem(2) shows step_3_finish.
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
}

fun TutorialFlashCallFragment.loadAdsBannerCollapsible() {
    // The space name is given inline here, unlike the three stored fields.
    showBannerCollapsible(
        spaceName = "Am_Tutorial_collapsible",
        layoutToAttachAds = binding.viewGroupAds,
        layoutContainAds = binding.layoutAds,
    )
}

fun TutorialFlashCallFragment.initView() {
}
