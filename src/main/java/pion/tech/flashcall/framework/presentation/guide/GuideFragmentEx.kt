/*
 * Wires GuideFragment's buttons and system back press to navigation, guide dialogs, a browser link
 * and ads. Each event function attaches one click handler through setPreventDoubleClickScaleView.
 * System back and btnBack share onBackPressed, which either pops to home or shows an interstitial
 * before popping one entry. Tutorial buttons open lifecycle-bound dialogs, flash buttons navigate
 * with safeNav, and showNative hands an inflated ad layout to the shared ad helper.
 */
package pion.tech.flashcall.framework.presentation.guide

import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.test.dialognew.setPreventDoubleClickScaleView
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.framework.presentation.common.showNativeOrCollapsible
import pion.tech.flashcall.util.openBrowser
import pion.tech.flashcall.util.showDialogGuide1
import pion.tech.flashcall.util.showDialogGuide2
import pion.tech.flashcall.util.showDialogGuide3
import pion.tech.flashcall.util.showDialogGuide4

fun GuideFragment.backEvent() {
    // Passing the fragment as lifecycle owner removes the callback when the fragment is destroyed,
    // and enabled true makes it take every system back press while active.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun GuideFragment.onBackPressed() {
    // Null when the guide is the only back stack entry, which sends control to the else branch.
    val previousDestinationId = findNavController().previousBackStackEntry?.destination?.id
    // Opened from a tutorial screen: go straight back to home
    if (previousDestinationId == R.id.tutorialFlashSmsFragment
        || previousDestinationId == R.id.tutorialFlashNotificationFragment
        || previousDestinationId == R.id.tutorialFlashCallFragment
    ) {
        // With inclusive false, everything above home is popped and home stays as the top entry,
        // and no interstitial is shown on this route.
        findNavController().popBackStack(R.id.homeFragment, false)
    } else {
        showInter(
            "AM_Guide_Interstitial", timeOut = 7000L
        ) {
            // The pop happens only inside the callback passed to showInter.
            findNavController().popBackStack()
        }
    }
}

fun GuideFragment.watchYoutubeEvent() {
    binding.btnWatchYoutube.setPreventDoubleClickScaleView {
        context?.openBrowser("https://www.youtube.com/playlist?list=PL_Qjrb_-Zwnm4Ch_Dp_HIxkkf1GTfqlQo")
    }
}

fun GuideFragment.tutorial1Event() {
    binding.btnTutorial1.setPreventDoubleClickScaleView {
        // context is null once the fragment is detached, so a late tap opens nothing.
        context?.showDialogGuide2(lifecycle)
    }
}

fun GuideFragment.tutorial2Event() {
    binding.btnTutorial2.setPreventDoubleClickScaleView {
        context?.showDialogGuide1(lifecycle)
    }
}

fun GuideFragment.tutorial3Event() {
    binding.btnTutorial3.setPreventDoubleClickScaleView {
        context?.showDialogGuide3(lifecycle)
    }
}

fun GuideFragment.tutorial4Event() {
    binding.btnTutorial4.setPreventDoubleClickScaleView {
        context?.showDialogGuide4(lifecycle)
    }
}

fun GuideFragment.tutorialFlashCallEvent() {
    binding.btnFlashOnCall.setPreventDoubleClickScaleView {
        // Each navigation passes R.id.guideFragment together with the generated action.
        safeNav(
            R.id.guideFragment, GuideFragmentDirections.actionGuideFragmentToTutorialFlashCallFragment()
        )
    }
}

fun GuideFragment.tutorialFlashSmsEvent() {
    binding.btnFlashOnSms.setPreventDoubleClickScaleView {
        safeNav(
            R.id.guideFragment, GuideFragmentDirections.actionGuideFragmentToTutorialFlashSmsFragment()
        )
    }
}

fun GuideFragment.tutorialFlashNotiEvent() {
    binding.btnFlashOnApp.setPreventDoubleClickScaleView {
        safeNav(
            R.id.guideFragment,
            GuideFragmentDirections.actionGuideFragmentToTutorialFlashNotificationFragment()
        )
    }
}

fun GuideFragment.tutorialAdvanceEvent() {
    binding.btnAdvance.setPreventDoubleClickScaleView {
        safeNav(
            R.id.guideFragment, GuideFragmentDirections.actionGuideFragmentToAdvanceSettingFragment()
        )
    }
}

fun GuideFragment.showNative() {
    context?.let {
        val viewAds =
            LayoutInflater.from(it).inflate(R.layout.layout_ads_native_guide, null)
        showNativeOrCollapsible(
            "Am_Guide_Native_small",
            "AM_Guide_banner_collapsible",
            binding.viewGroupAds,
            "360:100",
            binding.layoutAds, viewAds
        )
    }
}
