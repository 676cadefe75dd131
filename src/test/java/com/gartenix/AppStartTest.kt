/*
 * Launches the splash on a fresh install and checks the version label. It then waits for the
 * splash to start MainActivity and clear the first-launch flag, and pauses it to see it finish.
 */
package com.gartenix

import android.content.Intent
import android.widget.TextView
import com.gartenix.activities.MainActivity
import com.gartenix.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashShowsVersionWaitsAndOpensMainScreen() {
        val app = ApplicationGlobal.instance
        assertSame(RuntimeEnvironment.getApplication(), app)
        // Nothing has been stored yet, so the default true comes back.
        assertTrue(app.sharedPrefManager.getBoolean("is_first_launch", true))

        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        assertEquals("V 2.3.38", splash.findViewById<TextView>(R.id.tv_version_name).text.toString())

        val started = System.currentTimeMillis()
        var next: Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        // The first launch waits 5 s.
        assertTrue(System.currentTimeMillis() - started >= 4_500)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Once the main screen has started, the flag reads false even with true as the default, so
        // later launches are not first launches.
        assertFalse(app.sharedPrefManager.getBoolean("is_first_launch", true))

        // Covered by MainActivity, the splash finishes itself.
        controller.pause()
        assertTrue(splash.isFinishing)
    }
}
