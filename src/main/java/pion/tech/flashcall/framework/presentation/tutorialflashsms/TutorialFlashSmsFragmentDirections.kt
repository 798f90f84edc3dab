/*
 * Navigation directions for this fragment: a single action with no arguments that leads to the
 * guide screen, reached only through the companion object.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

public class TutorialFlashSmsFragmentDirections private constructor() {
  public companion object {
    public fun actionTutorialFlashSmsFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorialFlashSmsFragment_to_guideFragment)
  }
}
