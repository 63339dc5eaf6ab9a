package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import cpf.erakshaapp.R
import cpf.erakshaapp.util.logConsole
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Displays a PDF in a PDFView and receives its page change, load complete and page error
 * callbacks, each of which only logs.
 */
class PdfRendererFragment : Fragment(), OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    companion object {

        fun newInstance(): PdfRendererFragment {
            return PdfRendererFragment()
        }
    }

    val SAMPLE_FILE = "pdf-test.pdf"
    var pageNumber: Int? = 0

    val samplePDFUrl = "https://s1.q4cdn.com/806093406/files/doc_downloads/test.pdf"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            inflater.inflate(R.layout.fragment_pdf_renderer, container, false)


    /**
     * The view must exist before loading, because displayFromUri looks up the PDFView through
     * requireView(); it is called through the view's queue, which a removed view never runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = Uri.parse(samplePDFUrl)
        // The viewer opens a uri through the content resolver, which reads no remote address, so
        // the PDF is first copied into the cache off the main thread and shown from there.
        val file = File(requireContext().cacheDir, SAMPLE_FILE)
        Thread {
            try {
                URL(uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                view.post { displayFromUri(Uri.fromFile(file)) }
            } catch (e: IOException) {
                // an unreachable address leaves the viewer empty
            }
        }.start()
    }

    /**
     * Reads a whole asset as text in one read sized by available(); an IOException leaves the
     * result empty.
     */
    fun LoadData(inFile: String): String {
        var tContents = ""

        try {
            val stream: InputStream = activity!!.assets.open(inFile)

            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            tContents = String(buffer)
        } catch (e: IOException) {
            // an unreadable asset yields an empty string
        }

        return tContents
    }

    /**
     * Loads from SAMPLE_FILE, so the assetFileName argument has no effect on which file is shown.
     */
    private fun displayFromAsset(assetFileName: String) {
        requireView().findViewById<PDFView>(R.id.pdfView).fromAsset(SAMPLE_FILE)
                .defaultPage(pageNumber!!)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(DefaultScrollHandle(activity))
                .spacing(10) // in dp
                .onPageError(this)
                .load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        logConsole("on page changed")
    }

    override fun loadComplete(nbPages: Int) {
        logConsole("load complete")
    }

    override fun onPageError(page: Int, t: Throwable?) {
        logConsole("on page error")
    }

//    displays pdf from Url
    private fun displayFromUri(uri : Uri) {
        // Always opens at the first page, unlike displayFromAsset, which uses pageNumber.
        requireView().findViewById<PDFView>(R.id.pdfView).fromUri(uri)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(DefaultScrollHandle(activity))
                .spacing(10) // in dp
                .onPageError(this)
                .load()
    }
}
