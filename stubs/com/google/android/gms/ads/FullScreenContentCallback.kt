// Stand-in for the Google Mobile Ads SDK, which no registry here serves: callbacks of an
// interstitial or rewarded ad being shown.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdImpression() {}
}
