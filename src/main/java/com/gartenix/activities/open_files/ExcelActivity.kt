/*
 * Hands a file to FileOpenActivity as an .xls workbook, taking it from a serialized FilePojo extra
 * or the launching intent's data URI. onCreate requests the file-open permissions with code 101
 * and calls getData at once only when that call returns true. Otherwise,
 * onRequestPermissionsResult calls getData after the permissions check passes. getData resolves a
 * name and URI, and openFile validates them, forwards them and finishes this screen.
 */
package com.gartenix.activities.open_files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TabHost
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.file_open.FileOpenActivity
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants

class ExcelActivity : BaseActivity() {

    private val tabHost by lazy { findViewById<TabHost>(R.id.tab_host) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "ExcelActivity"
        log("onCreate")
        firebaseEvent("excel_screen")
        setContentView(R.layout.activity_excel)

        // Code 101 must match the one tested in onRequestPermissionsResult, or a later grant would
        // never load the file.
        val isGranted = permissionManager.requestPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES, 101)
        if (isGranted) {
            getData()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")

        if (requestCode == 101) {
            // The manager re-checks the permissions instead of reading grantResults, and a failed
            // check shows the settings dialog instead.
            if (permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
                getData()
            } else {
                permissionManager.openSettingDialog(this, getString(R.string.msg_storage_permission), permissions)
            }
        }
    }

    private fun getData() {
        log("getData")

        var fileName : String? = null
        val fileUri: Uri?

        if (intent.hasExtra("file_pojo")) {
            val filePojo = intent.getSerializableExtra("file_pojo") as FilePojo
            // The pojo's id is appended as a path segment, so an id of 42 yields the external
            // MediaStore files URI ending in /42.
            fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), filePojo.id)
            fileName = filePojo.name
        } else {
            fileUri = intent?.data
            if (fileUri != null) {
                fileName = CommonMethods.getFileName(this, fileUri)
            }
        }

        val fileExtension = CommonMethods.getExtension(this, fileUri)

        // An intent with neither the extra nor data, or a name that cannot be resolved, shows the
        // error instead of opening.
        if (fileUri != null && fileName != null) {
            openFile(fileName, fileExtension, fileUri)
        } else {
            CommonMethods.showErrorFileOpen(this)
        }

    }

    private fun openFile(fileName: String, fileExtension: String, fileUri: Uri) {
        log("openFile : fileName = $fileName : fileExtension = $fileExtension : fileUri = $fileUri")

        // Either test is enough. book.xls passes on its name, but book.xlsx ends in xlsx, so it
        // passes only if fileExtension equals xls in any case.
        if (!fileName.endsWith("xls") && !fileExtension.equals("xls", true)) {
            CommonMethods.showErrorFileOpen(this)
        } else {
            val intent = Intent(this, FileOpenActivity::class.java)
            intent.putExtra("file_name", fileName)
            intent.putExtra("file_uri", fileUri)
            startActivity(intent)
            // Finishing after the launch removes this screen from the back stack.
            finish()
        }
    }
}
