/*
 * Runs the home screen: on creation it shows a splash interstitial, loads a native ad into the
 * main frame, wires the buttons and prebuilds an exit dialog that carries its own native ad. Back
 * presses only show that dialog, and only its Yes button reaches the default back handling.
 * Opening files first secures storage access: on Android 11+ through the all-files-access settings
 * screen (request 102), earlier through a runtime permission request (101); both result callbacks
 * call openFiles again, which then starts FilesActivity. The two native ads are kept in fields so
 * onDestroy can release them, and premium status hides the ad views.
 */
package com.gartenix.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.ApplicationGlobal
import com.gartenix.R
import com.gartenix.ui.CustomButton
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants

class MainActivity : BaseActivity() {

    /**
     * Resolved on first access and then cached, so the first access must come after setContentView
     * in onCreate, including any earlier call to updatePremiumPro.
     */
    private val ibRemoveAds by lazy { findViewById<ImageButton>(R.id.ib_remove_ads) }
    private val flAdMobNative by lazy { findViewById<FrameLayout>(R.id.fl_ad_mob_native) }
    private var exitDialog: AlertDialog? = null

    /**
     * Ad shown in the main screen frame, stored by the load callback.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Ad of the current exit dialog; each rebuild of the dialog replaces it.
     */
    private var nativeAdExit: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "MainActivity"
        log("onCreate")
        setContentView(R.layout.activity_main)

        adMobManager.showInterstitialSplash(this)

        // The callback keeps the loaded ad so that onDestroy can release it.
        adMobManager.showNativeAd(this, flAdMobNative) { nativeAd = it }
        Glide.with(this).load(R.drawable.animated_gif).apply(RequestOptions().centerCrop())
            .into(findViewById(R.id.iv_cross_promotion))

        setUpViews()
        setUpExitDialog()
    }

    override fun onDestroy() {
        log("onDestroy")
        // Both ads are released before super.onDestroy; a field that is still null is passed as
        // is.
        adMobManager.destroyNative(nativeAd)
        adMobManager.destroyNative(nativeAdExit)
        super.onDestroy()
    }

    override fun onBackPressed() {
        log("onBackPressed")
        // Back never finishes the activity here; the dialog is not cancelable, so the user must
        // pick one of its buttons.
        exitDialog?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")
        when (requestCode) {
            // 101 is the request code that openFiles passes to requestPermissions below Android
            // 11.
            101 -> {
                // Granted: openFiles runs again, now finds the permission held and starts
                // FilesActivity. Denied: a dialog pointing to the app settings is shown for the
                // requested permissions.
                if (permissionManager.checkPermissions(
                        this, Constants.Permissions.PERMISSIONS_OPEN_FILES
                    )
                ) {
                    openFiles()
                } else {
                    permissionManager.openSettingDialog(
                        this, getString(R.string.msg_storage_permission), permissions
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 comes from the all-files-access settings screen; resultCode is not consulted, and
        // the grant is decided only by isExternalStorageManager, so a refusal does nothing.
        if (requestCode == 102 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) openFiles()
        }
    }

    override fun updatePremiumPro(isEnabled: Boolean) {
        super.updatePremiumPro(isEnabled)
        log("updatePremiumPro : isEnabled = $isEnabled")
        // Premium hides both the remove-ads button and the native ad frame; non-premium shows both
        // again.
        if (isEnabled) {
            ibRemoveAds.visibility = View.GONE
            flAdMobNative.visibility = View.GONE
        } else {
            ibRemoveAds.visibility = View.VISIBLE
            flAdMobNative.visibility = View.VISIBLE
        }
    }

    private fun setUpViews() {
        log("setUpViews")
        findViewById<TextView>(R.id.tv_version_name).text = CommonMethods.getVersionName(this)
        ibRemoveAds.setOnClickListener {
            // The premium sheet opens first, then an interstitial is requested for the click.
            premiumPopup()
            adMobManager.showInterstitialButtonClick(this)
        }
        findViewById<CustomButton>(R.id.cb_xls_files).setOnClickListener { openFiles() }
        findViewById<ImageView>(R.id.iv_cross_promotion).setOnClickListener {
            // The link is read from remote config on each click, so it uses the values active at
            // that moment.
            val remoteConfig = ApplicationGlobal.instance.firebaseRemoteConfig
            val link = remoteConfig.getString("floating_button_link")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        findViewById<CustomButton>(R.id.cb_more_apps).setOnClickListener {
            CommonMethods.openMoreApps(this)
        }
        findViewById<CustomButton>(R.id.cb_share_app).setOnClickListener {
            CommonMethods.shareMyApp(this)
        }
        findViewById<CustomButton>(R.id.cb_rate_us).setOnClickListener {
            CommonMethods.rateUs(this)
        }
    }

    private fun openFiles() {
        log("openFiles")
        // Android 11+ uses all-files access instead of the runtime permission flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startActivity(Intent(this, FilesActivity::class.java))
            } else {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The package URI opens the settings entry for this app only.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 102)
            }
        } else {
            // When this returns true FilesActivity starts at once; otherwise the flow continues in
            // onRequestPermissionsResult with code 101.
            if (permissionManager.requestPermissions(
                    this, Constants.Permissions.PERMISSIONS_OPEN_FILES, 101
                )
            ) {
                startActivity(Intent(this, FilesActivity::class.java))
            }
        }
    }

    private fun setUpExitDialog() {
        log("setUpExitDialog")
        // Inflated without a parent because the dialog becomes the view's host through setView.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_exit, null, false)
        adMobManager.showNativeAd(
            this, view.findViewById(R.id.fl_native_ad)
        ) {
            // A rebuilt dialog's ad replaces the previous one, which is released first.
            adMobManager.destroyNative(nativeAdExit)
            nativeAdExit = it
        }
        // Yes calls super.onBackPressed, which skips this class's override and so does not just
        // reopen the dialog. No and Rate Us call setUpExitDialog, which builds a new dialog with a
        // new view and native ad and replaces exitDialog.
        exitDialog = AlertDialog.Builder(this).setCancelable(false)
            .setTitle(getString(R.string.exit_msg)).setPositiveButton(getString(R.string.yes)) { _, _ ->
                super.onBackPressed()
            }.setNegativeButton(getString(R.string.no)) { _, _ ->
                setUpExitDialog()
            }.setNeutralButton(getString(R.string.rate_us)) { _, _ ->
                CommonMethods.rateUs(this)
                setUpExitDialog()
            }.setView(view).create()
    }

    private fun premiumPopup() {
        log("premiumPopup")
        val dialog = BottomSheetDialog(this, R.style.PremiumSheetDialog)
        dialog.setContentView(R.layout.bottom_sheet_premium_purchase)

        // The sheet is dismissed before the purchase for the "remove_ads" product starts.
        dialog.findViewById<ConstraintLayout>(R.id.cl_buy_premium)?.setOnClickListener {
            dialog.dismiss()
            purchase("remove_ads")
        }

        dialog.findViewById<TextView>(R.id.tv_price)?.also {
            // Formats as "<for text> <price>", taking the stored price and falling back to the
            // built-in default when none is stored.
            it.text = String.format(
                "%s %s",
                getString(R.string.for_),
                sharedPrefManager.getString(
                    "remove_ads_price", "\$ 0.99"
                )
            )
        }

        // Expand BottomSheet Dialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Opens the sheet fully expanded so its whole content shows without dragging; skipped if
        // the container is not found.
        if (bottomSheet != null) {
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.show()
    }

}
