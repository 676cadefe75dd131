// Stand-in for AndroidPdfViewer (com.github.barteksc), whose native renderer cannot load here. The
// document is opened with PDFBox to learn its page count and first page size; no page is drawn,
// so the scroll, draw and page error callbacks are kept but never called.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import java.io.FileNotFoundException
import org.apache.pdfbox.pdmodel.PDDocument

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var pageCount = 0
        private set

    fun fromUri(uri: Uri?): Configurator = Configurator(uri)

    inner class Configurator internal constructor(private val uri: Uri?) {

        private var password: String? = null
        private var defaultPage = 0
        private var enableSwipe = true
        private var swipeHorizontal = false
        private var enableDoubletap = true
        private var spacing = 0
        private var onLoadCompleteListener: OnLoadCompleteListener? = null
        private var onErrorListener: OnErrorListener? = null
        private var onPageChangeListener: OnPageChangeListener? = null
        private var onPageErrorListener: OnPageErrorListener? = null
        private var onPageScrollListener: OnPageScrollListener? = null
        private var onDrawListener: OnDrawListener? = null
        private var onDrawAllListener: OnDrawListener? = null
        private var onRenderListener: OnRenderListener? = null

        fun password(password: String?): Configurator {
            this.password = password
            return this
        }

        fun defaultPage(defaultPage: Int): Configurator {
            this.defaultPage = defaultPage
            return this
        }

        // Swipe, horizontal swipe, double tap and spacing are stored but read nowhere, so here
        // they change nothing. In the AndroidPdfViewer library they control how pages scroll, zoom
        // and are spaced. Likewise defaultPage only reaches onPageChange, while the library jumps
        // to that page.
        fun enableSwipe(enableSwipe: Boolean): Configurator {
            this.enableSwipe = enableSwipe
            return this
        }

        fun swipeHorizontal(swipeHorizontal: Boolean): Configurator {
            this.swipeHorizontal = swipeHorizontal
            return this
        }

        fun enableDoubletap(enableDoubletap: Boolean): Configurator {
            this.enableDoubletap = enableDoubletap
            return this
        }

        fun spacing(spacing: Int): Configurator {
            this.spacing = spacing
            return this
        }

        fun onLoad(onLoadCompleteListener: OnLoadCompleteListener): Configurator {
            this.onLoadCompleteListener = onLoadCompleteListener
            return this
        }

        fun onError(onErrorListener: OnErrorListener): Configurator {
            this.onErrorListener = onErrorListener
            return this
        }

        fun onPageChange(onPageChangeListener: OnPageChangeListener): Configurator {
            this.onPageChangeListener = onPageChangeListener
            return this
        }

        fun onPageError(onPageErrorListener: OnPageErrorListener): Configurator {
            this.onPageErrorListener = onPageErrorListener
            return this
        }

        fun onPageScroll(onPageScrollListener: OnPageScrollListener): Configurator {
            this.onPageScrollListener = onPageScrollListener
            return this
        }

        fun onDraw(onDrawListener: OnDrawListener): Configurator {
            this.onDrawListener = onDrawListener
            return this
        }

        fun onDrawAll(onDrawAllListener: OnDrawListener): Configurator {
            this.onDrawAllListener = onDrawAllListener
            return this
        }

        fun onRender(onRenderListener: OnRenderListener): Configurator {
            this.onRenderListener = onRenderListener
            return this
        }

        /**
         * Opens the document on a background thread and reports on the main thread: onLoad, then
         * onPageChange for the default page and onRender, with the page count, or onError with whatever went wrong (PDFBox's
         * InvalidPasswordException for a wrong or missing password).
         */
        fun load() {
            pageCount = 0
            val mainHandler = Handler(Looper.getMainLooper())
            Thread {
                try {
                    if (uri == null) {
                        throw FileNotFoundException("No document to open: the uri is null")
                    }
                    val stream = context.contentResolver.openInputStream(uri)
                        ?: throw FileNotFoundException("Cannot open $uri")
                    var pages = 0
                    var pageWidth = 0f
                    var pageHeight = 0f
                    stream.use {
                        PDDocument.load(it, password ?: "").use { document ->
                            pages = document.numberOfPages
                            if (pages > 0) {
                                val box = document.getPage(0).cropBox
                                pageWidth = box.width
                                pageHeight = box.height
                            }
                        }
                    }
                    mainHandler.post {
                        pageCount = pages
                        onLoadCompleteListener?.loadComplete(pages)
                        onPageChangeListener?.onPageChanged(defaultPage, pages)
                        onRenderListener?.onInitiallyRendered(pages, pageWidth, pageHeight)
                    }
                } catch (e: Exception) {
                    mainHandler.post {
                        val listener = onErrorListener
                        if (listener != null) {
                            listener.onError(e)
                        } else {
                            Log.e("PDFView", "load failed", e)
                        }
                    }
                }
            }.start()
        }
    }
}
