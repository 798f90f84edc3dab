/*
 * Builds navigation directions without arguments for the two actions that leave the ringtone
 * screen. The private constructor leaves the companion functions as the only entry points.
 */
package pion.tech.flashcall.framework.presentation.ringtone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class RingtoneFragmentDirections private constructor() {
    companion object {
        fun actionRingtoneFragmentToRingtoneSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ringtoneFragment_to_ringtoneSuccessFragment)


        fun actionRingtoneFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ringtoneFragment_to_homeFragment)

    }
}
