/*
 * Shows a web page or document whose URL arrives in the fragment's arguments. newInstance stores
 * the URL in a Bundle, and onCreateView reads it back before inflating the layout. onViewCreated
 * then turns on JavaScript, sets a client and loads the URL. The URL has to be read in
 * onCreateView because onViewCreated reads the lateinit field.
 */
package cpf.erakshaapp.ui.lightHouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import cpf.erakshaapp.R

class LightHouseFragment : Fragment() {
    private lateinit var pdfUrl: String

    companion object {
        private const val ARG_PDF_URL = "ui.pdf.url"

        fun newInstance(pdfUrl: String): LightHouseFragment {
            val fragment = LightHouseFragment()
            val args = Bundle(1)
            args.putString(ARG_PDF_URL, pdfUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments give an empty string, so the lateinit field is always set before
        // onViewCreated reads it.
        pdfUrl = arguments?.getString(ARG_PDF_URL) ?: ""
        return inflater.inflate(R.layout.fragment_light_house, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webSettings: WebSettings = requireView().findViewById<WebView>(R.id.webview).settings
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient keeps link clicks loading inside this WebView rather than handing
        // them to another app.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = WebViewClient()

        requireView().findViewById<WebView>(R.id.webview).loadUrl(pdfUrl)
    }
}
