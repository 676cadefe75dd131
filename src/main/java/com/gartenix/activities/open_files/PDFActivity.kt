/*
 * Shows a PDF chosen either as a FilePojo extra or as the intent's data URI, once the open-files
 * permissions are granted. onCreate calls getData directly only when the permissions are already
 * held; otherwise onRequestPermissionsResult with code 101 calls it later, or opens a settings
 * dialog on denial. getData resolves fileUri and the toolbar title, then openPdf loads the
 * document into the PDFView. A password error on the first load opens passwordDialog, which
 * reloads with the typed password and uses a callback to either close the dialog or mark the
 * field. The banner ad is paused, resumed and destroyed along with the activity.
 */
package com.gartenix.activities.open_files

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants

class PDFActivity : BaseActivity() {

    private val clMain: ConstraintLayout by lazy { findViewById(R.id.cl_main)!! }
    private val ibBack: ImageButton by lazy { findViewById(R.id.ib_back)!! }
    private val tvToolbarTitle: TextView by lazy { findViewById(R.id.tv_toolbar_title)!! }
    private val ibShare: ImageButton by lazy { findViewById(R.id.ib_share)!! }
    private val progressIndicator: LinearProgressIndicator by lazy { findViewById(R.id.progress_indicator)!! }
    private val pdfView: PDFView by lazy { findViewById(R.id.pdf_view)!! }

    private val flAdMobBanner: FrameLayout by lazy { findViewById(R.id.fl_ad_mob_banner)!! }

    /**
     * Set only by getData, so it stays null until permissions are granted and the share button
     * does nothing before then.
     */
    private var fileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "PDFActivity"
        log("onCreate")
        firebaseEvent("pdf_screen")
        setContentView(R.layout.activity_pdf)

        ibBack.setOnClickListener { onBackPressed() }
        ibShare.setOnClickListener {
            // Permissions are checked again at click time instead of relying on the result from
            // onCreate.
            if (permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
                fileUri?.let { CommonMethods.shareMediaFile(this, it) }
            }
        }

        // The code 101 must match the one tested in onRequestPermissionsResult, or getData would
        // never run after the user grants access.
        if (permissionManager.requestPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES, 101)) {
            getData()
        }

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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        log("onRequestPermissionsResult : requestCode = $requestCode")

        if (requestCode == 101) {
            // Permissions are read back from permissionManager instead of from grantResults.
            val permissionsGranted: Boolean =
                permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)
            if (permissionsGranted) {
                getData()
            } else {
                val text = getString(R.string.msg_storage_permission)
                permissionManager.openSettingDialog(this, text, permissions)
            }
        }
    }

    private fun getData() {
        log("getData")

        val fileName: String?
        if (intent.hasExtra("file_pojo")) {
            val filePojo = intent.getSerializableExtra("file_pojo") as FilePojo
            fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), filePojo.id)
            fileName = filePojo.name
        } else {
            fileUri = intent?.data
            // With no data URI the title stays null and openPdf gets a null uri.
            fileName = fileUri?.let { CommonMethods.getFileName(this, it) }
        }

        log("onCreate : fileName = $fileName : fileUri = $fileUri")
        tvToolbarTitle.text = fileName
        openPdf(fileUri)
    }

    /**
     * On the first load password and passwordCallback are null. On a retry, the callback gets true
     * when the dialog may close (loaded, or failed for another reason) and false for a rejected
     * password.
     */
    private fun openPdf(uri: Uri?, password: String? = null, passwordCallback: ((Boolean) -> Unit)? = null) {
        log("openPdf")

        pdfView.fromUri(uri)
            .password(password)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .spacing(10)
            .onLoad {
                log("onCreate : loadComplete : totalPages = $it")
                // The progress bar is hidden on both success and failure.
                progressIndicator.visibility = View.GONE
                passwordCallback?.invoke(true)
            }
            .onError {
                log("onCreate : onError", it)
                progressIndicator.visibility = View.GONE

                // A null error or message becomes empty, which never matches "password" and so
                // falls to the snackbar branch.
                val msg = it?.message ?: ""
                // A password error on the first load opens the dialog. On a retry it only reports
                // false, so the open dialog stays up and no second dialog is stacked.
                if (msg.contains("password", true) && passwordCallback == null) {
                    passwordDialog(uri)
                } else if (msg.contains("password", true) && passwordCallback != null) {
                    passwordCallback.invoke(false)
                } else {
                    // Any other error on a retry still closes the dialog before the message is
                    // shown.
                    passwordCallback?.invoke(true)
                    Snackbar.make(clMain, it?.message.toString(), Snackbar.LENGTH_LONG).show()
                }
            }
            .onPageChange { page, pageCount ->
                log("onCreate : onPageChanged : page = $page : totalPages = $pageCount")
            }
            .onPageError { page, e ->
                log("onCreate : onPageError : page = $page", e)
                // A failure on one page is shown briefly without stopping the rest of the
                // document.
                Snackbar.make(clMain, e?.message.toString(), Snackbar.LENGTH_SHORT).show()
            }
            .onPageScroll { page, positionOffset ->
                log("onCreate : onPageScrolled : page = $page : positionOffset = $positionOffset")
            }
            .onDraw { canvas, pageWidth, pageHeight, page ->
                log("onCreate : onLayerDrawn : page = $page : pageWidth = $pageWidth : pageHeight = $pageHeight")
            }
            .onDrawAll { canvas, pageWidth, pageHeight, page ->
                log("onCreate : onDrawAll : page = $page : pageWidth = $pageWidth : pageHeight = $pageHeight")
            }
            .onRender { nbPages, pageWidth, pageHeight ->
                log("onCreate : onInitiallyRendered : totalPages = $nbPages : pageWidth = $pageWidth : pageHeight = $pageHeight")
            }
            .load()
    }

    private fun passwordDialog(uri: Uri?) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_password, null, false)
        val etPassword = view.findViewById<EditText>(R.id.et_password)

        val dialog = AlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.enter_password))
            .setIcon(R.drawable.ic_lock)
            .setView(view)
            .setPositiveButton(getString(R.string.ok), null)
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                onBackPressed()
            }
            .setCancelable(false)
            .create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            log("")
            // Each OK press reloads the whole document with the typed text, and an empty field is
            // passed as an empty password.
            openPdf(uri, etPassword.text.toString()) {
                if (it) {
                    dialog.dismiss()
                } else {
                    etPassword.error = getString(R.string.e_password)
                }
            }
        }
    }

}
