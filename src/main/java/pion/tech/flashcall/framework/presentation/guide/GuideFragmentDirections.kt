/*
 * Factories for the navigation actions that leave the guide screen. Each call builds a new
 * NavDirections that holds just the action id, with no arguments to pass.
 */
package pion.tech.flashcall.framework.presentation.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

/**
 * The constructor is private, so the companion functions are the only way to get these directions.
 */
class GuideFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions from the guide to the three tutorials and to advanced settings.
     */
    fun actionGuideFragmentToTutorialFlashCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideFragment_to_tutorialFlashCallFragment)

    fun actionGuideFragmentToTutorialFlashSmsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideFragment_to_tutorialFlashSmsFragment)

    fun actionGuideFragmentToTutorialFlashNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideFragment_to_tutorialFlashNotificationFragment)

    fun actionGuideFragmentToAdvanceSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideFragment_to_advanceSettingFragment)
  }
}
