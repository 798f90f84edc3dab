// Stand-in for com.google.android.gms.ads.OnPaidEventListener (Google Mobile Ads SDK).
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
