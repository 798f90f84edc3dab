// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
