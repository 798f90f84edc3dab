/*
 * A ProgressBar that a ValueAnimator drives from 0 to max, setting progress on each animation
 * frame.
 */
package pion.tech.flashcall.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

/**
 * The splash screen's loading bar: startAnim fills it over the given time, then calls onEnd.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    /**
     * Kept so that a restart or a detach can cancel the animation in flight.
     */
    private var animator: ValueAnimator? = null

    init {
        isIndeterminate = false
        max = 100
    }

    fun startAnim(duration: Long, onEnd: () -> Unit) {
        // Cancelling also makes ValueAnimator report an end, so a restart runs the earlier onEnd
        // before the new fill starts.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, max).apply {
            this.duration = duration
            // The fill is linear: halfway through the duration, progress is 50 of 100.
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching cancels the fill, which also calls onEnd.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
