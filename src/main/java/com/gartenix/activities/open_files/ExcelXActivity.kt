/*
 * Hands a file to FileOpenActivity as an .xlsx workbook, reading it from a FilePojo extra or from
 * the intent's data URI. The permission request in onCreate and the result callback both use code
 * 101, and either one leads to getData once access is confirmed. getData builds the name and URI,
 * and openFile checks the suffix before passing them on under the file_name and file_uri keys.
 */
package com.gartenix.activities.open_files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.file_open.FileOpenActivity
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants

class ExcelXActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "ExcelXActivity"
        log("onCreate")
        firebaseEvent("excel_x_screen")
        setContentView(R.layout.activity_excel_x)

        // getData runs here only when this call returns true. Otherwise,
        // onRequestPermissionsResult must receive code 101.
        val isGranted = permissionManager.requestPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES, 101)
        if (isGranted) {
            getData()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")

        if (requestCode == 101) {
            // A denied check shows the settings dialog, and the file is not loaded.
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
            // A content URI is built from the pojo's id under the external MediaStore files
            // collection, and the pojo's name is used as-is.
            fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), filePojo.id)
            fileName = filePojo.name
        } else {
            fileUri = intent?.data
            if (fileUri != null) {
                fileName = CommonMethods.getFileName(this, fileUri)
            }
        }

        val fileExtension = CommonMethods.getExtension(this, fileUri)

        // Both values must be present. Otherwise, a missing URI or unresolved name ends in the
        // error message.
        if (fileUri != null && fileName != null) {
            openFile(fileName, fileExtension, fileUri)
        } else {
            CommonMethods.showErrorFileOpen(this)
        }

    }

    private fun openFile(fileName: String, fileExtension: String, fileUri: Uri) {
        log("openFile : fileName = $fileName : fileExtension = $fileExtension : fileUri = $fileUri")

        // sheet.xlsx passes on the case-sensitive name test. sheet.XLSX fails that test but still
        // passes if fileExtension equals xlsx ignoring case.
        if (!fileName.endsWith("xlsx") && !fileExtension.equals("xlsx", true)) {
            CommonMethods.showErrorFileOpen(this)
        } else {
            val intent = Intent(this, FileOpenActivity::class.java)
            intent.putExtra("file_name", fileName)
            intent.putExtra("file_uri", fileUri)
            startActivity(intent)
            // Finishing leaves FileOpenActivity directly above the previous screen.
            finish()
        }
    }
}
