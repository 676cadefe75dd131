/*
 * Stateless helpers start share, store and rating intents on the caller's context, format
 * versions, pixels, dates and byte sizes, and work out a file name or extension from a Uri. Launch
 * failures are handled unevenly: some are swallowed, the media-sharing helpers return false, and
 * others reach the caller. getFileName asks the permission manager first, then tries the content
 * resolver, then the Uri path.
 */
package com.gartenix.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import com.gartenix.ApplicationGlobal
import com.gartenix.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonMethods {

    fun shareMyApp(context: Context) {
        // Any launch failure is caught and ignored, so the caller gets no signal.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT, "\n" + "Use this app to open excel files" + "\n\n"
                        + "https://play.google.com/store/apps/details?id=com.example.sheetreader"
            )
            context.startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: java.lang.Exception) {
        }
    }

    fun openMoreApps(context: Context) {
        try {
            // Tries the store app's market scheme first and falls back to the web page; a failure
            // on the fallback is not caught.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=1000000000000000000")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000")
                )
            )
        }
    }

    fun rateUs(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        // Without an app that can view the Uri, ActivityNotFoundException reaches the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun getVersionName(context: Context): String {
        // Kept as the result if the package lookup throws NameNotFoundException.
        var appVersion = "2.3.38"
        try {
            appVersion =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return "V $appVersion"
    }

    fun dpToPixel(context: Context, pixel: Int): Int {
        // With density 2.0, an input of 10 gives (10 * 2.0 + 0.5).toInt() = 20.
        return (pixel * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun changeDrawableTint(
        context: Context,
        drawable: Drawable?,
        tintColor: Int
    ): Drawable? {
        // The tint is set on the DrawableCompat wrapper, and the reference that was passed in is
        // returned; null comes back unchanged.
        if (drawable != null) {
            val wrapDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapDrawable, tintColor)
        }
        return drawable
    }


    // seconds since the epoch
    @SuppressLint("SimpleDateFormat")
    fun timeStampToDate(seconds: Long, format: String = "dd-MMM-yyyy"): String {
        // Seconds become milliseconds for Date; the text follows the device's default locale and
        // time zone.
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(seconds * 1000))
    }

    fun getSize(sizeInBytes: Long): String {
        var s: String
        val kb: Double = sizeInBytes / 1024.toDouble()
        val mb: Double = kb / 1024.toDouble()
        val gb: Double = mb / 1024.toDouble()
        val tb: Double = gb / 1024.toDouble()
        // The raw byte count picks the unit: 1536 gives kb 1.5 and prints 1.50 KB, 1048576 prints
        // 1.00 MB, and 2^40 and above print in TB. String.format uses the default locale, so the
        // decimal separator may be a comma.
        s = if (sizeInBytes < 1024) {
            "$sizeInBytes Bytes"
        } else if (sizeInBytes in 1024..1048575) {
            String.format("%.2f", kb) + " KB"
        } else if (sizeInBytes in 1048576..1073741823) {
            String.format("%.2f", mb) + " MB"
        } else if (sizeInBytes in 1073741824L until 1099511627776L) {
            String.format("%.2f", gb) + " GB"
        } else if (sizeInBytes >= 0) {
            String.format("%.2f", tb) + " TB"
        } else {
            "$sizeInBytes Bytes"
        }
        return s
    }

    fun getFileName(context: Context, uri: Uri): String {
        var result = ""

        // Without the open-files permissions every lookup is skipped and an empty string is
        // returned.
        if (ApplicationGlobal.instance.permissionManager.checkPermissions(context, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
            // From Android Q only the display name is requested; earlier versions also fetch the
            // DATA path for a fallback.
            val proj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                //instead of "MediaStore.Images.Media.DATA" can be used "_data"
                arrayOf(
                    MediaStore.Images.Media.DISPLAY_NAME
                ) else arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA
            )

            try {
                // On an empty cursor getString throws; the catch absorbs that and any query error,
                // leaving result empty for the path fallbacks.
                context.contentResolver.query(uri, proj, null, null, null).use { cursor ->
                    cursor?.moveToFirst()
                    var columnIndex: Int
                    if (cursor != null) {
                        columnIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                        result = cursor.getString(columnIndex) ?: ""
                    }

                    // Below Q an empty display name is replaced by the last DATA path segment,
                    // e.g. /sdcard/docs/a.xlsx gives a.xlsx.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && result.isEmpty() && cursor != null) {
                        columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        result = cursor.getString(columnIndex)?.let { path ->
                            path.substring(path.lastIndexOf("/") + 1, path.length)
                        } ?: ""
                    }
                }
            } catch (ignored: Exception) { }

            if (result.isEmpty()) {
                result = uri.path.toString()
                result = result.substring(result.lastIndexOf("/") + 1, result.length)
            }

            // Covers a path ending in a slash: /docs/ gives an empty substring above, while
            // File(/docs/).name gives docs.
            if (result.isEmpty()) {
                result = File(uri.path.toString()).name
            }
        }
        return result
    }

    fun getExtension(context: Context, uri: Uri?): String {
        var extension = ""
        // Content Uris map the resolver's MIME type to an extension, giving an empty string if
        // either lookup fails; other Uris are parsed from their string, so one ending in
        // report.xlsx gives xlsx.
        extension = if (uri != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        } else {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        }

        return extension
    }

    fun showErrorFileOpen(context: Activity) {
        AlertDialog.Builder(context).apply {
            // Not cancelable, so OK is the only way out, and it calls onBackPressed on the
            // activity.
            setCancelable(false)
            setMessage(context.getString(R.string.e_file_open))
            setPositiveButton(
                context.getString(R.string.ok)
            ) { dialog, which ->
                context.onBackPressed()
            }
        }.create().show()
    }

    fun shareMediaFile(context: Context, uri: Uri, applicationId: String? = null): Boolean {
        var isShareSuccessful = true

        val sub = "${context.getString(R.string.app_name)}\n\nhttps://play.google.com/store/apps/details?id=com.example.sheetreader"
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // A non-null applicationId restricts the share to that package; null lets any matching
            // app appear in the chooser.
            applicationId?.let { setPackage(it) }
            // Grants the receiving app temporary read access to the Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_SUBJECT, sub)
            setDataAndType(uri, context.contentResolver.getType(uri))
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, sub)
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share)
                )
            )
        } catch (e: java.lang.Exception) {
            isShareSuccessful = false
        }

        return isShareSuccessful
    }

    fun shareMediaFiles(context: Context, uri: ArrayList<Uri>, applicationId: String? = null): Boolean {
        var isShareSuccessful = true

        val sub = "${context.getString(R.string.app_name)}\n\nhttps://play.google.com/store/apps/details?id=com.example.sheetreader"
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            applicationId?.let { setPackage(it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_SUBJECT, sub)
            // The whole list is sent under the wildcard type instead of a per-file type.
            type = "*/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, sub)
        }
        try {
            // No chooser wraps this intent, so the system resolves it directly; any launch failure
            // returns false.
            context.startActivity(shareIntent)
        } catch (e: java.lang.Exception) {
            isShareSuccessful = false
        }
        return isShareSuccessful
    }
}
