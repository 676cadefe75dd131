/*
 * Wraps the Google Mobile Ads SDK for the app. The constructor initializes the SDK and starts
 * loading one main interstitial, one splash interstitial and one rewarded ad, and each is kept in
 * a nullable field until it is shown. Every show method first reads a remove-ads preference, then
 * shows the cached ad if there is one. When that ad is dismissed or fails to show, the field is
 * cleared and a replacement is requested, so a shown ad object is not reused. Main interstitials
 * can be rate-limited by companion counters checked against remote-config thresholds, while banner
 * and native ads are built per request into a caller-supplied FrameLayout.
 */
package com.gartenix.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.gartenix.ApplicationGlobal
import com.gartenix.R

/**
 * Constructing an instance has side effects: it initializes the SDK and makes up to three load
 * requests. The cached ads belong to the instance, but the loading flags live in the companion and
 * are shared by all instances, so a second instance skips a load while another instance's request
 * of the same kind is still in flight.
 */
class AdMobManager(context: Context) {

    /**
     * Null means no rewarded ad is ready, and loadRewardedAd only sends a request while it is
     * null; it is public, so callers can read or overwrite it.
     */
    var mRewardedAd: RewardedAd? = null
    /**
     * Cache for the main interstitial unit, which is the only interstitial the click counters lead
     * to.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Cache for the splash interstitial unit, which is loaded and shown independently of the main
     * one and never touches the counters.
     */
    private var mInterstitialAdSplash: InterstitialAd? = null

    companion object {
        /**
         * Each flag is set true just before its load request and set back to false in both the
         * success and the failure callback; while it is true, further load calls of that kind
         * return without a request, so at most one request per kind is pending.
         */
        var isRewardedLoading = false
        var isInterstitialLoading = false
        var isInterstitialLoadingSplash = false

        /**
         * Number of calls since the last reset, compared against the "ad_screen_open" threshold;
         * it is also zeroed by showInterstitial whenever a cached ad is handed to show.
         */
        var CURRENT_SCREEN_OPEN_COUNT = 0
        /**
         * Same as the screen-open counter but compared against "ad_button_click"; both counters
         * are zeroed together when an interstitial is shown.
         */
        var CURRENT_BUTTON_CLICK_COUNT = 0
    }

    init {
        log("init")

        MobileAds.initialize(context)

        // Interstitial
        loadInterstitial(context)
        loadInterstitialSplash(context)

        // Reward
        loadRewardedAd(context)
    }

    /**
     * Each message goes both to Logcat at error level and to the Crashlytics log, so ad events
     * show up in the logs attached to crash reports.
     */
    private fun log(msg: String) {
        Log.e("AdMobManager", msg)
        ApplicationGlobal.instance.firebaseCrashlytics.log("E/AdMobManager: $msg")
    }

    /**
     * Read by every show method. When the key is absent it counts as true, so no ad is shown until
     * "remove_ads_enabled" has been stored as false.
     */
    private val isPremium: Boolean
        get() {
            val premium = ApplicationGlobal.instance.sharedPrefManager.getBoolean("remove_ads_enabled", true)
            log("isPremium : premium = $premium")
            return premium
        }

    /**
     * Read by the three loaders. When the key is absent it counts as false, so loading goes ahead
     * unless "remove_ads_enabled" has been stored as true.
     */
    private val isPremium2: Boolean
        get() {
            val premium = ApplicationGlobal.instance.sharedPrefManager.getBoolean("remove_ads_enabled", false)
            log("isPremium : premium = $premium")
            return premium
        }

    //////////////////////////////////////////////////////////////
    //  Mediation Testing
    //////////////////////////////////////////////////////////////

    fun mediationTest(context: Context) {
        // Only logs.
        log("mediationTest")
    }

    //////////////////////////////////////////////////////////////
    //  InterstitialAd
    //  Main
    //////////////////////////////////////////////////////////////

