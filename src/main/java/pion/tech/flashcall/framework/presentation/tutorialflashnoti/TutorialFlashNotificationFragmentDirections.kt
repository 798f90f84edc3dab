/*
 * Exposes the navigation action from this tutorial to the guide screen as a NavDirections object
 * that carries only the action id and no arguments.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class TutorialFlashNotificationFragmentDirections private constructor() {
    companion object {
        fun actionTutorialFlashNotificationFragmentToGuideFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tutorialFlashNotificationFragment_to_guideFragment)
    }
}
