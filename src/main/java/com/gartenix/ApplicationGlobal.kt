/*
 * Sets up process-wide services when the app process starts: Firebase, a crash screen, push
 * notification opening, ads and WorkManager. onCreate runs these steps in a fixed order and stores
 * the application in the companion instance so other code can reach it. The Firebase, preference
 * and permission helpers are built lazily on first access rather than at startup, while
 * adMobManager is assigned in onCreate.
 */
package com.gartenix

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.onesignal.OneSignal
import com.gartenix.activities.SplashActivity
import com.gartenix.utils.AdMobManager
import com.gartenix.utils.PermissionManager
import com.gartenix.utils.SharedPrefManager

class ApplicationGlobal : Application() {

    /**
     * Every message goes both to logcat at error level and to the Crashlytics breadcrumb log, so
     * it shows up alongside any later crash report.
     */
    private fun log(msg: String, e: Throwable? = null) {
        Log.e(ApplicationGlobal::class.java.simpleName, msg, e)
        FirebaseCrashlytics.getInstance().log("E/${ApplicationGlobal::class.java.simpleName}: $msg")
    }

    val firebaseCrashlytics : FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()

    }

    val firebaseAnalytics : FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Fetched values are cached for up to 3600 seconds (one hour) between fetches, and the XML
     * defaults apply until fetched values are activated; the returned settings and defaults tasks
     * are not awaited.
     */
    val firebaseRemoteConfig : FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.firebase_remote_config_defaults)
        }
    }

    val sharedPrefManager : SharedPrefManager by lazy {
        SharedPrefManager(this)
    }

    val permissionManager : PermissionManager by lazy {
        PermissionManager()
    }

    companion object{
        /**
         * Assigned at the start of onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance : ApplicationGlobal
    }

    lateinit var adMobManager : AdMobManager

    override fun onCreate() {
        super.onCreate()
        // Must come before log, because log reaches Crashlytics through getInstance.
        FirebaseApp.initializeApp(this)
        log("onCreate")
        instance = this
        initCustomCrash()
        setUpOnesignal()
        adMobManager = AdMobManager(this)
        setUpWorkManager()

    }

    private fun initCustomCrash(){
        log("initCustomCrash")
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .showErrorDetails(true)
            .trackActivities(true)
            .apply();
    }

    private fun setUpOnesignal() {
        log("setUpOnesignal")
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        OneSignal.setNotificationOpenedHandler { result ->
            log("setUpOnesignal : OSNotificationOpenedResult = $result")
            val launchURL = result.notification.launchURL

            // Notifications carrying a launch URL are left alone
            if (launchURL?.trim()?.isNotEmpty() != true) {
                //go to home screen
                val intent = Intent(this, SplashActivity::class.java)
                // NEW_TASK is required to start an activity from an Application context;
                // REORDER_TO_FRONT brings an existing SplashActivity forward instead of stacking a
                // new one.
                intent.flags = (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun setUpWorkManager(){
        log("setUpWorkManager")
        try {
            val config = Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build()

            // WorkManager throws if it is already initialized; the catch logs the error and lets
            // startup continue.
            WorkManager.initialize(this, config)
        } catch (e: Exception) {
            log("setUpWorkManager : catch", e)
        }
    }

}
