/*
 * Supplies NavDirections for the language screen's two actions, to onboarding and to home, each
 * built as an action-only direction that carries no arguments.
 */
package pion.tech.flashcall.framework.presentation.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class LanguageFragmentDirections private constructor() {
    companion object {
        fun actionLanguageFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_languageFragment_to_onboardingFragment)

        fun actionLanguageFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_languageFragment_to_homeFragment)
    }
}
