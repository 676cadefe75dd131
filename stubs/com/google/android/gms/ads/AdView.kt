// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner view. It is a
// plain FrameLayout; its loads are answered with "no fill", so it never shows an ad.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    private var adSize: AdSize? = null

    var adUnitId: String? = null

    var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        AdService.request { error -> adListener?.onAdFailedToLoad(error) }
    }

    // With no ad shown there is nothing to resume, pause or release.
    fun resume() {}

    fun pause() {}

    fun destroy() {}
}
