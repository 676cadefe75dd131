// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the main image or video
// of a native ad.
package com.google.android.gms.ads.nativead

interface MediaContent