    fun showInterstitialScreenOpen(context: Activity, callback: InterstitialCallback? = null) {
        log("showInterstitialScreenOpen")
        // The threshold comes from remote config as a Long; with a value of 0 or 1, every call
        // goes straight to showInterstitial.
        val targetClick = ApplicationGlobal.instance.firebaseRemoteConfig.getLong("ad_screen_open")
        CURRENT_SCREEN_OPEN_COUNT = interstitialClickCount(context, CURRENT_SCREEN_OPEN_COUNT, targetClick, callback)
    }

    /**
     * Same counting as the screen-open path, but with the "ad_button_click" threshold and its own
     * counter.
     */
    fun showInterstitialButtonClick(context: Activity, callback: InterstitialCallback? = null) {
        log("showInterstitialButtonClick")
        val targetClick = ApplicationGlobal.instance.firebaseRemoteConfig.getLong("ad_button_click")
        CURRENT_BUTTON_CLICK_COUNT = interstitialClickCount(context, CURRENT_BUTTON_CLICK_COUNT, targetClick, callback)
    }

    /**
     * Returns the new counter value, which callers store back into their companion counter. With a
     * target of 3 and counts starting at 0: the first call returns 1 and the second returns 2,
     * each reporting false; the third reaches 3 >= 3, calls showInterstitial and returns 0.
     */
    private fun interstitialClickCount(context: Activity, currentClick: Int, targetClick: Long, callback: InterstitialCallback? = null): Int {
        val nextClick = currentClick + 1

        log("interstitialClickCount : targetClick = $targetClick : currentClick = $nextClick")

        // show
        return if (nextClick >= targetClick) {
            // The count goes back to 0 whether or not an ad was cached; what actually happened is
            // reported by showInterstitial through the callback.
            showInterstitial(context, callback)
            0
        } else {
            // do not show
            callback?.onAddComplete(false)
            // Below the threshold the callback gets false right away, so a caller waiting on it
            // can continue without an ad.
            nextClick
        }
    }

    /**
     * Shared by the interstitial and rewarded flows. true means the interstitial was dismissed or
     * the reward was earned; false means nothing was shown, the show failed, or the click
     * threshold was not reached.
     */
    interface InterstitialCallback {
        fun onAddComplete(success: Boolean)
    }

    //////////////////////////////////////////////////////////////
    //  InterstitialAd
    //  Loader
    //////////////////////////////////////////////////////////////

