// Stand-in for AndroidPdfViewer (com.github.barteksc), whose native renderer cannot load here: the
// callbacks PDFView.Configurator takes.
package com.github.barteksc.pdfviewer.listener

import android.graphics.Canvas

fun interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

fun interface OnErrorListener {
    fun onError(t: Throwable?)
}

fun interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}

fun interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable?)
}

fun interface OnPageScrollListener {
    fun onPageScrolled(page: Int, positionOffset: Float)
}

fun interface OnDrawListener {
    fun onLayerDrawn(canvas: Canvas?, pageWidth: Float, pageHeight: Float, displayedPage: Int)
}

fun interface OnRenderListener {
    fun onInitiallyRendered(nbPages: Int, pageWidth: Float, pageHeight: Float)
}
