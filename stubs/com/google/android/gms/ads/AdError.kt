// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the error an ad request
// or a full-screen show reports.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {

    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
