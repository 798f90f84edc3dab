// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK), and the one place
// every load of this stand-in ends: no ad server is reachable, so each request fails with "No fill"
// (error code 3), posted on the main looper.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

internal fun postNoFill(onAdFailedToLoad: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }
}
