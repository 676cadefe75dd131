package com.gartenix

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not part of the test run (README): starts the manifest's launcher activity, lets the splash hand
 * over, and prints the screen it reaches and that screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("Launched ${splash.javaClass.simpleName}: ${texts(splash.window.decorView)}")
        var next: Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        val screen = start(next!!)
        println("Screen reached: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }
}
