// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads SDK).
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor() {
    /**
     * Both setters drop their values, while the SDK's builder keeps them.
     */
    class Builder {
        fun setVideoOptions(videoOptions: VideoOptions): Builder = this
        fun setAdChoicesPlacement(adChoicesPlacement: Int): Builder = this
        fun build(): NativeAdOptions = NativeAdOptions()
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
        const val ADCHOICES_BOTTOM_RIGHT = 2
    }
}
