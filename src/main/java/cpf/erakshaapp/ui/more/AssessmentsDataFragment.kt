/*
 * Loads the current user's assessment list from the network and shows it in a list, with a loading
 * indicator, pull-to-refresh and an error text. After the view is created, the fragment starts a
 * request keyed by the stored user id. The response either fills the list through an adapter or
 * sets the error text. Tapping a row comes back through the click callback and opens that
 * assessment. The latest in-flight call is kept in a field so it can be cancelled when the view is
 * destroyed.
 */
package cpf.erakshaapp.ui.more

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
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.more.InterFace.AssessmentsDataClick
import cpf.erakshaapp.ui.more.Response.AssessmentsDataResponse
import cpf.erakshaapp.ui.more.adapter.AssessmentsDataAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val ARG_PARAM1 = ""

class AssessmentsDataFragment : Fragment(), AssessmentsDataClick {

    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * Each fragment instance builds its own Retrofit client from the shared base URL, with Gson
     * converting response bodies.
     */
    private val api: APIs = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)

    /**
     * Called by the adapter when a row is tapped. The activity check skips navigation when the
     * fragment is no longer attached.
     */
    override fun click(cource_id: String) {
        if (activity != null) {
            UIRouter.showAssessmentFragment(activity, cource_id, true)
        }
    }

    var getAssesmentsDataApi: Call<AssessmentsDataResponse>? = null

    companion object {
        fun newInstance(): AssessmentsDataFragment {
            return AssessmentsDataFragment()
        }
    }

    /**
     * The preferences field is assigned here directly, so it is ready before any request reads the
     * user id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be an AppCompatActivity, or this cast throws.
        val context = activity as AppCompatActivity
        prefs = AppPreferenceHelper(context, "aawaz_pref")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_assessments_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_assessments_data)
            .setOnRefreshListener { getAssessmentFromApi(true) }
        getAssessmentFromApi(false)
    }

    /**
     * isRefreshed picks which indicator is used. On the first load (false) the centre progress bar
     * is shown and later hidden. A swipe (true) drives the SwipeRefreshLayout spinner instead. The
     * returned LiveData is still empty when this returns and is filled only when the response
     * arrives.
     */
    private fun getAssessmentFromApi(isRefreshed: Boolean): MutableLiveData<AssessmentsDataResponse> {
        val data = MutableLiveData<AssessmentsDataResponse>()
        if (!isRefreshed) requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarassessments_data).visibility = View.VISIBLE
        else requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_assessments_data).isRefreshing = true

        // Each call replaces the previous one, so onDestroyView only ever cancels the latest request.
        getAssesmentsDataApi = api.getAssessmentsData(prefs.currentUserId.toString())
        // The first lambda handles any HTTP response. The trailing lambda handles transport
        // failures and cancellation.
        getAssesmentsDataApi!!.onEnqueue(
            { response ->
                    if (!isRefreshed) requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarassessments_data).visibility = View.GONE
                    else requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_assessments_data).isRefreshing = false


                    // ApiResponse decides success. A non-successful HTTP status goes to the else
                    // branch, not to the failure lambda.
                    ApiResponse(response).let {
                        if (it.isSuccessful) {
                            data.setValue(it.body)
                            // An empty course_detail list counts as "nothing yet" and only sets
                            // the message. The list's visibility is left unchanged in this case.
                            if (data.value!!.response.course_detail.isEmpty()) {
                                requireView().findViewById<TextView>(R.id.txt_assessment_list_error).text = "Sorry, There is no assessment available yet.\n Please try again later."
                            } else {
                                requireView().findViewById<TextView>(R.id.txt_assessment_list_error).text = ""
                                requireView().findViewById<RecyclerView>(R.id.rv_assessments_data).visibility = View.VISIBLE
                                Log.e(
                                    "getAssesmentsDataApi",
                                    "${it.body} , ${it.isSuccessful} ${Gson().toJson(it.body)}"
                                )
                                requireView().findViewById<RecyclerView>(R.id.rv_assessments_data).layoutManager =
                                    LinearLayoutManager(activity)
                                // The adapter reads rows from the same LiveData, and this fragment
                                // is passed as the click listener, so taps return to click().
                                requireView().findViewById<RecyclerView>(R.id.rv_assessments_data).adapter = AssessmentsDataAdapter(data, activity, this)
                            }
                        } else {
                            // Only the error message is logged. The list's visibility is left as
                            // it was.
                            logConsole("Error in getting category albums: " + it.errorMessage)
                            requireView().findViewById<TextView>(R.id.txt_assessment_list_error).text = "Sorry, There is no assessment available yet.\n Please try again later."
                        }
                    }
            }
        ) { t ->
            Log.e("ErrorAssesmement", "" + t)
            // A call cancelled in onDestroyView also lands here; skipping the view updates then avoids
            // touching a view that may already be destroyed.
            if (!getAssesmentsDataApi!!.isCanceled) {
                // This mirrors the success path: the same isRefreshed flag chooses which indicator
                // to stop.
                if (!isRefreshed) requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarassessments_data).visibility = View.GONE
               else requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_assessments_data).isRefreshing = false

                requireView().findViewById<TextView>(R.id.txt_assessment_list_error).text = "Sorry, There is no assessment available yet.\n Please try again later."
                // The list is hidden here, unlike the non-successful HTTP branch, so a failed
                // refresh clears previously shown rows.
                requireView().findViewById<RecyclerView>(R.id.rv_assessments_data).visibility = View.GONE
            }
        }
        return data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws if onDestroyView runs before onViewCreated has started a call, because the field is
        // still null.
        if (getAssesmentsDataApi!!.isExecuted()) {
            // Cancelling makes the failure lambda run with isCanceled true, so it skips its view
            // updates.
            getAssesmentsDataApi!!.cancel()
            Log.e("LOAGING_API", "on pause")
        }
    }


}
