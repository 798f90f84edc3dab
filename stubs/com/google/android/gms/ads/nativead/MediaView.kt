// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK): a plain
// FrameLayout.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun setMediaContent(mediaContent: MediaContent) {
    }
}
