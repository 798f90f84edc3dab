// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val valueMicros: Long)
