/*
 * Reports whether the active network runs over Wi-Fi, cellular or Ethernet; haveInternet exposes
 * the same check as a plain function.
 */
package pion.tech.flashcall.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.haveNetworkConnection(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or one with no capabilities, gives false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun haveInternet(context: Context): Boolean = context.haveNetworkConnection()
