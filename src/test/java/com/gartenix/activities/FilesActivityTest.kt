/*
 * Robolectric tests of the file list screen. setUp fills a TestMediaStore with three Excel files
 * and one text file, each with a modification time. The tests launch the screen and force its
 * RecyclerView to lay out so rows can be read and clicked. The first test covers filtering,
 * newest-first order, icons, which screen each extension opens, and the full hand-off down to the
 * sheet viewer. The second covers entering delete mode, toggling a selection, deleting, and how
 * back leaves the mode before it closes the screen.
 */
package com.gartenix.activities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.R
import com.gartenix.TestMediaStore
import com.gartenix.activities.open_files.ExcelActivity
import com.gartenix.activities.open_files.ExcelXActivity
import com.gartenix.file_open.FileOpenActivity
import com.gartenix.grantStoragePermissions
import com.gartenix.model.FilePojo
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

@RunWith(RobolectricTestRunner::class)
class FilesActivityTest {

    /**
     * Holds the real files behind the store's rows and is removed after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var store: TestMediaStore

    @Before
    fun setUp() {
        // Storage access is in place before any launch, so no permission prompt comes between the
        // tests and the list.
        grantStoragePermissions()
        store = TestMediaStore.install()
        // Times 100, 400, 300 and 50 get row ids 1 to 4. Newest first, the Excel rows read
        // Report.XLSX (300), budget.xls (100), old.xlsx (50). notes.txt (400) is the newest file
        // but must not be listed.
        store.add(folder.root, "budget.xls", 100, "application/vnd.ms-excel")
        store.add(folder.root, "notes.txt", 400, "text/plain", "notes".toByteArray())
        store.add(folder.root, "Report.XLSX", 300, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        store.add(folder.root, "old.xlsx", 50, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    }

    private fun launch(): FilesActivity = Robolectric.buildActivity(FilesActivity::class.java).setup().get()

    private fun FilesActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_files)
        // Without an animator, removed rows leave the children at once instead of lingering while
        // they animate out.
        list.itemAnimator = null
        // An exact 1000 by 2000 px measure and layout makes the list bind and attach its rows now,
        // so childCount reflects the current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // These views can be recycled after a data change, which is why the test calls rows()
        // again after deleting.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.tv_name).text.toString()

    @Test
    fun listsTheExcelFilesNewestFirstAndATapOpensEachInItsScreen() {
        val files = launch()
        val rows = files.rows()
        assertEquals(listOf("Report.XLSX", "budget.xls", "old.xlsx"), rows.map { it.name() })
        // The extension's case doesn't matter: every row shows the Excel icon.
        rows.forEach {
            val icon = it.findViewById<android.widget.ImageView>(R.id.iv_icon).drawable
            // createdFromResId is the resource the drawable was inflated from. A missing drawable
            // gives null and fails the check.
            assertEquals(R.drawable.ic_excel, icon?.let { d -> shadowOf(d).createdFromResId })
        }

        // Row 0 is Report.XLSX: an upper-case extension still reaches the .xlsx screen.
        rows[0].performClick()
        val xlsx = shadowOf(files).nextStartedActivity
        assertEquals(ExcelXActivity::class.java.name, xlsx.component!!.className)
        assertEquals("Report.XLSX", (xlsx.getSerializableExtra("file_pojo") as FilePojo).name)

        rows[1].performClick()
        val xls = shadowOf(files).nextStartedActivity
        assertEquals(ExcelActivity::class.java.name, xls.component!!.className)
        val pojo = xls.getSerializableExtra("file_pojo") as FilePojo
        assertEquals("budget.xls", pojo.name)

        // The whole path: ExcelActivity hands the media store's uri to the viewer, which reads it.
        val excel = Robolectric.buildActivity(ExcelActivity::class.java, xls).setup().get()
        val open = shadowOf(excel).nextStartedActivity
        assertEquals(FileOpenActivity::class.java.name, open.component!!.className)
        assertEquals("budget.xls", open.getStringExtra("file_name"))
        val viewer = Robolectric.buildActivity(FileOpenActivity::class.java, open).setup().get()
        // The default workbook stores the file name in A1, so the first cell of the first TableRow
        // reads "budget.xls".
        val cell = viewer.findViewById<android.widget.TableLayout>(R.id.tl_sheet).getChildAt(0) as android.widget.TableRow
        assertEquals("budget.xls", (cell.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun deleteModeSelectsRowsDeletesThemAndBackLeavesIt() {
        val files = launch()
        val delete = files.findViewById<View>(R.id.ib_delete)
        assertEquals(View.GONE, delete.visibility)

        var rows = files.rows()
        // The long click on Report.XLSX enters delete mode and selects that row.
        rows[0].performLongClick()
        assertEquals(View.VISIBLE, delete.visibility)
        // In delete mode taps only select or unselect.
        rows[2].performClick()
        rows[2].performClick()
        // Null here proves that neither tap opened a screen.
        assertNull(shadowOf(files).nextStartedActivity)

        delete.performClick()
        assertEquals(View.GONE, delete.visibility)
        // Of the four rows only Report.XLSX is gone. notes.txt remains in the store though it is
        // never listed.
        assertEquals(3, TestMediaStore.count())
        rows = files.rows()
        assertEquals(listOf("budget.xls", "old.xlsx"), rows.map { it.name() })

        rows[1].performLongClick()
        // With old.xlsx selected, the first back only leaves delete mode.
        files.onBackPressed()
        assertFalse(files.isFinishing)
        assertEquals(View.GONE, delete.visibility)
        // Leaving the mode cleared the selection: a delete now would remove nothing.
        files.rows()[0].performLongClick()
        files.rows()[0].performClick()
        delete.performClick()
        assertEquals(3, TestMediaStore.count())

        // With delete mode off, back closes the screen.
        files.onBackPressed()
        assertTrue(files.isFinishing)
    }
}
