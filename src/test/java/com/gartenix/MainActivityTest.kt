/*
 * Robolectric tests of MainActivity: the version label and the buttons' intents, the file-access
 * flow on current Android and before Android R, the exit dialog, the premium sheet, and how the
 * stored premium flag hides ad views. Each test launches a fresh activity and reads the started
 * intents, dialogs and permission requests from Robolectric shadows, which hand out each started
 * intent once.
 */
package com.gartenix

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gartenix.activities.FilesActivity
import com.gartenix.activities.MainActivity
import com.gartenix.ui.CustomButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * A CustomButton holds its own tv_title, so the lookup goes through the button.
     */
    private fun MainActivity.title(id: Int): String =
        findViewById<CustomButton>(id).findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun showsVersionAndButtonsThatSendTheirIntents() {
        val main = launch()
        assertEquals("V 2.3.38", main.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals("Excel Files", main.title(R.id.cb_xls_files))
        assertEquals("Rate Us", main.title(R.id.cb_rate_us))
        val shadow = shadowOf(main)

        main.findViewById<View>(R.id.cb_more_apps).performClick()
        assertEquals("market://dev?id=1000000000000000000", shadow.nextStartedActivity.dataString)
        main.findViewById<View>(R.id.cb_share_app).performClick()
        // Share goes through a chooser, and the actual share intent is its EXTRA_INTENT.
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("open excel files"))
        main.findViewById<View>(R.id.cb_rate_us).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.gartenix", shadow.nextStartedActivity.dataString)
        // The cross-promotion link comes from the remote config defaults.
        main.findViewById<ImageView>(R.id.iv_cross_promotion).performClick()
        assertEquals(
            "https://play.google.com/store/apps/dev?id=1000000000000000000", shadow.nextStartedActivity.dataString
        )
    }

    @Test
    fun excelFilesAsksForAllFilesAccessThenOpensTheList() {
        val main = launch()
        val shadow = shadowOf(main)
        // The test starts without all-files access, so the click has to ask for it.
        setAllFilesAccess(false)
        main.findViewById<View>(R.id.cb_xls_files).performClick()
        val request = shadow.nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertEquals(102, request.requestCode)
        // The same request also shows up as a started activity; its data names this app's package,
        // so settings opens for this app.
        assertEquals("package:com.gartenix", shadow.nextStartedActivity.data.toString())

        // Back from settings without access: nothing opens.
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // A result without access starts nothing.
        assertNull(shadow.nextStartedActivity)

        setAllFilesAccess(true)
        // With access, the result opens the files list; after that a click opens it directly
        // without asking.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(FilesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.cb_xls_files).performClick()
        assertEquals(FilesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun beforeAndroidRExcelFilesAsksForStoragePermissionAndADenialOffersSettings() {
        val main = launch()
        val shadow = shadowOf(main)
        // SDK_INT is set to Q so that the click takes the runtime-permission path; finally sets it
        // back.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            main.findViewById<View>(R.id.cb_xls_files).performClick()
            val request = shadow.lastRequestedPermission
            assertEquals(101, request.requestCode)
            // Robolectric records the permission request as a started activity with this action.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.nextStartedActivity.action)
            val permissions = request.requestedPermissions
            // With every permission denied, the app shows a dialog whose positive button opens the
            // app's settings page.
            main.onRequestPermissionsResult(101, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
            (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            val settings = shadow.nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:com.gartenix", settings.dataString)

            grantStoragePermissions()
            // An IntArray starts filled with 0, which is PERMISSION_GRANTED, so this result grants
            // everything and opens the list.
            main.onRequestPermissionsResult(101, permissions, IntArray(permissions.size))
            assertEquals(FilesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }

    @Test
    fun backShowsTheExitDialogWhoseNoAndRateUsBuildItAnewAndYesLeaves() {
        val main = launch()
        main.onBackPressed()
        val first = latestDialog() as AlertDialog
        assertTrue(first.isShowing)
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        main.onBackPressed()
        val rated = latestDialog() as AlertDialog
        // Each back press builds a new dialog rather than reusing the last one.
        assertNotSame(first, rated)
        // The neutral button is Rate Us, which opens the store page.
        rated.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("https://play.google.com/store/apps/details?id=com.gartenix", shadowOf(main).nextStartedActivity.dataString)
        main.onBackPressed()
        val second = latestDialog() as AlertDialog
        assertNotSame(rated, second)
        // The positive button is Yes, which finishes the activity.
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun removeAdsOpensThePremiumSheetWithTheStoredPrice() {
        val main = launch()
        main.findViewById<ImageButton>(R.id.ib_remove_ads).performClick()
        val sheet = latestDialog() as BottomSheetDialog
        // With no stored price, the sheet shows the default "$ 0.99".
        assertEquals("Remove all ads for \$ 0.99", sheet.findViewById<TextView>(R.id.tv_price)!!.text.toString())

        // A stored price replaces the default the next time the sheet opens.
        ApplicationGlobal.instance.sharedPrefManager.putString("remove_ads_price", "€ 1,09")
        main.findViewById<ImageButton>(R.id.ib_remove_ads).performClick()
        val again = latestDialog() as BottomSheetDialog
        assertEquals("Remove all ads for € 1,09", again.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        // The buy area closes the sheet and starts the purchase; with no store nothing launches.
        again.findViewById<View>(R.id.cl_buy_premium)!!.performClick()
        assertTrue(!again.isShowing)
    }

    @Test
    fun premiumHidesRemoveAdsAndTheNativeAdSlot() {
        val prefs = ApplicationGlobal.instance.sharedPrefManager
        // With false stored, both the remove-ads button and the native ad slot are visible.
        prefs.putBoolean("remove_ads_enabled", false)
        val free = launch()
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.ib_remove_ads).visibility)
        assertEquals(View.VISIBLE, free.findViewById<FrameLayout>(R.id.fl_ad_mob_native).visibility)

        // With true stored, both are gone.
        prefs.putBoolean("remove_ads_enabled", true)
        val premium = launch()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.ib_remove_ads).visibility)
        assertEquals(View.GONE, premium.findViewById<FrameLayout>(R.id.fl_ad_mob_native).visibility)
    }
}
