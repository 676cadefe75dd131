// Stand-in for the PDFTron Android SDK, which no registry here serves: the document viewer. The
// renderer is not rebuilt, so the screen shows the toolbar title and the uri it was opened with.
package com.pdftron.pdf.controls

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pdftron.pdf.config.ViewerConfig

class DocumentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as ViewerConfig?
        val uri = intent.data

        val title = TextView(this)
        title.text = config?.toolbarTitle
        val file = TextView(this)
        file.text = uri?.toString()

        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(title)
        layout.addView(file)
        setContentView(layout)
    }

    companion object {
        private const val EXTRA_CONFIG = "com.pdftron.pdf.controls.DocumentActivity.config"

        @JvmStatic
        fun openDocument(context: Context, fileUri: Uri?, config: ViewerConfig) {
            val intent = Intent(context, DocumentActivity::class.java)
            intent.data = fileUri
            intent.putExtra(EXTRA_CONFIG, config)
            context.startActivity(intent)
        }
    }
}