    private fun loadInterstitial(context: Context) {
        // Sends a request only when nothing is cached and nothing is loading. The result arrives
        // later in a callback, so a show call made right after this still finds the field null.
        log("loadInterstitial : mInterstitialAd = $mInterstitialAd : isInterstitialLoading = $isInterstitialLoading")

        // premium check
        if (isPremium2) {
            return
        }

        if (mInterstitialAd == null) {
            if (!isInterstitialLoading) {
                isInterstitialLoading = true
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(context, Constants.AdMob.AD_MOB_INTERSTITIAL_ID, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        log("loadInterstitial : onAdLoaded")
                        super.onAdLoaded(interstitialAd)

                        // The flag must be cleared in both callbacks; if it stayed true, no later
                        // request of this kind would ever be sent.
                        isInterstitialLoading = false
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("loadInterstitial : onAdFailedToLoad : loadAdError = $loadAdError")
                        super.onAdFailedToLoad(loadAdError)

                        isInterstitialLoading = false
                        mInterstitialAd = null
                    }
                })
            }
        }
    }

    //////////////////////////////////////////////////////////////
    //  InterstitialAd
    //  Main Show
    //////////////////////////////////////////////////////////////

    fun showInterstitial(context: Activity, interstitialCallback: InterstitialCallback? = null) {
        // The callback fires exactly once per call: false at once when premium or nothing is
        // cached, false if showing fails, and true only after the user dismisses the ad.
        log("showInterstitial : mInterstitialAd = $mInterstitialAd : interstitialCallback = $interstitialCallback")

        // premium check
        if (isPremium) {
            // Reports false so the caller continues as if the ad had been skipped.
            interstitialCallback?.onAddComplete(false)
            return
        }

        if (mInterstitialAd == null) {
            // Reports false at once and starts a load, so a later call may find an ad ready.
            interstitialCallback?.onAddComplete(false)
            loadInterstitial(context)
        } else {
            val fce = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    log("showInterstitial : onAdFailedToShowFullScreenContent : adError = $adError")
                    super.onAdFailedToShowFullScreenContent(adError)
                    interstitialCallback?.onAddComplete(false)

                    // The cached ad can't be shown again (it may have expired), so it is dropped
                    // and a fresh one requested.
                    mInterstitialAd = null
                    loadInterstitial(context)
                }

                override fun onAdShowedFullScreenContent() {
                    log("showInterstitial : onAdShowedFullScreenContent")
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    log("showInterstitial : onAdDismissedFullScreenContent")
                    super.onAdDismissedFullScreenContent()

                    // Success is reported only after dismissal, so the caller resumes once the
                    // full-screen ad has closed.
                    interstitialCallback?.onAddComplete(true)

                    // Cleared before reloading, because loadInterstitial sends no request while
                    // the field is non-null.
                    mInterstitialAd = null
                    loadInterstitial(context)
                }

                override fun onAdImpression() {
                    log("showInterstitial : onAdImpression")
                    super.onAdImpression()
                }
            }
            // The content callback is attached before show so that every event from this show
            // reaches it.
            mInterstitialAd?.fullScreenContentCallback = fce
            mInterstitialAd?.show(context)

            // Both counters are reset as soon as a cached ad is handed to show, even if showing
            // later fails; a direct call to showInterstitial resets them too.
            CURRENT_SCREEN_OPEN_COUNT = 0
            CURRENT_BUTTON_CLICK_COUNT = 0
        }
    }

    //////////////////////////////////////////////////////////////
    //  InterstitialAd
    //  Splash Loader
    //////////////////////////////////////////////////////////////

    private fun loadInterstitialSplash(context: Context) {
        // Same pattern as loadInterstitial, but with the splash ad unit, its own cache field and
        // its own shared loading flag.
        log("loadInterstitialSplash : mInterstitialAdSplash = $mInterstitialAdSplash : isInterstitialLoadingSplash = $isInterstitialLoadingSplash")

        // premium check
        if (isPremium2) {
            return
        }

        if (mInterstitialAdSplash == null) {
            if (!isInterstitialLoadingSplash) {
                isInterstitialLoadingSplash = true
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(context, Constants.AdMob.AD_MOB_INTERSTITIAL_ID_SPLASH, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        log("loadInterstitialSplash : onAdLoaded")
                        super.onAdLoaded(interstitialAd)

                        mInterstitialAdSplash = interstitialAd
                        isInterstitialLoadingSplash = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("loadInterstitialSplash : onAdFailedToLoad : loadAdError = $loadAdError")
                        super.onAdFailedToLoad(loadAdError)

                        mInterstitialAdSplash = null
                        isInterstitialLoadingSplash = false
                    }
                })
            }
        }
    }

    //////////////////////////////////////////////////////////////
    //  InterstitialAd
    //  Splash Show
    //////////////////////////////////////////////////////////////

    fun showInterstitialSplash(context: Activity) {
        // No callback is taken, so the caller is not told the outcome. On a fresh instance an ad
        // shows only if the load started by the constructor has already finished; otherwise this
        // call just makes sure a load is running.
        log("showInterstitialSplash : mInterstitialAdSplash = $mInterstitialAdSplash")

        // premium check
        if (isPremium) {
            return
        }

        if (mInterstitialAdSplash == null) {
            loadInterstitialSplash(context)
        } else {
            val fcc = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    log("showInterstitialSplash : onAdFailedToShowFullScreenContent : adError = $adError")
                    super.onAdFailedToShowFullScreenContent(adError)

                    // The cached ad can't be shown again (it may have expired), so it is dropped
                    // and a fresh one requested.
                    mInterstitialAdSplash = null
                    loadInterstitialSplash(context)
                }

                override fun onAdShowedFullScreenContent() {
                    log("showInterstitialSplash : onAdShowedFullScreenContent")
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    log("showInterstitialSplash : onAdDismissedFullScreenContent")
                    super.onAdDismissedFullScreenContent()

                    // Cleared before reloading, because loadInterstitialSplash sends no request
                    // while a splash ad is cached.
                    mInterstitialAdSplash = null
                    loadInterstitialSplash(context)
                }

                override fun onAdImpression() {
                    log("showInterstitialSplash : onAdImpression")
                    super.onAdImpression()
                }
            }
            mInterstitialAdSplash?.fullScreenContentCallback = fcc
            mInterstitialAdSplash?.show(context)
        }
    }

    //////////////////////////////////////////////////////////////
    //  BannerAd
    //  Banner
    //////////////////////////////////////////////////////////////

    /**
     * @param context          : Context
     * @param adSize           : AdSize.Banner or AdSize.FullBanner etc
     * @param adContainer      : ad will load in this layout
     */
    fun showBannerAd(context: Context, adContainer: FrameLayout?, adSize: AdSize = AdSize.BANNER) {
        // Each call builds a new AdView with the banner unit ID and the given size, starts its
        // load, and puts it into the container in place of whatever was there. The listener only
        // logs.
        log("showBannerAd")

        // premium check
        if (isPremium) {
            return
        }

        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                log("showBannerAd : onAdFailedToLoad : code =" + error.code + " : message =" + error.message)
                super.onAdFailedToLoad(error)
            }

            override fun onAdLoaded() {
                log("showBannerAd : onAdLoaded")
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                log("showBannerAd : onAdOpened")
                super.onAdOpened()
            }

            override fun onAdClosed() {
                log("showBannerAd : onAdClosed")
                super.onAdClosed()
            }

            override fun onAdClicked() {
                log("showBannerAd : onAdClicked")
                super.onAdClicked()
            }

            override fun onAdImpression() {
                log("showBannerAd : onAdImpression")
                super.onAdImpression()
            }
        }

        val mAdView = AdView(context)
        mAdView.setAdSize(adSize)
        mAdView.adUnitId = Constants.AdMob.AD_MOB_BANNER_ID
        mAdView.adListener = adListener
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // removeAllViews detaches any earlier banner without calling destroy on it; destroyBanner
        // only reaches AdViews that are still children of the container.
        adContainer?.removeAllViews()
        adContainer?.addView(mAdView)
    }

    /**
     * Acts only on direct AdView children of the container, and does nothing for a null container;
     * pauseBanner and destroyBanner walk the children the same way.
     */
    fun resumeBanner(frameLayout: FrameLayout?) {
        log("resumeBanner")
        if (frameLayout != null) {
            for (adView in frameLayout.children) {
                if (adView is AdView) {
                    adView.resume()
                }
            }
        }
    }

    fun pauseBanner(frameLayout: FrameLayout?) {
        log("pauseBanner")
        if (frameLayout != null) {
            for (adView in frameLayout.children) {
                if (adView is AdView) {
                    adView.pause()
                }
            }
        }
    }

    fun destroyBanner(frameLayout: FrameLayout?) {
        log("destroyBanner")
        if (frameLayout != null) {
            for (adView in frameLayout.children) {
                if (adView is AdView) {
                    adView.destroy()
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////
    //  NativeAd
    //  Native
    //////////////////////////////////////////////////////////////

    fun showNativeAd(activity: Activity, adContainer: FrameLayout?, nativeAdListener: (NativeAd) -> Unit) {
        // Every call builds a new AdLoader for one native ad. On load, the ad's view is inflated
        // and bound, replaces the container's contents, and the NativeAd is handed to
        // nativeAdListener so the caller can later pass it to destroyNative.
        log("showNativeAd")

        // premium check
        if (isPremium) {
            return
        }

        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                log("showNativeAd : onAdFailedToLoad : loadAdError = $adError")
                super.onAdFailedToLoad(adError)
            }

            override fun onAdLoaded() {
                log("showNativeAd : onAdLoaded")
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                log("showNativeAd : onAdOpened")
                super.onAdOpened()
            }

            override fun onAdClosed() {
                log("showNativeAd : onAdClosed")
                super.onAdClosed()
            }

            override fun onAdClicked() {
                log("showNativeAd : onAdClicked")
                super.onAdClicked()
            }

            override fun onAdImpression() {
                log("showNativeAd : onAdImpression")
                super.onAdImpression()
            }
        }

        val onNativeAdLoadedListener = NativeAd.OnNativeAdLoadedListener { nativeAd ->
            log("showNativeAd : onNativeAdLoaded")
            // The activity is used as the inflation context for the ad layout.
            val adView = setUpViews(activity, nativeAd)
            adContainer?.removeAllViews()
            adContainer?.addView(adView)
            // Called after the view is in the container, so by the time the caller gets the ad it
            // is already on screen.
            nativeAdListener(nativeAd)
        }

        val builder = AdLoader.Builder(activity, Constants.AdMob.AD_MOB_NATIVE_ADVANCE_ID)
                .forNativeAd(onNativeAdLoadedListener)
                .withAdListener(adListener)

        builder.build().loadAd(AdRequest.Builder().build())
    }

    // Set up views
    private fun setUpViews(context: Context, nativeAd: NativeAd): NativeAdView {
        log("setUpViews")

        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's layout attributes are ignored; the view takes
        // the container's default layout params when it is added.
        val adView = layoutInflater.inflate(R.layout.layout_native_ad_mob, null) as NativeAdView

        val appIcon = adView.findViewById<ImageView>(R.id.iv_icon)
        val appName = adView.findViewById<TextView>(R.id.tv_headline)
        val tvAdvertiser = adView.findViewById<TextView>(R.id.tv_advertiser)
        val rbStars = adView.findViewById<RatingBar>(R.id.rb_stars)
        val tvDescription = adView.findViewById<TextView>(R.id.tv_body)
        val mvMainImage = adView.findViewById<MediaView>(R.id.media_view)
        val tvPrice = adView.findViewById<TextView>(R.id.tv_price)
        val tvStore = adView.findViewById<TextView>(R.id.tv_store)
        val btnAction = adView.findViewById<Button>(R.id.btn_action)

        // Text assets are assigned directly; a TextView shows empty text when the asset is null.
        appName.text = nativeAd.headline
        tvAdvertiser.text = nativeAd.advertiser
        tvDescription.text = nativeAd.body
        tvPrice.text = nativeAd.price
        tvStore.text = nativeAd.store
        btnAction.text = nativeAd.callToAction


        // Media, icon and star rating may be null in a NativeAd, so their views are hidden rather
        // than left empty.
        val mediaContent = nativeAd.mediaContent
        if (mediaContent == null) {
            mvMainImage.visibility = View.GONE
        } else {
            mvMainImage.visibility = View.VISIBLE
            mvMainImage.mediaContent = mediaContent
            mvMainImage.imageScaleType = ImageView.ScaleType.CENTER_CROP
        }

        val nativeAdIcon = nativeAd.icon
        if (nativeAdIcon == null) {
            appIcon.visibility = View.GONE
        } else {
            appIcon.visibility = View.VISIBLE
            appIcon.setImageDrawable(nativeAdIcon.drawable)
        }

        val starRatingNative = nativeAd.starRating
        if (starRatingNative == null) {
            rbStars.visibility = View.GONE
        } else {
            rbStars.visibility = View.VISIBLE
            // starRating is a Double while RatingBar takes a Float, so 4.5 becomes 4.5f.
            rbStars.rating = starRatingNative.toFloat()
        }



        // Each asset view is registered with the NativeAdView so the SDK can tie it to the ad;
        // setNativeAd comes last, once every view has been assigned.
        adView.headlineView = appName
        adView.iconView = appIcon
        adView.mediaView = mvMainImage
        adView.advertiserView = tvAdvertiser
        adView.starRatingView = rbStars
        adView.bodyView = tvDescription
        adView.priceView = tvPrice
        adView.storeView = tvStore
        adView.callToActionView = btnAction
        adView.setNativeAd(nativeAd)
        return adView
    }

    // Destroy native ad
    fun destroyNative(nativeAd: NativeAd?) {
        // Passing null does nothing.
        log("destroyNative")
        nativeAd?.destroy()
    }

    //////////////////////////////////////////////////////////////
    //  Rewarded Video Show
    //////////////////////////////////////////////////////////////

    fun rewardedAd(context: Activity, interstitialCallback: InterstitialCallback? = null) {
        // On success the callback gets true when the reward is earned, not when the ad closes;
        // closing without earning a reward calls nothing. A missing ad or a failed show reports
        // false.
        log("rewardedAd : mRewardedAd = $mRewardedAd")

        // premium check
        if (isPremium) {
            return
        }

        if (mRewardedAd == null) {
            interstitialCallback?.onAddComplete(false)
            loadRewardedAd(context)
        } else {
            val fce = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    log("rewardedAd : onAdFailedToShowFullScreenContent : adError = $adError")
                    super.onAdFailedToShowFullScreenContent(adError)
                    interstitialCallback?.onAddComplete(false)

                    // The cached ad can't be shown again (it may have expired), so it is dropped
                    // and a fresh one requested.
                    mRewardedAd = null
                    loadRewardedAd(context)
                }

                override fun onAdShowedFullScreenContent() {
                    log("rewardedAd : onAdShowedFullScreenContent")
                    super.onAdShowedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    log("rewardedAd : onAdDismissedFullScreenContent")
                    super.onAdDismissedFullScreenContent()

                    // Cleared before reloading, because loadRewardedAd sends no request while an
                    // ad is cached.
                    mRewardedAd = null

                    // Load new add
                    loadRewardedAd(context)
                }

                override fun onAdImpression() {
                    log("rewardedAd : onAdImpression")
                    super.onAdImpression()
                }
            }

            // Reward type and amount are only logged; the callback receives just true.
            val onUserEarnedRewardListener = OnUserEarnedRewardListener { rewardItem ->
                val rewardType = rewardItem.type
                val rewardAmount = rewardItem.amount
                log("rewardedAd : onUserEarnedReward : rewardType = $rewardType : rewardAmount = $rewardAmount")

                interstitialCallback?.onAddComplete(true)
            }

            mRewardedAd?.fullScreenContentCallback = fce
            // The content callback was attached just above, so show runs with both the content
            // callback and the reward listener in place.
            mRewardedAd?.show(context, onUserEarnedRewardListener)
        }
    }

    //////////////////////////////////////////////////////////////
    //  Rewarded Video Loader
    //////////////////////////////////////////////////////////////

    fun loadRewardedAd(context: Context) {
        // Public, so callers can prefetch a rewarded ad. It follows the same single-request rule
        // as the interstitial loaders, guarded by the shared isRewardedLoading flag.
        log("loadRewardedAd : mRewardedAd = $mRewardedAd : isRewardedLoading = $isRewardedLoading")

        // premium check
        if (isPremium2) {
            // Loading is skipped only when the remove-ads key is stored as true (see isPremium2).
            return
        }

        if (mRewardedAd == null) {
            if (!isRewardedLoading) {
                isRewardedLoading = true
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(context, Constants.AdMob.AD_MOB_NATIVE_REWARD_VIDEO, adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        log("loadRewardedAd : onAdLoaded")
                        super.onAdLoaded(rewardedAd)

                        // The flag is cleared in both outcomes; otherwise no later rewarded
                        // request would ever be sent.
                        isRewardedLoading = false
                        mRewardedAd = rewardedAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        log("loadRewardedAd : onAdFailedToLoad : loadAdError = $loadAdError")
                        super.onAdFailedToLoad(loadAdError)

                        isRewardedLoading = false
                        mRewardedAd = null
                    }
                })
            }
        }
    }
}
