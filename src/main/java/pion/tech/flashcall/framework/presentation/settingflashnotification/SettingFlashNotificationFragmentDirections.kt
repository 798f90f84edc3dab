/*
 * Navigation directions for this settings screen: one factory returns an action-only
 * NavDirections, which carries no arguments, for the move to the app selection screen.
 */
package pion.tech.flashcall.framework.presentation.settingflashnotification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class SettingFlashNotificationFragmentDirections private constructor() {
  companion object {
    fun actionSettingFlashNotificationFragmentToSelectAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFlashNotificationFragment_to_selectAppFragment)
  }
}
