// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (Google Mobile Ads SDK).
package com.google.android.gms.ads

class AdapterResponseInfo(val adSourceId: String, val adSourceName: String)
