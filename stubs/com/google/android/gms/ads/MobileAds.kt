// Stand-in for the Google Mobile Ads SDK, which no registry here serves: SDK start-up, which has
// nothing to set up here and only logs.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {

    @JvmStatic
    fun initialize(context: Context) {
        Log.i("MobileAds", "initialize: ${context.packageName}")
    }
}
