// Stand-in for Android's PDF engine (pdfium, native) for runs under Robolectric, which has neither the library nor a
// shadow for it; not the real engine. A Robolectric shadow of the hidden android.graphics.pdf.PdfProcessor that
// PdfRenderer and its pages call: it reads the document from the file descriptor, takes the pages and their
// MediaBox sizes, and renders a page as a white sheet with the page's text lines (the "(...) Tj" operators of plain,
// uncompressed content streams such as the backend stand-in's reports). robolectric.properties names it.
package com.elmetro.stubs.backend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

@Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35, isInAndroidSdk = false)
class PdfRendererStandIn {
    private class Page(val width: Int, val height: Int, val lines: List<String>)

    private var pages: List<Page> = emptyList()

    @Implementation
    protected fun __constructor__() {}

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // The descriptor stays open: PdfRenderer's caller closes it.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        val box = Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)\s*]""")
        val streams = Regex("""stream\r?\n(.*?)\r?\nendstream""", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }.toList()
        pages = Regex("""/Type\s*/Page\b(?!s)[^>]*""").findAll(text).mapIndexed { i, page ->
            val b = box.find(page.value) ?: box.find(text)
            val lines = Regex("""\(((?:\\.|[^\\)])*)\)\s*Tj""").findAll(streams.getOrElse(i) { "" })
                .map { it.groupValues[1].replace(Regex("""\\(.)"""), "$1") }.toList()
            Page(b?.let { (it.groupValues[3].toDouble() - it.groupValues[1].toDouble()).toInt() } ?: 612,
                b?.let { (it.groupValues[4].toDouble() - it.groupValues[2].toDouble()).toInt() } ?: 792, lines)
        }.toList()
        if (pages.isEmpty()) throw IOException("file not in PDF format or corrupted")
    }

    @Implementation protected fun getNumPages(): Int = pages.size
    @Implementation protected fun getPageWidth(index: Int): Int = pages[index].width
    @Implementation protected fun getPageHeight(index: Int): Int = pages[index].height
    @Implementation protected fun retainPage(index: Int) {}
    @Implementation protected fun releasePage(index: Int) {}
    @Implementation protected fun ensurePdfDestroyed() { pages = emptyList() }

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrinting: Boolean) {
        val page = pages[index]
        val canvas = Canvas(bitmap)
        if (clip != null) canvas.clipRect(clip)
        canvas.concat(transform ?: Matrix().apply { setScale(bitmap.width.toFloat() / page.width, bitmap.height.toFloat() / page.height) })
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 12f; isAntiAlias = true }
        page.lines.forEachIndexed { i, line -> canvas.drawText(line, 50f, page.height - 780f + 12f + i * 16f, paint) }
    }
}
