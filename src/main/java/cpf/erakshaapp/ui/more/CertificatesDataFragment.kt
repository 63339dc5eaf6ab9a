/*
 * Loads the current user's certificates through Retrofit, keyed by the stored user id, and hands
 * them to CertificateListAdapter, which reports clicks back through click(). A load runs once when
 * the view is created and again on each swipe refresh. Both paths store their call in
 * getCertificatesDataApi, which onPause cancels. The reply handlers look up views through the
 * fragment's current view, so a reply that arrives after the view is destroyed changes nothing.
 */
package cpf.erakshaapp.ui.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import cpf.erakshaapp.R
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.more.CertificateView.CertificateViewActivity
import cpf.erakshaapp.ui.more.InterFace.CertificatesClick
import cpf.erakshaapp.ui.more.Response.CertificateListResponse
import cpf.erakshaapp.ui.more.adapter.CertificateListAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lists the current user's certificates and opens one in CertificateViewActivity when the adapter
 * reports a click on it.
 */
class CertificatesDataFragment : Fragment(), CertificatesClick {

    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * Built once per fragment from Constants.baseUrl as read at construction, so a base URL set
     * later only reaches fragments created after that.
     */
    private val api: APIs = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)

    /**
     * The PDF link goes under the extra key "pfd_url", spelled as it is here. Nothing happens
     * while the fragment is detached and activity is null.
     */
    override fun click(pdf_url: String) {
        activity?.let {
            val intent = Intent(it, CertificateViewActivity::class.java)
            intent.putExtra("pfd_url", pdf_url)
            it.startActivity(intent)
        }
    }

    /**
     * Holds only the latest call, because each load overwrites it; onPause and the error handler
     * both read this field.
     */
    var getCertificatesDataApi: Call<CertificateListResponse>? = null

    companion object {
        fun newInstance(): CertificatesDataFragment {
            return CertificatesDataFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected helper with one over the aawaz_pref file. The host must be an
        // AppCompatActivity, or the cast throws.
        prefs = AppPreferenceHelper(activity as AppCompatActivity, "aawaz_pref")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_certificates_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A swipe passes true, so the refresh spinner is used and cleared instead of the progress
        // bar.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_certificates_data)
            .setOnRefreshListener { getCertificatesFromApi(true) }
        getCertificatesFromApi(false)
    }

    /**
     * A first load shows the progress bar, a swipe refresh the refresh spinner; each callback
     * clears the same indicator. The returned holder gets its value only when the call succeeds.
     */
    private fun getCertificatesFromApi(isRefreshed: Boolean): MutableLiveData<CertificateListResponse> {
        val data = MutableLiveData<CertificateListResponse>()
        if (!isRefreshed) requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarcertificates_data).visibility = View.VISIBLE
        else requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_certificates_data).isRefreshing = true

        // A new call is made on each load. The callbacks below read this field when they run, so
        // they see the most recent call, which is not always the one they belong to.
        getCertificatesDataApi = api.getCertificateData(prefs.currentUserId.toString())
        getCertificatesDataApi!!.onEnqueue(
            { response ->
                // A reply that lands after the view is gone has nothing to show.
                val root = view ?: return@onEnqueue
                if (!isRefreshed) root.findViewById<ProgressBar>(R.id.DataLoadingProgressBarcertificates_data).visibility = View.GONE
                else root.findViewById<SwipeRefreshLayout>(R.id.refresh_certificates_data).isRefreshing = false

                ApiResponse(response).let {
                    // Both a successful status and a non-null body are needed. An HTTP error or a
                    // missing body takes the else branch and shows the message.
                    if (it.isSuccessful && it.body != null) {
                        data.value = it.body
                        Log.e(
                            "getCertificatesDataApi",
                            "${it.body} , ${it.isSuccessful} ${Gson().toJson(it.body)}"
                        )
                        // An empty list shows the message instead of rows.
                        root.findViewById<TextView>(R.id.txt_certificate_list_error).text =
                            if (it.body.response.isEmpty()) "Sorry, There is no certificate available yet.\n Please try again later." else ""
                        // The layout manager and adapter are set on every successful load, so a
                        // refresh rebuilds the list from scratch.
                        root.findViewById<RecyclerView>(R.id.rv_certificates_data).layoutManager =
                            LinearLayoutManager(activity)
                        // The adapter receives the LiveData holder, whose value was set a few
                        // lines above, rather than the list itself. This fragment is passed as its
                        // CertificatesClick.
                        root.findViewById<RecyclerView>(R.id.rv_certificates_data).adapter = CertificateListAdapter(data, activity, this)
                    } else {
                        logConsole("Error in getting certificates: " + it.errorMessage)
                        root.findViewById<TextView>(R.id.txt_certificate_list_error).text = "Sorry, There is no certificate available yet.\n Please try again later."
                    }
                }
            }
        ) { t ->
            Log.e("ErrorCertificates", "" + t)
            // A call cancelled in onPause also lands here; its view is left alone.
            val root = view
            // isCanceled is read from the field, that is, from the latest call. A cancelled call
            // leaves the indicator and the message as they were.
            if (!getCertificatesDataApi!!.isCanceled && root != null) {
                if (!isRefreshed) root.findViewById<ProgressBar>(R.id.DataLoadingProgressBarcertificates_data).visibility = View.GONE
                else root.findViewById<SwipeRefreshLayout>(R.id.refresh_certificates_data).isRefreshing = false

                root.findViewById<TextView>(R.id.txt_certificate_list_error).text = "Sorry, There is no certificate available yet.\n Please try again later."
            }
        }
        // The holder is returned before any reply arrives, so it is still empty at return;
        // onViewCreated and the refresh listener ignore it.
        return data
    }

    override fun onPause() {
        super.onPause()
        // isExecuted becomes true once the call is enqueued, so a fragment paused before any load
        // skips the cancel. A cancelled call goes to the error callback.
        if (getCertificatesDataApi?.isExecuted == true) {
            getCertificatesDataApi!!.cancel()
            Log.e("LOAGING_API", "on pause")
        }
    }
}
