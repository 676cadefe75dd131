// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the view for a native
// ad's main image or video. It is a plain FrameLayout that keeps what it is given.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MediaView : FrameLayout {

    var mediaContent: MediaContent? = null

    var imageScaleType: ImageView.ScaleType? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
