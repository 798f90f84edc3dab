/*
 * Data binding adapters, each tying one layout attribute to changes on a view. Most take nullable
 * values and return early on null, so a binding that is not ready yet leaves the view as it is.
 * The touch adapter keeps its own press state and its last click time inside its listener.
 */
package pion.tech.flashcall.util

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import pion.tech.flashcall.R

@BindingAdapter(value = ["maxCharCount"], requireAll = true)
fun EditText.setMaxCharCount(maxCharCount: Int) {
    // Replaces any filters already on the field; input longer than maxCharCount is cut to that
    // length. Each call adds another watcher. The watcher steps aside while it sets the text, so
    // that setText does not call it again.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharCount))
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // count is the number of characters inserted in one change, so this fires on one large
            // insertion, such as a paste, not on typing one character at a time.
            if (count >= maxCharCount) {
                removeTextChangedListener(this)
                setText(s.toString())
                addTextChangedListener(this)
            }
        }
    })
}

@BindingAdapter(value = ["isDisableWhenTesting"], requireAll = true)
fun View.isDisableWhenTesting(isDisableWhenTesting: Boolean) {
    // A view disabled this way is both inactive and faded to 30% opacity.
    isEnabled = !isDisableWhenTesting
    alpha = if (isDisableWhenTesting) 0.3f else 1f
}

@BindingAdapter(value = ["imageResource"], requireAll = true)
fun ImageView.setImage(imageResource: Int?) {
    imageResource ?: return
    setImageResource(imageResource)
}

@BindingAdapter(value = ["imageDrawable"], requireAll = true)
fun ImageView.setImageViaDrawable(imageDrawable: Drawable?) {
    imageDrawable ?: return
    setImageDrawable(imageDrawable)
}

@BindingAdapter(value = ["tintColor"], requireAll = true)
fun ImageView.setTintToImage(tintColor: Int?) {
    tintColor ?: return
    imageTintList = ColorStateList.valueOf(tintColor)
}

@BindingAdapter(value = ["actionDoubleClick", "debounceTime"], requireAll = false)
fun View.setPreventClickScaleView(action: Runnable, debounceTime: Long = 500L) {
    setOnTouchListener(object : View.OnTouchListener {
        // Zero or negative values fall back to 500 ms.
        private val timeBlock = if (debounceTime <= 0) 500L else debounceTime
        private var lastClickTime: Long = 0L
        private var rect: Rect? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // left, top, right and bottom are in parent coordinates. Adding v.left and v.top
                // below converts the touch point to match. For example, with left 100 and touch x
                // 30, the check uses 130.
                rect = Rect(v.left, v.top, v.right, v.bottom)
                setScale(v, 0.9f)
            } else rect?.let {
                if (!it.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                    setScale(v, 1f)
                    // Once the finger leaves the bounds, later events return false here, including
                    // an up outside them, so the action does not run.
                    return@onTouch false
                }
            }
            // A parent that takes over the gesture sends a cancel; the view gets its size back.
            if (event.action == MotionEvent.ACTION_CANCEL) setScale(v, 1f)
            if (event.action == MotionEvent.ACTION_UP) {
                setScale(v, 1f)
                // With timeBlock 500, an up 300 ms after the last accepted one is swallowed, and
                // no action runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < timeBlock) {
                    return@onTouch true
                }
                lastClickTime = SystemClock.elapsedRealtime()
                action.run()
            }
            return true
        }

        private fun setScale(view: View, scale: Float) {
            view.scaleX = scale
            view.scaleY = scale
        }
    })
}

@BindingAdapter(value = ["isFlashOn"], requireAll = true)
fun ImageView.setImageWhenFlashOn(isFlashOn: Boolean?) {
    isFlashOn ?: return
    // Glide loads the on or off drawable into this view.
    if (isFlashOn) {
        Glide.with(this)
            .load(R.drawable.ic_btn_flash_on)
            .into(this)
    } else {
        Glide.with(this)
            .load(R.drawable.ic_btn_flash_off)
            .into(this)
    }
}

@BindingAdapter(value = ["isSelected"], requireAll = true)
fun ImageView.setTintToImage(isSelected: Boolean?) {
    isSelected ?: return
    imageTintList =
        if (isSelected) ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_select))
        else ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_un_select))
}

@BindingAdapter(value = ["thumbnailResource"], requireAll = false)
fun ImageView.setLanguageThumbnail(
    thumbnailResource: Int?,
) {
    thumbnailResource ?: return
    Glide
        .with(this)
        .load(thumbnailResource)
        .into(this)
}

@BindingAdapter(value = ["viewIndex", "currentPos"], requireAll = true)
fun TextView.setBackGroundTutorial(viewIndex: Int?, currentPos: Int?) {
    viewIndex ?: return
    currentPos ?: return

    // The index is compared with the current tutorial position. With viewIndex 1 and currentPos 2,
    // the step is past and takes color_select. An equal index takes orange, and a later one takes
    // color_un_select.
    if (viewIndex < currentPos) {
        background.setTint(context.getColor(R.color.color_select))
    } else if (viewIndex == currentPos) {
        background.setTint(context.getColor(R.color.orange))
    } else {
        background.setTint(
            context.getColor(R.color.color_un_select)
        )
    }
}
