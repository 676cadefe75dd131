/*
 * Queries the media store for files whose display name ends in .xls or .xlsx, sorted by modified
 * time descending, wraps each row in a FilePojo and hands the list to FilesAdapter. A tap opens
 * the file in ExcelXActivity or ExcelActivity, depending on its extension. A long press turns on
 * delete mode, which shows the delete button and makes taps select rows instead. The adapter's
 * deleteEnabled flag is the state that the click listener, the back button and setDeleteMode all
 * share. Deleting removes each selected row through the content resolver, leaves delete mode and
 * queries the store again.
 */
package com.gartenix.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.R
import com.gartenix.activities.open_files.ExcelActivity
import com.gartenix.activities.open_files.ExcelXActivity
import com.gartenix.adapters.FilesAdapter
import com.gartenix.model.FilePojo

/**
 * Lists the Excel files of the media store, newest first. A long press starts delete mode, where
 * taps select rows for the delete button.
 */
class FilesActivity : BaseActivity() {

    private val ibBack by lazy { findViewById<ImageButton>(R.id.ib_back) }
    private val ibDelete by lazy { findViewById<ImageButton>(R.id.ib_delete) }
    private val rvFiles by lazy { findViewById<RecyclerView>(R.id.rv_files) }

    private val filesAdapter = FilesAdapter()
    /**
     * The list last given to the adapter; deleteSelected reads the selected flags from its items.
     */
    private var files = ArrayList<FilePojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "FilesActivity"
        log("onCreate")
        firebaseEvent("files_screen")
        setContentView(R.layout.activity_files)
        // Opening this screen counts toward the screen-open interstitial; AppServicesTest checks
        // that the count rises by one.
        adMobManager.showInterstitialScreenOpen(this)

        ibBack.setOnClickListener { onBackPressed() }
        ibDelete.setOnClickListener { deleteSelected() }

        // In delete mode the adapter has already flipped the row's selection, so a tap opens
        // nothing.
        filesAdapter.itemClickListener = { _, item ->
            if (!filesAdapter.deleteEnabled) openFile(item)
        }
        filesAdapter.longClick = { setDeleteMode(true) }
        rvFiles.layoutManager = LinearLayoutManager(this)
        rvFiles.adapter = filesAdapter

        loadFiles()
    }

    /**
     * In delete mode, back only leaves the mode and clears the selections; a second back closes
     * the screen.
     */
    override fun onBackPressed() {
        log("onBackPressed : deleteEnabled = ${filesAdapter.deleteEnabled}")
        if (filesAdapter.deleteEnabled) {
            setDeleteMode(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun loadFiles() {
        log("loadFiles")
        val list = ArrayList<FilePojo>()
        // This column order fixes the indexes read below: 0 id, 1 name, 2 size, 3 modified time, 4
        // path.
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATA
        )
        // LIKE ignores the letter case of ASCII names.
        val selection = "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? OR " +
                "${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?"
        // LIKE matches the whole name, so "%.xls" matches a.xls but not a.xlsx, which is why both
        // patterns are passed. A null cursor leaves the list empty, and the screen shows no rows.
        contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection,
            arrayOf("%.xls", "%.xlsx"), "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    FilePojo(
                        id = cursor.getLong(0).toString(),
                        name = cursor.getString(1) ?: "",
                        size = cursor.getLong(2),
                        modifiedTime = cursor.getLong(3),
                        path = cursor.getString(4) ?: ""
                    )
                )
            }
        }
        log("loadFiles : count = ${list.size}")
        files = list
        filesAdapter.setData(files)
    }

    private fun openFile(item: FilePojo) {
        log("openFile : name = ${item.name}")
        // The check ignores case, so REPORT.XLSX goes to ExcelXActivity; every other name,
        // including .xls, goes to ExcelActivity.
        val activity = if (item.name.endsWith(".xlsx", true)) {
            ExcelXActivity::class.java
        } else {
            ExcelActivity::class.java
        }
        startActivity(Intent(this, activity).putExtra("file_pojo", item))
    }

    private fun setDeleteMode(enabled: Boolean) {
        log("setDeleteMode : enabled = $enabled")
        filesAdapter.deleteEnabled = enabled
        if (!enabled) {
            // Clearing the flags when leaving means the next delete mode starts with nothing
            // selected.
            for (file in files) file.selected = false
        }
        ibDelete.visibility = if (enabled) View.VISIBLE else View.GONE
        filesAdapter.notifyDataSetChanged()
    }

    private fun deleteSelected() {
        val collection = MediaStore.Files.getContentUri("external")
        // filter builds a separate list first, so files isn't walked while rows are deleted;
        // delete returns the number of rows removed, which is 0 when a file is already gone.
        for (file in files.filter { it.selected }) {
            val deleted = contentResolver.delete(Uri.withAppendedPath(collection, file.id), null, null)
            log("deleteSelected : name = ${file.name} : deleted = $deleted")
        }
        // Leaving the mode first clears the old list's selection and hides the button; the reload
        // then lists only what the store still holds.
        setDeleteMode(false)
        loadFiles()
    }
}
