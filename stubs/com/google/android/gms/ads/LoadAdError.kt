// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the error a failed ad
// load reports.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {

    override fun toString(): String = "LoadAdError(code=$code, message=$message, domain=$domain)"
}
