/*
 * Tests the spreadsheet path. ExcelActivity (.xls) and ExcelXActivity (.xlsx) check the file
 * name's extension and forward file_name and file_uri to FileOpenActivity. FileOpenActivity parses
 * the workbook with POI, shows one tab per sheet and renders the selected sheet into a
 * TableLayout. Other tests check that the manifest routes each document MIME type to exactly one
 * screen, that a wrong extension or non-workbook bytes get the error dialog, and that
 * ExcelActivity requests storage access and points to settings when denied. Files come from the
 * workbook helper, which by default writes the file name into A1.
 */
package com.gartenix.file_open

import android.content.Intent
import android.net.Uri
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gartenix.R
import com.gartenix.activities.open_files.ExcelActivity
import com.gartenix.activities.open_files.ExcelXActivity
import com.gartenix.activities.open_files.OfficeActivity
import com.gartenix.activities.open_files.PDFActivity
import com.gartenix.activities.open_files.TextActivity
import com.gartenix.grantStoragePermissions
import com.gartenix.idle
import com.gartenix.latestDialog
import com.gartenix.workbook
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpreadsheetTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun file(name: String, content: ByteArray = workbook(name)): Uri =
        Uri.fromFile(File(folder.root, name).apply { writeBytes(content) })

    private fun view(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)

    private fun errorDialogShown(): Boolean {
        // FileOpenActivity's dialogs are AppCompat ones. With no dialog shown the result is null
        // and this gives false.
        val dialog = latestDialog() as AlertDialog?
        return dialog != null && dialog.isShowing
    }

    /**
     * Reads the table row by row; a TableRow without cells gives an empty list.
     */
    private fun FileOpenActivity.cells(): List<List<String>> {
        val table = findViewById<TableLayout>(R.id.tl_sheet)
        return (0 until table.childCount).map { r ->
            val row = table.getChildAt(r) as TableRow
            (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }
        }
    }

    @Test
    fun anotherAppsXlsxOpensInTheViewerWithEachSheetAsTheWorkbookShowsIt() {
        grantStoragePermissions()
        val uri = file("sales.xlsx", workbook("sales.xlsx") { book ->
            val first = book.createSheet("Totals")
            // With this format 1234.5 must appear as "1,234.50".
            val money = book.createCellStyle().apply { dataFormat = book.createDataFormat().getFormat("#,##0.00") }
            first.createRow(0).apply { createCell(0).setCellValue("Item"); createCell(1).setCellValue("Price") }
            first.createRow(1).apply {
                createCell(0).setCellValue("Tea")
                createCell(1).apply { setCellValue(1234.5); cellStyle = money }
            }
            // Row 2 is never created, so the viewer must show an empty row for it. Row 3 has only
            // column B, so column A reads "". The formula B2*2 gives 1234.5 × 2 = 2469, shown
            // without a decimal part.
            first.createRow(3).createCell(1).cellFormula = "B2*2"
            // A boolean cell must read "TRUE".
            book.createSheet("Notes").createRow(0).createCell(0).setCellValue(true)
        })
        val excelX = Robolectric.buildActivity(ExcelXActivity::class.java, view(uri)).setup().get()
        val open = shadowOf(excelX).nextStartedActivity
        assertEquals(FileOpenActivity::class.java.name, open.component!!.className)
        assertEquals("sales.xlsx", open.getStringExtra("file_name"))
        // The viewer receives the original uri unchanged.
        assertEquals(uri, open.getParcelableExtra<Uri>("file_uri"))
        // The forwarding screen closes itself after the hand-off.
        assertTrue(excelX.isFinishing)

        val viewer = Robolectric.buildActivity(FileOpenActivity::class.java, open).setup().get()
        assertEquals("sales.xlsx", viewer.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val tabs = viewer.findViewById<TabLayout>(R.id.tab_layout)
        // Tabs follow the workbook's sheet order.
        assertEquals(listOf("Totals", "Notes"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(
            listOf(listOf("Item", "Price"), listOf("Tea", "1,234.50"), listOf(), listOf("", "2469")), viewer.cells()
        )
        // Selecting the second tab replaces the table with the Notes sheet.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf(listOf("TRUE")), viewer.cells())
    }

    @Test
    fun xlsOpensThroughExcelActivityAndNamesThatFailTheCheckGetTheErrorDialog() {
        grantStoragePermissions()
        // The default workbook's A1 holds "plan.xls", which is the single cell checked below.
        val xls = Robolectric.buildActivity(ExcelActivity::class.java, view(file("plan.xls"))).setup().get()
        val viewer = Robolectric.buildActivity(FileOpenActivity::class.java, shadowOf(xls).nextStartedActivity).setup().get()
        assertEquals(listOf(listOf("plan.xls")), viewer.cells())

        // Each screen takes only its own extension.
        val wrong = Robolectric.buildActivity(ExcelActivity::class.java, view(file("plan.xlsx"))).setup().get()
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertTrue(errorDialogShown())
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(wrong.isFinishing)
        val wrongX = Robolectric.buildActivity(ExcelXActivity::class.java, view(file("plan.xls"))).setup().get()
        assertNull(shadowOf(wrongX).nextStartedActivity)
        assertTrue(errorDialogShown())
    }

    @Test
    fun otherAppsCanOpenEachFileKindWithItsScreen() {
        val screens = mapOf(
            "application/vnd.ms-excel" to ExcelActivity::class.java,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to ExcelXActivity::class.java,
            "application/pdf" to PDFActivity::class.java,
            "text/plain" to TextActivity::class.java,
            "application/msword" to OfficeActivity::class.java,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to OfficeActivity::class.java,
            "application/vnd.ms-powerpoint" to OfficeActivity::class.java,
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" to OfficeActivity::class.java
        )
        val packageManager = org.robolectric.RuntimeEnvironment.getApplication().packageManager
        for ((type, screen) in screens) {
            // The package manager matches the manifest's filters by action and MIME type.
            // Comparing with a one-item list proves that exactly one screen handles each type.
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://files/1"), type)
            val found = packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
            // The MIME type is the assertion message, so a failure names the type that was routed
            // wrongly.
            assertEquals(type, listOf(screen.name), found)
        }
    }

    @Test
    fun aFileThatIsNoWorkbookGetsTheErrorDialog() {
        // Opens the viewer directly with the extras that the forwarding screens would pass, but
        // with bytes POI cannot parse.
        val intent = Intent().putExtra("file_name", "fake.xls")
            .putExtra("file_uri", file("fake.xls", "not a workbook".toByteArray()))
        val viewer = Robolectric.buildActivity(FileOpenActivity::class.java, intent).setup().get()
        assertTrue(errorDialogShown())
        // A failed parse leaves no tabs.
        assertEquals(0, viewer.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun withoutStorageAccessExcelActivityAsksAndADenialOffersSettings() {
        // No permissions are granted here, so ExcelActivity must ask before forwarding.
        val excel = Robolectric.buildActivity(ExcelActivity::class.java, view(file("plan.xls"))).setup().get()
        val request = shadowOf(excel).lastRequestedPermission
        assertEquals(101, request.requestCode)
        // Robolectric records the permission request as a started activity carrying this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(excel).nextStartedActivity.action)

        // Both results are -1, which is PERMISSION_DENIED. The denial must bring up a dialog whose
        // positive button opens the app's settings page.
        excel.onRequestPermissionsResult(101, request.requestedPermissions, IntArray(2) { -1 })
        val dialog = latestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(excel).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.gartenix", settings.dataString)

        // Access is granted in the shadow as well, and IntArray(2) reports both permissions as 0,
        // PERMISSION_GRANTED. The screen must then forward to the viewer.
        grantStoragePermissions()
        excel.onRequestPermissionsResult(101, request.requestedPermissions, IntArray(2))
        assertEquals(FileOpenActivity::class.java.name, shadowOf(excel).nextStartedActivity.component!!.className)
    }
}
