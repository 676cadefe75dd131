/*
 * Helpers shared by the Robolectric tests: driving the paused main looper, granting storage
 * access, reaching the latest dialog and collecting the texts a screen shows.
 */
package com.gartenix

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until the condition holds; background work really runs meanwhile. */
fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    // Each pass runs the posted main-thread work and then checks the condition. The 50 ms sleep
    // lets background threads post their results. A condition that is already true returns after
    // one idle without sleeping.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Fails the test with "timed out" once the deadline has passed.
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(50)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun grantStoragePermissions() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

/** The texts shown under the view, in layout order, blank ones left out. */
fun texts(view: View): List<String> = when {
    // A hidden view hides its whole subtree.
    !view.isShown -> emptyList()
    // Buttons and EditTexts are TextViews, so their text is collected too.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Android R+ all-files access, which the system settings screen grants. */
fun setAllFilesAccess(granted: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated")
    // Granted maps to MODE_ALLOWED and denied to MODE_ERRORED, both for the app's own uid and
    // package.
    shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
        "android:manage_external_storage", app.applicationInfo.uid, app.packageName,
        if (granted) android.app.AppOpsManager.MODE_ALLOWED else android.app.AppOpsManager.MODE_ERRORED
    )
}
