/*
 * Clears the stored ad consent through AdsController and shows a short toast; any exception from
 * either step is swallowed, so nothing is reported.
 */
package pion.tech.flashcall.framework.presentation.setting

import android.widget.Toast
import pion.tech.libads.AdsController

internal class ResetConsentAction(
    private val fragment: SettingFragment
) : () -> Unit {

    override fun invoke() {
        try {
            AdsController.instance.resetConsent()
            Toast.makeText(fragment.context, "Reset consent", Toast.LENGTH_SHORT).show()
        } catch (ignored: Exception) {
        }
    }
}
