/*
 * Robolectric tests of the app's services: interstitial counting and reloads in AdMobManager,
 * dropping of cached full-screen ads that fail to show, banners weighed against the premium flag,
 * billing with no store, and the OneSignal open handler. Much of this state lives in
 * AdMobManager's companion fields, BaseActivity.billingClient and shared preferences, so each test
 * sets the values it depends on before launching activities.
 */
package com.gartenix

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.gartenix.activities.BaseActivity
import com.gartenix.activities.FilesActivity
import com.gartenix.activities.MainActivity
import com.gartenix.activities.SplashActivity
import com.gartenix.utils.AdMobManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {

    private val app get() = ApplicationGlobal.instance

    @Test
    fun theThirdRemoveAdsClickReachesTheInterstitialWhoseNoFillIsRequestedAgain() {
        // The companion flags are static, so the loading flag is reset before anything is checked.
        AdMobManager.isInterstitialLoading = false
        // A stored false means not premium, so ads are requested.
        app.sharedPrefManager.putBoolean("remove_ads_enabled", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Once the queued work has run, the preload has ended without an ad.
        assertFalse(AdMobManager.isInterstitialLoading)
        val removeAds = main.findViewById<View>(R.id.ib_remove_ads)
        // Counting starts from zero so that two clicks stay below the threshold of three.
        AdMobManager.CURRENT_BUTTON_CLICK_COUNT = 0
        removeAds.performClick()
        removeAds.performClick()
        assertEquals(2, AdMobManager.CURRENT_BUTTON_CLICK_COUNT)
        assertFalse(AdMobManager.isInterstitialLoading)
        // ad_button_click is 3: the third click tries to show, the preload got no fill, so a new
        // load is asked for, which again gets no fill, and counting restarts.
        removeAds.performClick()
        assertEquals(0, AdMobManager.CURRENT_BUTTON_CLICK_COUNT)
        assertTrue(AdMobManager.isInterstitialLoading)
        idle()
        assertFalse(AdMobManager.isInterstitialLoading)

        // Premium: the counted show requests nothing.
        app.sharedPrefManager.putBoolean("remove_ads_enabled", true)
        // Three calls would reach the threshold, yet with the flag true no load starts.
        repeat(3) { app.adMobManager.showInterstitialButtonClick(main) }
        assertFalse(AdMobManager.isInterstitialLoading)

        // Opening the files list counts as a screen open.
        AdMobManager.CURRENT_SCREEN_OPEN_COUNT = 0
        // setup runs onCreate, where FilesActivity asks for the screen-open interstitial.
        Robolectric.buildActivity(FilesActivity::class.java).setup()
        assertEquals(1, AdMobManager.CURRENT_SCREEN_OPEN_COUNT)
    }

    @Test
    fun aCachedAdThatFailsToShowIsReportedDroppedAndLoadedAnew() {
        app.sharedPrefManager.putBoolean("remove_ads_enabled", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val manager = app.adMobManager
        val expired = AdError(1, "The ad has expired.", "com.google.android.gms.ads")
        // Reflection reaches the manager's private cached-ad fields so that a fake ad can be
        // planted.
        fun cache(field: String) = AdMobManager::class.java.getDeclaredField(field).apply { isAccessible = true }
        // show reports a failure through the callback the manager set, so the manager has to set
        // fullScreenContentCallback before it calls show, or the !! throws.
        fun expiredInterstitial() = object : InterstitialAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: android.app.Activity) {
                fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(expired)
            }
        }
        val results = mutableListOf<Boolean>()
        val callback = object : AdMobManager.InterstitialCallback {
            override fun onAddComplete(success: Boolean) { results += success }
        }

        cache("mInterstitialAd").set(manager, expiredInterstitial())
        manager.showInterstitial(main, callback)
        // After the failed show the cache is empty and a new load has begun.
        assertNull(cache("mInterstitialAd").get(manager))
        assertTrue(AdMobManager.isInterstitialLoading)

        cache("mInterstitialAdSplash").set(manager, expiredInterstitial())
        manager.showInterstitialSplash(main)
        assertNull(cache("mInterstitialAdSplash").get(manager))
        assertTrue(AdMobManager.isInterstitialLoadingSplash)

        // mRewardedAd is public, so no reflection is needed here.
        manager.mRewardedAd = object : RewardedAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: android.app.Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
                fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(expired)
            }
        }
        manager.rewardedAd(main, callback)
        assertNull(manager.mRewardedAd)
        assertTrue(AdMobManager.isRewardedLoading)

        // There is one false for each call that took the callback, showInterstitial and
        // rewardedAd; the splash show takes none.
        assertEquals(listOf(false, false), results)
        idle()
    }

    @Test
    fun bannersAreRequestedOnlyWithoutPremium() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val slot = FrameLayout(main)
        // Until a purchase check has stored the flag, the app counts as premium.
        app.adMobManager.showBannerAd(main, slot)
        // No flag is stored yet, so nothing is added to the slot.
        assertEquals(0, slot.childCount)

        app.sharedPrefManager.putBoolean("remove_ads_enabled", false)
        app.adMobManager.showBannerAd(main, slot)
        assertTrue(slot.getChildAt(0) is AdView)

        app.sharedPrefManager.putBoolean("remove_ads_enabled", true)
        // A fresh slot, since the first one already holds the banner from the previous call.
        val premiumSlot = FrameLayout(main)
        app.adMobManager.showBannerAd(main, premiumSlot)
        assertEquals(0, premiumSlot.childCount)
    }

    @Test
    fun withNoStoreBillingConnectsButLeavesTheAppUnpaid() {
        // Cleared so that onCreate builds a new client instead of reusing one from another test.
        BaseActivity.billingClient = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val client = BaseActivity.billingClient!!
        // With no store to connect to, the client never becomes ready.
        assertFalse(client.isReady)
        main.purchase("remove_ads")
        idle()
        // No purchase screen starts, and neither the premium flag nor a price is stored.
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(app.sharedPrefManager.contain("remove_ads_enabled"))
        assertFalse(app.sharedPrefManager.contain("remove_ads_price"))
    }

    @Test
    fun anOpenedPushWithoutLaunchUrlBringsTheSplashForward() {
        val application = RuntimeEnvironment.getApplication()
        // An opened notification that carries a launch URL starts no activity.
        OneSignal.openNotification(OSNotificationOpenedResult(OSNotification("https://example.com/offer")))
        assertNull(shadowOf(application).nextStartedActivity)

        // A URL of a single space counts as none, so the splash is started with the reorder and
        // new-task flags.
        OneSignal.openNotification(OSNotificationOpenedResult(OSNotification(" ")))
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }
}
