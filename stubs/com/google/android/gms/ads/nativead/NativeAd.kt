// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a loaded native ad and
// its assets. Native loads are answered with "no fill", so no instance is ever handed out.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {

    abstract val headline: String?
    abstract val advertiser: String?
    abstract val body: String?
    abstract val price: String?
    abstract val store: String?
    abstract val callToAction: String?
    abstract val mediaContent: MediaContent?
    abstract val icon: Image?
    abstract val starRating: Double?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
