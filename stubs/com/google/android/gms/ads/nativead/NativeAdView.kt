// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the layout root of a
// native ad. It is a plain FrameLayout that keeps its asset views and the ad set on it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView : FrameLayout {

    var headlineView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    var advertiserView: View? = null
    var starRatingView: View? = null
    var bodyView: View? = null
    var priceView: View? = null
    var storeView: View? = null
    var callToActionView: View? = null

    private var nativeAd: NativeAd? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }
}
