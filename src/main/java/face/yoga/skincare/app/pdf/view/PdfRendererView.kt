/*
 * Holds one open document at a time in renderer and fileDescriptor, and each load replaces both.
 * loadUrl copies the file on the IO dispatcher, then returns to the main thread to notify the
 * listener and call loadFile. loadFile installs a PageAdapter that draws each page on the main
 * thread as it binds. release should come last: it cancels the scope, so later loadUrl calls
 * launch nothing.
 */
package face.yoga.skincare.app.pdf.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PdfPageItemBinding
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a PDF document page by page. A document given by URL is first downloaded into the app's
 * files directory under the given file name (where LocalFileResolver looks for it later), then
 * rendered with the platform [PdfRenderer].
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface StatusListener {
        fun onDownloadStarted()
        fun onDownloaded(absolutePath: String)
        fun onError(error: Throwable)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. The Main dispatcher puts
     * listener callbacks and loadFile on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }
    private var statusListener: StatusListener? = null
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setStatusListener(listener: StatusListener) {
        statusListener = listener
    }

    /** Downloads [url] to [fileName] in the files directory and shows it. */
    fun loadUrl(url: String, fileName: String) {
        statusListener?.onDownloadStarted()
        scope.launch {
            try {
                val target = File(context.filesDir, fileName)
                withContext(Dispatchers.IO) {
                    // The copy goes to a ".part" sibling first (for "guide.pdf",
                    // "guide.pdf.part"), so the target name only appears once the whole stream is
                    // written.
                    val partial = File(context.filesDir, "$fileName.part")
                    URL(url).openStream().use { input ->
                        partial.outputStream().use { output -> input.copyTo(output) }
                    }
                    partial.renameTo(target)
                }
                // Runs on Main again after withContext, so the listener gets the path before the
                // first page is drawn.
                statusListener?.onDownloaded(target.absolutePath)
                loadFile(target.absolutePath)
            } catch (e: Exception) {
                statusListener?.onError(e)
            }
        }
    }

    /** Shows the PDF stored at [path]. */
    fun loadFile(path: String) {
        try {
            // Closes the previous renderer and descriptor first, so a second load does not keep
            // the earlier file open.
            closeRenderer()
            val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            val pdfRenderer = PdfRenderer(descriptor)
            renderer = pdfRenderer
            // Each document gets a new adapter bound to its own renderer.
            recyclerView.adapter = PageAdapter(pdfRenderer)
        } catch (e: Exception) {
            statusListener?.onError(e)
        }
    }

    /** Closes the document and stops a running download; call when the view goes away. */
    fun release() {
        scope.cancel()
        // The adapter is detached before closing, so no further bind reaches the renderer.
        recyclerView.adapter = null
        closeRenderer()
    }

    private fun closeRenderer() {
        // The renderer is closed before the descriptor it reads from.
        renderer?.close()
        renderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    private class PageHolder(val binding: PdfPageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Renders each page at the list's width when it is bound. */
    private inner class PageAdapter(private val pdfRenderer: PdfRenderer) :
        RecyclerView.Adapter<PageHolder>() {

        override fun getItemCount(): Int = pdfRenderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(PdfPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.binding.progressBar.visibility = VISIBLE
            holder.binding.pageImage.setImageBitmap(renderPage(position))
            holder.binding.progressBar.visibility = GONE
        }

        private fun renderPage(index: Int): Bitmap? {
            // Pages are rendered one at a time; PdfRenderer allows only one open page.
            if (renderer !== pdfRenderer) return null
            return pdfRenderer.openPage(index).use { page ->
                val width = recyclerView.width.takeIf { it > 0 } ?: page.width
                // Keeps the page's aspect ratio. A 1080-wide list and a 612×792 page give 1080 /
                // 612 × 792 ≈ 1397.6, so the height is 1397. The floor of 1 keeps createBitmap
                // from getting a zero height.
                val height = (width.toFloat() / page.width * page.height).toInt().coerceAtLeast(1)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                    bitmap.eraseColor(Color.WHITE)
                    // With null clip and transform, the whole page is scaled to fill the bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
    }
}
