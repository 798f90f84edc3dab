/*
 * Gives the one navigation action from onboarding to the version-choice screen, with no arguments;
 * the private constructor leaves the companion function as the only entry.
 */
package pion.tech.flashcall.framework.presentation.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import pion.tech.flashcall.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToChooseVersionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_chooseVersionFragment)
  }
}
