/*
 * Draws a five-stop horizontal selector: a dark bar with a rim, five tick marks above it, the
 * labels SOS and 1 to 4 along the top, and a round thumb on the stop for the current mode (1 to
 * 5). onLayout works out all geometry from the view size, and onDraw paints it in layers. On each
 * frame, drawThumb places the thumb from currentValue. A touch snaps currentValue to the nearest
 * stop through checkPos, and onTouchEvent calls the listener only when the value differs from
 * oldValue. setCurrentMode changes the mode from code and never calls the listener.
 */
package pion.tech.flashcall.framework.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import pion.tech.flashcall.util.DeviceDimensionsHelper
import pion.tech.flashcall.util.convertDpToPx

class ProgressFlashModeCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Both label paints share this size, so SOS and the digits render at the same scale.
     */
    private val textSize = DeviceDimensionsHelper.convertSpToPixel(context, 14f)

    private val paintSos = Paint().apply {
        color = Color.parseColor("#FC1D1D")
        textSize = this@ProgressFlashModeCustom.textSize
    }

    private val paintNormal = Paint().apply {
        color = Color.WHITE
        textSize = this@ProgressFlashModeCustom.textSize
    }

    private val thumbPaint = Paint().apply {
        color = Color.parseColor("#17C3B2")
    }

    /**
     * The bar is inset by this radius at both ends, and every stop lies between those insets, so
     * the thumb circle stays inside the view's width.
     */
    private val thumbRadius = convertDpToPx(context, 10)

    private val rectProgress = RectF()
    private val progressHeight = convertDpToPx(context, 3)

    private val paintProgress = Paint().apply {
        color = Color.BLACK
    }

    private val roundRadius = convertDpToPx(context, 30)

    private val rectBorder = RectF()
    private val borderWidth = convertDpToPx(context, 3)

    private val paintBorder = Paint().apply {
        color = Color.parseColor("#353535")
    }

    private val marginStartProgress = convertDpToPx(context, 3)
    private val marginBottomProgress = convertDpToPx(context, 2)
    private val gachWidth = convertDpToPx(context, 2)
    private val gachHeight = convertDpToPx(context, 5)

    private val gachPaint = Paint().apply {
        color = Color.parseColor("#000000")
        // An alpha of 170 out of 255 makes the black ticks partly transparent.
        alpha = 170
    }
    private val rectGach1 = RectF()
    private val rectGach2 = RectF()
    private val rectGach3 = RectF()
    private val rectGach4 = RectF()
    private val rectGach5 = RectF()

    /**
     * These are set in onLayout and stay 0 until the first layout pass.
     */
    private var space = 0
    private var left1 = 0
    private var left2 = 0
    private var left3 = 0
    private var left4 = 0
    private var left5 = 0

    /**
     * This holds the last value reported to the listener or set through setCurrentMode;
     * onTouchEvent compares against it to decide whether to notify.
     */
    private var oldValue = 2
    private var currentValue = 2
    private var thumbPosX = 0
    private var thumbPosY = 0

    interface OnProgressChangeListener {

        fun onProgressChange(value: Int)
    }

    private var listener: OnProgressChangeListener? = null

    /**
     * The SOS bounds are measured once in init, and SOSHeight serves as the baseline for every
     * label, so the tops of the labels sit near the top of the view.
     */
    private var SOSWidth = 0
    private var SOSHeight = 0

    init {
        val rect = Rect()
        paintSos.getTextBounds("SOS", 0, "SOS".length, rect)

        SOSWidth = rect.width()
        SOSHeight = rect.height()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The bar's top sits at 60% of the view height; for a 100 px tall view, it starts at y =
        // 60.
        val progressTop = height * 0.6
        val progressRight = width - thumbRadius
        val progressBottom = progressTop + progressHeight

        rectProgress.set(
            thumbRadius.toFloat(),
            progressTop.toFloat(),
            progressRight.toFloat(),
            progressBottom.toFloat()
        )

        // The rim is the bar grown by borderWidth on each side; it is drawn before the bar so that
        // only a borderWidth-wide outline stays visible.
        rectBorder.set(
            thumbRadius - borderWidth.toFloat(),
            progressTop.toFloat() - borderWidth,
            progressRight + borderWidth.toFloat(),
            progressBottom.toFloat() + borderWidth
        )

        // Each tick ends 2 × borderWidth above the bar top, which leaves a gap of one borderWidth
        // above the rim.
        val topGach = progressTop - (borderWidth * 2) - gachHeight
        val bottomGach = progressTop - (borderWidth * 2)

        // Integer division spreads the five stops over four gaps. For example, with width 1000,
        // thumbRadius 30 and marginStartProgress 9: progressRight is 970, space = (970 − 30 − 18)
        // / 4 = 230, so the stops are at 39, 269, 499, 729 and 959.
        space = (progressRight - thumbRadius - marginStartProgress * 2) / 4

        left1 = marginStartProgress + thumbRadius + (space * 0)
        rectGach1.set(
            left1.toFloat(),
            topGach.toFloat(),
            (left1 + gachWidth).toFloat(),
            bottomGach.toFloat()
        )

        left2 = marginStartProgress + thumbRadius + (space * 1)
        rectGach2.set(
            left2.toFloat(),
            topGach.toFloat(),
            (left2 + gachWidth).toFloat(),
            bottomGach.toFloat()
        )

        left3 = marginStartProgress + thumbRadius + (space * 2)
        rectGach3.set(
            left3.toFloat(),
            topGach.toFloat(),
            (left3 + gachWidth).toFloat(),
            bottomGach.toFloat()
        )

        left4 = marginStartProgress + thumbRadius + (space * 3)
        rectGach4.set(
            left4.toFloat(),
            topGach.toFloat(),
            (left4 + gachWidth).toFloat(),
            bottomGach.toFloat()
        )

        left5 = marginStartProgress + thumbRadius + (space * 4)
        rectGach5.set(
            left5.toFloat(),
            topGach.toFloat(),
            (left5 + gachWidth).toFloat(),
            bottomGach.toFloat()
        )

        // This is only an initial value: drawThumb replaces it from currentValue, so the thumb
        // follows the mode after any relayout.
        thumbPosX = left1
        thumbPosY = (progressTop + progressHeight / 2).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawText(canvas)
        // The draw order matters, because later layers cover earlier ones: the bar hides the
        // middle of the rim, and the thumb covers the ticks.
        drawBorder(canvas)
        drawRectProgress(canvas)
        drawGach(canvas)
        drawThumb(canvas)
    }

    private fun drawText(canvas: Canvas) {
        // SOS sits at the left edge over stop 1, and the digits 1 to 4 are centred on stops 2 to
        // 5, so each label number is one less than its mode.
        canvas.drawText("SOS", 0f, SOSHeight.toFloat(), paintSos)

        // Subtracting half the text width centres the digit on left2.
        canvas.drawText(
            "1",
            thumbRadius + marginStartProgress + (space * 1) - getWidthText(
                "1",
                paintNormal
            ).toFloat(), SOSHeight.toFloat(), paintNormal
        )

        canvas.drawText(
            "2",
            thumbRadius + marginStartProgress + (space * 2) - getWidthText(
                "2",
                paintNormal
            ).toFloat(), SOSHeight.toFloat(), paintNormal
        )

        canvas.drawText(
            "3",
            thumbRadius + marginStartProgress + (space * 3) - getWidthText(
                "3",
                paintNormal
            ).toFloat(), SOSHeight.toFloat(), paintNormal
        )

        canvas.drawText(
            "4",
            thumbRadius + marginStartProgress + (space * 4) - getWidthText(
                "4",
                paintNormal
            ).toFloat(), SOSHeight.toFloat(), paintNormal
        )
    }

    private fun drawBorder(canvas: Canvas) {
        canvas.drawRoundRect(rectBorder, roundRadius.toFloat(), roundRadius.toFloat(), paintBorder)
    }

    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRoundRect(
            rectProgress,
            roundRadius.toFloat(),
            roundRadius.toFloat(),
            paintProgress
        )
    }

    private fun drawGach(canvas: Canvas) {
        canvas.drawRect(rectGach1, gachPaint)
        canvas.drawRect(rectGach2, gachPaint)
        canvas.drawRect(rectGach3, gachPaint)
        canvas.drawRect(rectGach4, gachPaint)
        canvas.drawRect(rectGach5, gachPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // If currentValue were outside 1 to 5, thumbPosX would keep its previous value.
        when (currentValue) {
            1 -> thumbPosX = left1
            2 -> thumbPosX = left2
            3 -> thumbPosX = left3
            4 -> thumbPosX = left4
            5 -> thumbPosX = left5
        }

        canvas.drawCircle(
            thumbPosX.toFloat(),
            thumbPosY.toFloat(),
            thumbRadius.toFloat(),
            thumbPaint
        )
    }

    /**
     * This returns half the text's bounding width, which the label positions subtract to centre
     * each label.
     */
    private fun getWidthText(text: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)

        return rect.width() / 2
    }

    fun setOnProgressChangeListener(value: OnProgressChangeListener) {
        listener = value
    }

    /**
     * The result is a value from 1 to 5, and it is 2 until something changes it.
     */
    fun getCurrentMode(): Int = currentValue

    /**
     * A mode outside 1 to 5 is ignored, but the view still redraws. This never notifies the
     * listener; oldValue follows the mode set, so the next touch reports any change from it.
     */
    fun setCurrentMode(mode: Int) {
        when (mode) {
            1 -> {
                thumbPosX = left1
                currentValue = mode
            }

            2 -> {
                thumbPosX = left2
                currentValue = mode
            }

            3 -> {
                thumbPosX = left3
                currentValue = mode
            }

            4 -> {
                thumbPosX = left4
                currentValue = mode
            }

            5 -> {
                thumbPosX = left5
                currentValue = mode
            }
        }
        oldValue = currentValue

        // postInvalidate queues a redraw and may be called from a thread other than the UI thread.
        postInvalidate()
    }

    /**
     * Every event is consumed, so the view receives the rest of the gesture. A null event, or any
     * action other than down, move or up, leaves the value unchanged but still redraws.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> checkPos(event.x)
            MotionEvent.ACTION_MOVE -> checkPos(event.x)
            MotionEvent.ACTION_UP -> checkPos(event.x)
        }

        postInvalidate()
        // The listener fires once per change of value; during a drag, it fires each time the
        // finger crosses a midpoint between stops, not on every move.
        if (oldValue != currentValue) {
            oldValue = currentValue
            listener?.onProgressChange(currentValue)
        }

        return true
    }

    // Snaps the touch position to the nearest of the five tick marks.
    private fun checkPos(x: Float) {
        // The branches are tested in order, so an x on a shared boundary goes to the earlier
        // branch; for example, x == left2 falls in the first gap, where it resolves to 2.
        when (x) {
            in 0f..left1.toFloat() -> {
                currentValue = 1
            }

            in left1.toFloat()..left2.toFloat() -> {
                // A tie goes to the lower stop. With stops at 39 and 269, x = 150 gives 111
                // against 119, so 1; x = 160 gives 121 against 109, so 2.
                currentValue = if (x - left1 <= left2 - x) 1 else 2
            }

            in left2.toFloat()..left3.toFloat() -> {
                currentValue = if (x - left2 <= left3 - x) 2 else 3
            }

            in left3.toFloat()..left4.toFloat() -> {
                currentValue = if (x - left3 <= left4 - x) 3 else 4
            }

            in left4.toFloat()..left5.toFloat() -> {
                currentValue = if (x - left4 <= left5 - x) 4 else 5
            }

            in left5.toFloat()..Float.POSITIVE_INFINITY -> {
                currentValue = 5
            }

            else -> {
                // Only a negative x reaches this branch, so it clamps to mode 1.
                currentValue = 1
            }
        }
    }
}
