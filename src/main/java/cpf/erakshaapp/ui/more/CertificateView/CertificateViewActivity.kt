/*
 * Shows the PDF whose address arrives in the "pfd_url" extra inside a WebView, through the Google
 * Docs viewer. A toolbar action asks for storage permissions and then hands the same raw address
 * to DownloadCertificate. onCreate reads the address into pdf, and onStart, which runs after it,
 * builds the viewer URL and loads it again each time the activity becomes visible. The
 * WebViewClient callbacks share the local flag chack and switch between the WebView, the progress
 * bar and the error view, so only one of the three is shown at a time.
 */
package cpf.erakshaapp.ui.more.CertificateView

import android.Manifest
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.torriTor.easypermission.EasyPermission
import com.torriTor.easypermission.listener.PermissionStatusListener

import cpf.erakshaapp.R
import kotlinx.android.synthetic.main.activity_certificate_view.*

class CertificateViewActivity : AppCompatActivity() {
    var pdf: String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_view)
        // A missing extra gives an empty string, so the viewer URL then ends right after "url=".
        pdf =intent.getStringExtra("pfd_url") ?: ""
        c_v_toolbar.title="";
        setSupportActionBar(c_v_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onStart() {
        super.onStart()

        val progressBar: ProgressBar=findViewById(R.id.progrssbarwebview)
        // For a pdf value p, the result is the fixed viewer address followed directly by p.
        val url="https://docs.google.com/gview?embedded=true&url="+ pdf
        // true when a finished page had no matching start, so it is loaded again
        var chack = true
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clearing the flag marks that the next finish belongs to a load that actually
                // started.
                chack= false
                view.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                webViewerror.visibility =View.GONE
                Log.e("WEBVIEW","Start ")
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Start then finish shows the page and resets the flag to true. A finish with no
                // start since the last one sends the page to the else branch and loads it again.
                if(!chack){
                    view.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    webViewerror.visibility =View.GONE
                    chack= true
                    Log.e("WEBVIEW","FINISH ")
                }else{
                    // Here url is the callback parameter, the page that just finished, not the
                    // viewer URL.
                    view.loadUrl(url)
                    Log.e("WEBVIEW","FINISH RETRY")
                }
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Here url is the viewer URL from onStart, so any navigation reloads the
                // certificate viewer.
                progressBar.visibility = View.VISIBLE
                view!!.loadUrl(url)
                Log.e("WEBVIEW","ReTry ")
                return super.shouldOverrideUrlLoading(view, request)
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                view!!.visibility = View.GONE
                progressBar.visibility = View.GONE
                webViewerror.visibility =View.VISIBLE
                Log.e("WEBVIEW","Error 1")
                // Cancelling stops the load instead of going on past the certificate error.
                handler?.cancel()
            }
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                view!!.visibility = View.GONE
                progressBar.visibility = View.GONE
                webViewerror.visibility =View.VISIBLE
                Log.e("WEBVIEW","Error 2")
            }
        }
        // These are set before loadUrl so they already apply to the first load.
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.setDomStorageEnabled(true)
        mWebView.loadUrl(url)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.certificate_download, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_download -> {
                // Only once both storage permissions are granted does the download start. It uses
                // pdf, the plain address, not the viewer URL.
                EasyPermission.Builder()
                    .with(this)
                    .addPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .setPermissionCheckListener(object : PermissionStatusListener {
                        override fun onPermissionSuccess() {
                            DownloadCertificate(this@CertificateViewActivity,pdf)
                        }
                        override fun onPermissionCancel() {
                            Toast.makeText(
                                applicationContext,
                                "please allow permission to save certificate",Toast.LENGTH_SHORT
                            ).show()
                        }
                    }).startPermission()
                    .build()
                // Returning true marks the download item as handled.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    // The toolbar's up arrow acts the same as the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
