/*
 * Builds NavDirections without arguments for the two actions out of the more screen; the private
 * constructor leaves the companion functions as the only way to use it.
 */
package pion.tech.flashcall.framework.presentation.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreFragmentToRingtoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_ringtoneFragment)

    fun actionMoreFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingFragment)
  }
}
