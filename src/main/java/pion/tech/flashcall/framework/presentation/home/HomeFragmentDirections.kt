/*
 * Wraps each navigation action that leaves homeFragment in a NavDirections object with no
 * arguments, so callers can hand the result to NavController.navigate instead of a raw action id.
 * Each function builds a new ActionOnlyNavDirections around one R.id action, and that id must
 * exist in the navigation graph or navigate throws. None of the actions carry arguments, so
 * getArguments on the result is empty.
 */
package pion.tech.flashcall.framework.presentation.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

/**
 * The private constructor means the class is never instantiated; the companion functions are the
 * only way in.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToSettingFlashCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFlashCallFragment)

    fun actionHomeFragmentToSettingFlashNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFlashNotificationFragment)

    fun actionHomeFragmentToRingtoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_ringtoneFragment)

    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    /**
     * HomeFragment reaches this same action by passing its raw id to safeNav after a camera grant.
     */
    fun actionHomeFragmentToCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cameraFragment)

    fun actionHomeFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_guideFragment)

    fun actionHomeFragmentToMoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_moreFragment)

    fun actionHomeFragmentToSelectAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_selectAppFragment)

    fun actionHomeFragmentToSettingFlashSmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFlashSmsFragment)

    fun actionHomeFragmentToAdvanceSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_advanceSettingFragment)

    fun actionHomeFragmentToTutorialFlashCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFlashCallFragment)

    fun actionHomeFragmentToTutorialFlashSmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFlashSmsFragment)

    fun actionHomeFragmentToTutorialFlashNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tutorialFlashNotificationFragment)
  }
}
