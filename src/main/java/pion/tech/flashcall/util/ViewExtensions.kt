package pion.tech.flashcall.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * Runs action on click, ignoring clicks that come within debounceTime ms of the last accepted one.
 */
fun View.setPreventDoubleClick(debounceTime: Long = 500L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < debounceTime) return
            lastClickTime = now
            action()
        }
    })
}

/**
 * Like setPreventDoubleClick, and the view briefly shrinks and springs back on each accepted click.
 */
fun View.setPreventDoubleClickScaleView(debounceTime: Long = 500L, action: () -> Unit) {
    setPreventDoubleClick(debounceTime) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(100)
        }
        action()
    }
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.openBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: Exception) {
    }
}

@JvmName("openBrowserWith")
fun openBrowser(context: Context, url: String) = context.openBrowser(url)

/**
 * The app's icon, or the system's default icon for an app uninstalled since it was listed.
 */
fun PackageManager.getApplicationIconOrDefault(packageName: String): Drawable = try {
    getApplicationIcon(packageName)
} catch (_: PackageManager.NameNotFoundException) {
    defaultActivityIcon
}
