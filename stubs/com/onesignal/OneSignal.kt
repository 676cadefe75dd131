// Stand-in for the OneSignal push SDK, which no registry here serves. No server sends pushes here,
// so a notification is opened only through openNotification, the push service's side of the
// stand-in.
package com.onesignal

import android.content.Context
import android.util.Log

object OneSignal {

    enum class LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private var logCatLevel = LOG_LEVEL.WARN
    private var visualLevel = LOG_LEVEL.NONE
    private var keptAppId: String? = null
    private var notificationOpenedHandler: OSNotificationOpenedHandler? = null

    val appId: String?
        get() = keptAppId

    @JvmStatic
    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {
        this.logCatLevel = logCatLevel
        this.visualLevel = visualLevel
    }

    @JvmStatic
    fun initWithContext(context: Context) {
        log(LOG_LEVEL.DEBUG, "initWithContext: ${context.packageName}")
    }

    @JvmStatic
    fun setAppId(newAppId: String) {
        keptAppId = newAppId
        log(LOG_LEVEL.DEBUG, "setAppId: $newAppId")
    }

    @JvmStatic
    fun setNotificationOpenedHandler(callback: OSNotificationOpenedHandler?) {
        notificationOpenedHandler = callback
    }

    /**
     * The push service's side of the stand-in: hands a notification the user opened to the kept
     * handler, on the calling thread. Used by tests.
     */
    @JvmStatic
    fun openNotification(result: OSNotificationOpenedResult) {
        log(LOG_LEVEL.DEBUG, "openNotification: launchURL = ${result.notification.launchURL}")
        notificationOpenedHandler?.notificationOpened(result)
    }

    private fun log(level: LOG_LEVEL, message: String) {
        if (level <= logCatLevel) {
            Log.d("OneSignal", message)
        }
    }
}
