/*
 * Opens a document in the PDFTron DocumentActivity viewer, taking the file from a FilePojo extra
 * or the intent's data URI. Like the other open-file screens, it requests permissions with code
 * 101 and loads either straight from onCreate or after onRequestPermissionsResult confirms access.
 * getData resolves the name and URI. It then builds a viewer config in a coroutine and, back on
 * the main dispatcher, opens the viewer and finishes this activity. Unlike the Excel screens,
 * there is no extension check and no error path before the viewer is opened.
 */
package com.gartenix.activities.open_files

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.DocumentActivity
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfficeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "OfficeActivity"
        log("onCreate")
        firebaseEvent("office_screen")
        setContentView(R.layout.activity_office)

        // When this returns false, loading waits for the permission result with the same code 101.
        val isGranted = permissionManager.requestPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES, 101)

        if (isGranted) {
            getData()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")

        if (requestCode == 101) {
            // If the re-check fails, the settings dialog is shown rather than opening anything.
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
            // The id becomes the last path segment of the external MediaStore files URI.
            fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), filePojo.id)
            fileName = filePojo.name
        } else {
            // With no pojo extra, the caller's data URI is used, and the name is looked up only
            // when that URI is non-null.
            fileUri = intent?.data
            if (fileUri != null) {
                fileName = CommonMethods.getFileName(this, fileUri)
            }
        }

        log("onCreate : fileName = $fileName : fileUri = $fileUri")

        // Build the viewer config off the main thread, then open the document on the main thread
        GlobalScope.launch {
            // The config shows a read-only viewer with no bookmarks, editing, fullscreen, layers
            // option or toolbar switcher, caches URL downloads in cacheDir and uses fileName as
            // the toolbar title.
            val config = ViewerConfig.Builder()
                .openUrlCachePath(cacheDir.absolutePath)
                .fullscreenModeEnabled(false)
                .showBookmarksView(false)
                .showUserBookmarksList(false)
                .userBookmarkCreationEnabled(false)
                .userBookmarksListEditingEnabled(false)
                .documentEditingEnabled(false)
                .toolbarTitle(fileName)
                .showViewLayersToolbarOption(false)
                .showToolbarSwitcher(false)
                .build()

            withContext(Dispatchers.Main) {
                // Finishing right after openDocument leaves only the viewer on the stack.
                DocumentActivity.openDocument(this@OfficeActivity, fileUri, config)
                finish()
            }
        }
    }
}
