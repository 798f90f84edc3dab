/*
 * Supplies the single navigation action from the tutorial screen to the guide screen as
 * NavDirections. The private constructor leaves only the companion factory.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class TutorialFlashCallFragmentDirections private constructor() {
  companion object {
    fun actionTutorialFlashCallFragmentToGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tutorialFlashCallFragment_to_guideFragment)
  }
}
