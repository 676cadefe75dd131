/*
 * Serves a MediaStore-like Files collection to tests from an in-memory SQLite table, registered
 * under the "media" authority so the app's content resolver reaches it. A test calls install() and
 * then add(), which writes a real file into a folder and inserts a row for it. The app then
 * queries, deletes and opens rows through the resolver. A uri whose last segment is "file" acts on
 * the whole table with the caller's selection. Any other last segment is taken as a row id.
 * openFile opens the row's _data path from disk read-only, and update changes nothing and reports
 * 0 rows.
 */
package com.gartenix

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's media store for tests: MediaStore's external Files collection over SQLite, serving
 * each row's file from disk.
 */
class TestMediaStore : ContentProvider() {

    /**
     * Assigned in onCreate, which Robolectric.setupContentProvider runs before install() returns.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so each install starts with an empty table and
        // nothing carries over between tests.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _size INTEGER, " +
                    "date_modified INTEGER, _data TEXT, mime_type TEXT)"
        )
        return true
    }

    /**
     * FILES ends in "file", so the collection keeps the caller's selection and args. A row uri
     * such as FILES/3 becomes "_id = ?" with arg "3", and the caller's selection is dropped.
     */
    private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<out String>?> =
        if (uri.lastPathSegment == "file") selection to args else "_id = ?" to arrayOf(uri.lastPathSegment!!)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val (sel, selArgs) = where(uri, selection, args)
        return db.query("files", projection, sel, selArgs, null, null, sortOrder)
    }

    /**
     * For a row uri this is that row's mime_type. For the collection it is the first row's type,
     * or null when the table is empty.
     */
    override fun getType(uri: Uri): String? =
        query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * SQLite's new rowid is appended, so the first add in a fresh store yields FILES/1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val (sel, selArgs) = where(uri, selection, args)
        return db.delete("files", sel, selArgs)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The mode argument is not consulted: the descriptor opened below is always read-only.
        val path = query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); it.getString(0) }
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        val FILES: Uri = MediaStore.Files.getContentUri("external")

        /**
         * Returns the created instance so tests can call add on it directly.
         */
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

        /**
         * Goes through the app's resolver, so it sees rows the app deleted.
         */
        fun count(): Int = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
            .query(FILES, null, null, null, null)!!.use { it.count }
    }

    /** Writes the file into dir and adds its row; returns the row's uri. */
    fun add(dir: File, name: String, modified: Long, mime: String, content: ByteArray = workbook(name)): Uri {
        // The file is written before the row is built, so _size records its real length.
        val file = File(dir, name).apply { writeBytes(content) }
        return insert(FILES, ContentValues().apply {
            put("_display_name", name)
            put("_size", file.length())
            put("date_modified", modified)
            put("_data", file.path)
            put("mime_type", mime)
        })
    }
}

/** A workbook whose first sheet's A1 holds the file name: .xlsx names get XSSF, others HSSF. */
fun workbook(name: String, fill: (Workbook) -> Unit = { it.createSheet("Sheet1").createRow(0).createCell(0).setCellValue(name) }): ByteArray {
    // The check ignores case, so "Report.XLSX" gets an XSSF book.
    val book = if (name.endsWith(".xlsx", true)) XSSFWorkbook() else HSSFWorkbook()
    fill(book)
    // The book is written to the stream and closed before the bytes are taken.
    return java.io.ByteArrayOutputStream().also { book.write(it); book.close() }.toByteArray()
}
