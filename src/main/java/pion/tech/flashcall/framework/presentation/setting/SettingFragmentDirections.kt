/*
 * Supplies the navigation from the settings screen to the language screen as an action with no
 * arguments.
 */
package pion.tech.flashcall.framework.presentation.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pion.tech.flashcall.R

class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToLanguageFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment)
        }
    }
}
