// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the reward a rewarded ad
// grants.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
