/*
 * Reads the workbook behind the "file_uri" extra with Apache POI, turns every sheet into a grid of
 * display strings and adds one tab per sheet. Selecting a tab rebuilds the table from that sheet's
 * cached strings, so the file is read only once, in onCreate. If reading fails, the open error is
 * shown and the screen has no tabs. The share button passes the same uri on once the storage
 * permissions are granted, and the banner ad follows the activity's resume, pause and destroy.
 */
package com.gartenix.file_open

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.gartenix.R
import com.gartenix.activities.BaseActivity
import com.gartenix.utils.CommonMethods
import com.gartenix.utils.Constants
import com.google.android.material.tabs.TabLayout
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory

/**
 * Shows an .xls or .xlsx workbook handed on by ExcelActivity or ExcelXActivity: a tab per sheet
 * and the selected sheet's cells as the workbook shows them.
 */
class FileOpenActivity : BaseActivity() {

    /**
     * A sheet's name and its cells already formatted as text, kept so that switching tabs doesn't
     * touch the workbook again.
     */
    private class Sheet(val name: String, val rows: List<List<String>>)

    private val ibBack by lazy { findViewById<ImageButton>(R.id.ib_back) }
    private val tvToolbarTitle by lazy { findViewById<TextView>(R.id.tv_toolbar_title) }
    private val ibShare by lazy { findViewById<ImageButton>(R.id.ib_share) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    private val tlSheet by lazy { findViewById<TableLayout>(R.id.tl_sheet) }
    private val flAdMobBanner by lazy { findViewById<FrameLayout>(R.id.fl_ad_mob_banner) }

    /**
     * Null when the starter passes no uri; readWorkbook then fails and shows the error.
     */
    private var fileUri: Uri? = null
    private var sheets: List<Sheet> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = "FileOpenActivity"
        log("onCreate")
        firebaseEvent("file_open_screen")
        setContentView(R.layout.activity_file_open)

        ibBack.setOnClickListener { onBackPressed() }
        ibShare.setOnClickListener {
            // Without the permissions the tap does nothing; no request is made here.
            if (permissionManager.checkPermissions(this, Constants.Permissions.PERMISSIONS_OPEN_FILES)) {
                fileUri?.let { CommonMethods.shareMediaFile(this, it) }
            }
        }

        fileUri = intent.getParcelableExtra("file_uri")
        tvToolbarTitle.text = intent.getStringExtra("file_name")

        // The listener has to be in place before readWorkbook adds tabs, or the automatic
        // selection of the first tab would show nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showSheet(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        readWorkbook()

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

    private fun readWorkbook() {
        log("readWorkbook : fileUri = $fileUri")
        try {
            // A null uri or a null stream throws here and ends in the catch, just like a parse
            // failure; use closes both the workbook and the stream.
            contentResolver.openInputStream(fileUri!!)!!.use { stream ->
                WorkbookFactory.create(stream).use { workbook ->
                    val formatter = DataFormatter()
                    // With the evaluator, formula cells show their computed result rather than the
                    // formula text.
                    val evaluator = workbook.creationHelper.createFormulaEvaluator()
                    // Workbook iterates its sheets in order, so the tab positions match the
                    // indexes into sheets.
                    sheets = workbook.map { sheet ->
                        // Rows and cells keep their places, so empty ones stay as blank text.
                        val rows = (0..sheet.lastRowNum).map { r ->
                            val row = sheet.getRow(r)
                            (0 until (row?.lastCellNum?.toInt() ?: 0)).map { c ->
                                formatter.formatCellValue(row.getCell(c), evaluator)
                            }
                        }
                        Sheet(sheet.sheetName, rows)
                    }
                }
            }
        } catch (e: Exception) {
            log("readWorkbook : catch", e)
            CommonMethods.showErrorFileOpen(this)
            return
        }
        // Adding the first tab selects it, which shows its sheet.
        for (sheet in sheets) {
            tabLayout.addTab(tabLayout.newTab().setText(sheet.name))
        }
    }

    /**
     * index is a tab position, which matches sheets because the tabs were added in the same order.
     */
    private fun showSheet(index: Int) {
        log("showSheet : index = $index")
        // The previous sheet is cleared first; every cell becomes its own TextView, so a large
        // sheet creates many views.
        tlSheet.removeAllViews()
        for (cells in sheets[index].rows) {
            val tableRow = TableRow(this)
            for (cell in cells) {
                tableRow.addView(TextView(this).apply {
                    text = cell
                    setPadding(16, 8, 16, 8)
                })
            }
            tlSheet.addView(tableRow)
        }
    }
}
