/*
 * Converts sp and dp values to pixels using the given context's display metrics.
 */
package pion.tech.flashcall.util

import android.content.Context
import android.util.TypedValue

object DeviceDimensionsHelper {
    fun convertSpToPixel(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    /**
     * toInt truncates: 10 dp at density 2.625 is 26.25, which becomes 26.
     */
    fun convertDpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).toInt()
}

fun convertDpToPx(context: Context, dp: Int): Int = DeviceDimensionsHelper.convertDpToPx(context, dp)
