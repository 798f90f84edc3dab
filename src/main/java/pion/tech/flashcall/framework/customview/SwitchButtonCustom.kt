package pion.tech.flashcall.framework.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import pion.tech.flashcall.R

/**
 * On/off switch that only shows a state: the row around it handles the clicks and the bindings
 * call setChecked.
 */
class SwitchButtonCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rectTrack = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackPaint.color = ContextCompat.getColor(
            context, if (isChecked) R.color.color_select else R.color.color_un_select
        )
        rectTrack.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = height / 2f
        canvas.drawRoundRect(rectTrack, radius, radius, trackPaint)
        // The thumb sits at the right end when checked and at the left end otherwise.
        val thumbX = if (isChecked) width - radius else radius
        canvas.drawCircle(thumbX, radius, radius * 0.8f, thumbPaint)
    }
}
