// Stand-in for the dialog library's (com.test.dialognew) click helper: a click listener that
// ignores a second tap within 500 ms and gives the view a short press-scale.
package com.test.dialognew

import android.os.SystemClock
import android.view.View

fun View.setPreventDoubleClickScaleView(debounceTime: Long = 500L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounceTime) return@setOnClickListener
        lastClickTime = now
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
        action()
    }
}
