/*
 * Reports how a preload ends; only onLoadDone must be overridden, and onLoadFail does nothing
 * unless overridden.
 */
package pion.tech.libads.callback

interface PreloadCallback {
    fun onLoadDone()
    fun onLoadFail(error: String) {}
}
