package com.gartenix.activities.open_files

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.gartenix.R
import com.gartenix.TestMediaStore
import com.gartenix.grantStoragePermissions
import com.gartenix.idle
import com.gartenix.latestDialog
import com.gartenix.model.FilePojo
import com.gartenix.texts
import com.gartenix.waitFor
import com.github.barteksc.pdfviewer.PDFView
import com.pdftron.pdf.config.ViewerConfig
import com.pdftron.pdf.controls.DocumentActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewersTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() = grantStoragePermissions()

    /**
     * The write callback runs before the intent is built, so the file exists when the screen opens
     * it.
     */
    private fun view(name: String, write: (File) -> Unit): Intent {
        val file = File(folder.root, name).also(write)
        return Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
    }

    private fun pdf(name: String, pages: Int, password: String? = null) = view(name) { file ->
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            // The owner password is fixed and the argument becomes the user password, which
            // opening the document requires. That requirement is what makes the screen ask. A null
            // password leaves the PDF unprotected.
            password?.let { doc.protect(StandardProtectionPolicy("owner", it, AccessPermission()).apply { encryptionKeyLength = 128 }) }
            doc.save(file)
        }
    }

    @Test
    fun pdfShowsItsTitleAndLoadsTheDocument() {
        val activity = Robolectric.buildActivity(PDFActivity::class.java, pdf("guide.pdf", 3)).setup().get()
        assertEquals("guide.pdf", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val progress = activity.findViewById<View>(R.id.progress_indicator)
        // The screen hides the indicator only once the background load has reported back on the
        // main thread.
        waitFor { progress.visibility == View.GONE }
        assertEquals(3, activity.findViewById<PDFView>(R.id.pdf_view).pageCount)
        // An unencrypted PDF brings up no password prompt.
        assertNull(latestDialog())

        activity.findViewById<View>(R.id.ib_share).performClick()
        // The started activity is a chooser whose EXTRA_INTENT carries the actual SEND intent.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.dataString!!.endsWith("guide.pdf"))
    }

    @Test
    fun anEncryptedPdfAsksForItsPasswordAndMarksAWrongOne() {
        val activity = Robolectric.buildActivity(PDFActivity::class.java, pdf("secret.pdf", 2, "s3cret")).setup().get()
        // The dialog appears only after the background load fails for lack of the password.
        waitFor { latestDialog() != null }
        val dialog = latestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.et_password)

        field.setText("wrong")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wrong password triggers another background load, so the field's error appears later
        // while the dialog stays open.
        waitFor { field.error != null }
        assertEquals("Wrong password", field.error.toString())
        assertTrue(dialog.isShowing)

        field.setText("s3cret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The right password closes the dialog, and the reload reports the document's 2 pages.
        waitFor { !dialog.isShowing }
        assertEquals(2, activity.findViewById<PDFView>(R.id.pdf_view).pageCount)
    }

    @Test
    fun aBrokenPdfFromTheFilesListShowsItsError() {
        // In a fresh store this is row 1, and the row uri's last segment becomes the first
        // FilePojo argument.
        val row = TestMediaStore.install().add(folder.root, "broken.pdf", 1, "application/pdf", "not a pdf".toByteArray())
        val intent = Intent().putExtra("file_pojo", FilePojo(row.lastPathSegment!!, "broken.pdf", 9, 1, ""))
        val activity = Robolectric.buildActivity(PDFActivity::class.java, intent).setup().get()
        val progress = activity.findViewById<View>(R.id.progress_indicator)
        waitFor { progress.visibility == View.GONE }
        // One more pass shows anything posted after the indicator hid, such as the Snackbar,
        // before the texts are read.
        idle()
        val texts = texts(activity.window.decorView)
        assertEquals("broken.pdf", texts[0])
        // Besides the title, the Snackbar's message: PDFBox's parse error.
        assertEquals(texts.toString(), 2, texts.size)
        // The bytes are simply not a PDF, so the error must not be about a password, and no
        // password dialog may appear.
        assertFalse(texts[1].contains("password", true))
        assertNull(latestDialog())
    }

    @Test
    fun cancellingThePasswordGoesBack() {
        val activity = Robolectric.buildActivity(PDFActivity::class.java, pdf("locked.pdf", 1, "pw")).setup().get()
        waitFor { latestDialog() != null }
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Runs the posted work so the cancel has finished the activity before the check.
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textShowsTheFilesTextAndAnUnreadableFileGetsTheErrorDialog() {
        val activity = Robolectric.buildActivity(TextActivity::class.java, view("todo.txt") {
            // The file has a CRLF line break, yet the screen must show plain newlines with one
            // after the last line, as asserted below.
            it.writeText("milk\r\nbread")
        }).setup().get()
        assertEquals("todo.txt", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertEquals("milk\nbread\n", activity.findViewById<TextView>(R.id.tv_data).text.toString())
        assertNull(latestDialog())
        // The banner slot gets no ad: the stand-in answers no fill, and before any purchase
        // check the app counts as premium.
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.fl_ad_mob_banner).childCount)
        activity.findViewById<View>(R.id.ib_share).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.dataString!!.endsWith("todo.txt"))

        // gone.txt is never written, so opening it fails. The error dialog is the AppCompat kind,
        // unlike the framework dialog PDFActivity uses for passwords.
        val missing = Intent(Intent.ACTION_VIEW, Uri.fromFile(File(folder.root, "gone.txt")))
        Robolectric.buildActivity(TextActivity::class.java, missing).setup()
        assertTrue((latestDialog() as androidx.appcompat.app.AlertDialog).isShowing)
    }

    @Test
    fun officeOpensTheDocumentViewerReadOnlyWithTheNameAsTitleAndCloses() {
        val activity = Robolectric.buildActivity(OfficeActivity::class.java, view("letter.docx") {
            it.writeText("docx")
        }).setup().get()
        var next: Intent? = null
        // The hand-off may come after a posted step, so the test waits for it.
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(DocumentActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.data.toString().endsWith("letter.docx"))
        assertTrue(activity.isFinishing)
        val extras = next!!.extras!!
        @Suppress("DEPRECATION")
        val config = extras.keySet().map { extras.get(it) }.filterIsInstance<ViewerConfig>().single()
        assertEquals("letter.docx", config.toolbarTitle)
        assertFalse(config.documentEditingEnabled)

        val viewer = Robolectric.buildActivity(DocumentActivity::class.java, next).setup().get()
        val texts = texts(viewer.window.decorView)
        assertEquals(listOf("letter.docx", next!!.data.toString()), texts)
    }
}
