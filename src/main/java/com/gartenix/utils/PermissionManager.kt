package com.gartenix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.gartenix.R

class PermissionManager {

    /**
     * True only when every one of the permissions is granted.
     */
    fun checkPermissions(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * True when every permission is granted already. Otherwise asks for them with requestCode,
     * whose answer reaches the activity's onRequestPermissionsResult, and returns false.
     */
    fun requestPermissions(activity: Activity, permissions: Array<out String>, requestCode: Int): Boolean {
        if (checkPermissions(activity, permissions)) return true
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
        return false
    }

    /**
     * Explains the denial and offers this app's system settings page, where the permissions can
     * still be granted.
     */
    fun openSettingDialog(activity: Activity, message: String, permissions: Array<out String>) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.settings)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .create()
            .show()
    }
}
