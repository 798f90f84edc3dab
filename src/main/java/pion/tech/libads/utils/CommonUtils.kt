/*
 * Shows short toasts only while AdsConstant's debug flag is set and a context is given; the
 * Context extension forwards to the same check.
 */
package pion.tech.libads.utils

import android.content.Context
import android.widget.Toast

object CommonUtils {
    /**
     * Shows the message only in debug mode (AdsConstant.isDebug).
     */
    fun showToastDebug(context: Context?, message: String) {
        if (AdsConstant.isDebug && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmName("showToastDebugExt")
    fun Context.showToastDebug(message: String) = showToastDebug(this, message)
}
