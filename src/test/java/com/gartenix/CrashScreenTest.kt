/*
 * Sets up the crash library's provider the way a device would at start and hands an uncaught
 * exception to the default handler in place afterwards. The test then checks that the library's
 * error screen is started and that it shows its restart button. A security manager stops the
 * handler's process exit from ending the test run.
 */
package com.gartenix

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.gartenix.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    @Test
    fun anUncaughtExceptionShowsTheErrorScreen() {
        // The host's part: a device creates the manifest's providers at start, Robolectric doesn't.
        Robolectric.setupContentProvider(CaocInitProvider::class.java, "com.gartenix.customactivityoncrashinitprovider")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // This is read after setup, so it is the handler in place once the provider and
        // MainActivity have started.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // The crash handler ends the process after starting its screen: the test's JVM stays.
        System.setSecurityManager(object : SecurityManager() {
            // Every other check passes, so only exit is blocked.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // The exit attempt surfaces here as the SecurityException, which is swallowed.
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        } catch (expected: SecurityException) {
        } finally {
            // The security manager is removed in finally so that later tests run without it.
            System.setSecurityManager(null)
        }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DefaultErrorActivity::class.java, intent).setup().get()
        assertTrue(screen.findViewById<android.view.View>(
            cat.ereza.customactivityoncrash.R.id.customactivityoncrash_error_activity_restart_button
        ).isShown)
    }
}
