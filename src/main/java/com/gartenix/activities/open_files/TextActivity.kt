/*
 * Shows a text file's content in a text view, with a toolbar title, a share button and a banner
 * ad. The file comes either from a serialized FilePojo extra, turned into a MediaStore external
 * files URI by its id, or from the intent's data URI. getData runs from onCreate when
 * requestPermissions returns true. Otherwise it runs from onRequestPermissionsResult once the
 * permission check passes, and a settings dialog opens if it fails. The banner is shown in
 * onCreate and is resumed, paused and destroyed with the activity lifecycle.
 */
package com.gartenix.activities.open_files

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset

class TextActivity : BaseActivity() {

    private val ibBack by lazy { findViewById<ImageButton>(R.id.ib_back) }
    private val tvToolbarTitle by lazy { findViewById<TextView>(R.id.tv_toolbar_title) }
    private val ibShare by lazy { findViewById<ImageButton>(R.id.ib_share) }
    private val tvData by lazy { findViewById<TextView>(R.id.tv_data) }
    private val flAdMobBanner by lazy { findViewById<FrameLayout>(R.id.fl_ad_mob_banner) }

    /**
     * Set only by getData, so until the file is resolved it stays null and sharing does nothing.
     */
    private var fileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "TextActivity"
        log("onCreate")
        firebaseEvent("text_screen")
        setContentView(R.layout.activity_text)

        ibBack.setOnClickListener {
            onBackPressed()
        }

        // Share checks the permissions again without requesting them, and does nothing when no URI
        // was resolved.
        ibShare.setOnClickListener {
            if (permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
                fileUri?.let { fileUri ->
                    CommonMethods.shareMediaFile(this, fileUri)
                }
            }
        }

        // Request code 101 must match the branch in onRequestPermissionsResult, or the file is
        // never loaded after the user grants access.
        if (permissionManager.requestPermissions(
                this,
                Constants.Permissions.PERMISSIONS_OPEN_FILES,
                101
            )
        ) {
            getData()
        }
        // The banner is shown whether or not the permissions were granted.
        adMobManager.showBannerAd(this, flAdMobBanner)
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        adMobManager.resumeBanner(flAdMobBanner)
    }

    override fun onPause() {
        log("onPause")
        adMobManager.pauseBanner(flAdMobBanner)
        super.onPause()
    }

    override fun onDestroy() {
        log("onDestroy")
        adMobManager.destroyBanner(flAdMobBanner)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")
        when (requestCode) {
            101 -> {
                if (permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
                    getData()
                } else {
                    // The permissions array from the result is passed through, so the dialog
                    // covers the permissions that were just requested.
                    permissionManager.openSettingDialog(
                        this,
                        getString(R.string.msg_storage_permission),
                        permissions
                    )
                }
            }
        }
    }

    private fun getData() {
        log("getData")
        // Stays null when neither source yields a name, which sends the code to the error path
        // below.
        var fileName: String? = null
        if (intent.hasExtra("file_pojo")) {
            val filePojo = intent.getSerializableExtra("file_pojo") as FilePojo
            fileUri = Uri.withAppendedPath(
                MediaStore.Files.getContentUri("external"),
                filePojo.id
            )
            fileName = filePojo.name
        } else {
            // A missing data URI leaves both fileUri and fileName null.
            fileUri = intent?.data
            fileUri?.let { uri ->
                fileName = CommonMethods.getFileName(this, uri)
            }
        }

        log("onCreate : fileName = $fileName : fileUri = $fileUri")
        tvToolbarTitle.text = fileName
        try {
            // A URI whose name could not be resolved is treated the same as a missing file.
            if (fileUri != null && fileName != null) {
                val inputStream = contentResolver.openInputStream(fileUri!!)
                val bufferedReader =
                    BufferedReader(InputStreamReader(inputStream, Charset.forName("UTF-8")))

                // readLines drops line terminators, and the loop adds "\n" after each line, so
                // "a\r\nb" is shown as "a\nb\n". The whole file is held in memory.
                val lines = bufferedReader.readLines()
                var strData = ""
                for (str in lines) {
                    strData += "$str\n"
                }

                tvData.text = strData
            } else {
                CommonMethods.showErrorFileOpen(this)
            }
        } catch (e: Exception) {
            // Any exception while opening or reading shows the same error as a missing URI or
            // name.
            CommonMethods.showErrorFileOpen(this)
        }
    }

}
