// Stand-in for the Google Mobile Ads SDK, which no registry here serves: its ad server is not
// rebuilt, so every ad request is answered with "no fill", later on the main thread, as the real
// SDK answers.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

internal object AdService {

    private const val ERROR_CODE_NO_FILL = 3

    fun request(onFailedToLoad: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            onFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
        }
    }
}
