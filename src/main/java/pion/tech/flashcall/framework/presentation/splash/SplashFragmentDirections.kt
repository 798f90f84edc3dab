/*
 * Builds the navigation actions that leave the splash screen; each function wraps one action id in
 * an ActionOnlyNavDirections, which carries no arguments.
 */
package pion.tech.flashcall.framework.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    fun actionSplashFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment)

    fun actionSplashFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)
  }
}
