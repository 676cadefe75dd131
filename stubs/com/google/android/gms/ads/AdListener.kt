// Stand-in for the Google Mobile Ads SDK, which no registry here serves: callbacks of a banner or
// native ad load.
package com.google.android.gms.ads

abstract class AdListener {

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}

    open fun onAdClosed() {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}
}
