// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK).
package com.google.android.gms.ads

class ResponseInfo(val adapterResponses: List<AdapterResponseInfo>)
