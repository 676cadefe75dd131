// Stand-in for Firebase Crashlytics, which no registry here serves: breadcrumbs are written to
// logcat instead of being kept for crash reports.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i("FirebaseCrashlytics", message)
    }

    companion object {
        private val sharedInstance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = sharedInstance
    }
}
