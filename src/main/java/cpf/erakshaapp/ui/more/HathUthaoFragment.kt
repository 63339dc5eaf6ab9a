/*
 * Loads question-and-answer items for the current user from a Retrofit endpoint and shows them in
 * a RecyclerView, and a pull-to-refresh gesture repeats the request. onViewCreated sets up the
 * refresh listener and starts the first load. getHathUthaoQuestionsFromApi shows a loading
 * indicator and enqueues the call; its callbacks hide the indicator and either fill the list or
 * set an error text. The latest call is kept in a field that onDestroyView reads to cancel it.
 * Tapping an item calls click through the adapter, which opens a detail screen.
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
import cpf.erakshaapp.ui.more.Activity.HathUthaoQAActivity
import cpf.erakshaapp.ui.more.InterFace.hathUthaoClick
import cpf.erakshaapp.ui.more.Response.HathUthaoResponse
import cpf.erakshaapp.ui.more.adapter.MoreHathUthaoAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val ARG_PARAM1 = ""

/**
 * A simple [Fragment] subclass.
 */
class HathUthaoFragment : Fragment(),hathUthaoClick {
    /**
     * Creates the fragment with no arguments, because all its state is set up in the lifecycle
     * methods.
     */
    companion object {
        fun newInstance() = HathUthaoFragment()

    }

    /**
     * This is assigned by hand in onCreate rather than injected. onCreate runs before
     * onViewCreated, which first reads the user id from it.
     */
    @Inject
    lateinit var prefs: PreferenceHelper
    /**
     * Holds the most recent call so onDestroyView can cancel it and the failure callback can tell a
     * cancellation from a real error.
     */
    var getHathUthaoQuestionsApi: Call<HathUthaoResponse>?=null
    /**
     * A Retrofit service is built once for each fragment instance. It sends requests to
     * Constants.baseUrl and parses JSON bodies with Gson.
     */
    private val api = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(APIs::class.java)

    /**
     * MoreHathUthaoAdapter calls this, because it gets this fragment as its listener. It passes
     * the question and answer to HathUthaoQAActivity as the "QUE" and "ANS" extras, and does
     * nothing if no activity is attached.
     */
    override fun click(que: String, ans: String) {
        activity?.apply {
            val intent = Intent(this, HathUthaoQAActivity::class.java)
            intent.putExtra("QUE", que)
            intent.putExtra("ANS", ans)
            startActivity(intent)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be an AppCompatActivity, or the cast throws.
        prefs = AppPreferenceHelper(activity as AppCompatActivity, "aawaz_pref")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_more_hath_uthao, container, false)
    }

    /**
     * The first load passes false, so the centre ProgressBar is used. A swipe passes true, so the
     * SwipeRefreshLayout spinner is used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_hath_uthao_more)
            .setOnRefreshListener { getHathUthaoQuestionsFromApi(true) }
        getHathUthaoQuestionsFromApi(false)
    }

    /**
     * Each call returns a new MutableLiveData. The response body is stored in it, and the same
     * object is handed to the adapter, which reads the list from it.
     */
    private fun getHathUthaoQuestionsFromApi(refresh: Boolean): MutableLiveData<HathUthaoResponse> {
        val data = MutableLiveData<HathUthaoResponse>()

        if (!refresh) {
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarHatchUthao).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_hath_uthao_more).isRefreshing =
                true
        }
        // Each call replaces the stored one, so only the latest request can be cancelled by
        // onDestroyView.
        getHathUthaoQuestionsApi = api.getHathUthaoQuestion(prefs.currentUserId.toString())
        // The first lambda handles any HTTP response, and the second handles a thrown error,
        // including cancellation.
        getHathUthaoQuestionsApi!!.onEnqueue({ response ->

                // The indicator is hidden for every HTTP status, successful or not.
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarHatchUthao).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_hath_uthao_more).isRefreshing =
                        false
                }
                val apiResponse = ApiResponse(response)
                if (apiResponse.isSuccessful) {
                    apiResponse.body.apply {
                        data.value = this
                    }
                    // A successful but empty list only sets the message and leaves the
                    // RecyclerView as it is. After a refresh, the rows of an earlier load
                    // therefore stay on screen under the message.
                    if (data.value!!.response.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.txt_hatch_uthao_list_error).text =
                            "Sorry, There is no Raised Queries available yet.\n Please try again later."
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_hatch_uthao_list_error).text = ""
                        Log.e(
                            "HathUthaoGet",
                            "${apiResponse.body} , ${apiResponse.isSuccessful} ${Gson().toJson(
                                apiResponse.body
                            )}"
                        )
                        // Every non-empty load sets a new adapter, so each refresh rebuilds the
                        // list from the latest response.
                        requireView().findViewById<RecyclerView>(R.id.rv_hath_uthao).layoutManager =
                            LinearLayoutManager(activity)
                        requireView().findViewById<RecyclerView>(R.id.rv_hath_uthao).adapter =
                            MoreHathUthaoAdapter(data, activity, this@HathUthaoFragment)

                    }

                } else {
                    // A non-2xx status shows the same message as an empty list, and any rows
                    // already shown are kept.
                    logConsole("Error in getting category albums: ${apiResponse.errorMessage}")
                    requireView().findViewById<TextView>(R.id.txt_hatch_uthao_list_error).text =
                        "Sorry, There is no Raised Queries available yet.\n Please try again later."
                }
        }, { th ->
            Log.e("ErrorHathUthaoGet", "$th")
            // A call cancelled in onDestroyView needs no error shown
            if (!getHathUthaoQuestionsApi!!.isCanceled) {
                requireView().findViewById<TextView>(R.id.txt_hatch_uthao_list_error).text =
                    "Sorry, There is no Raised Queries available yet.\n Please try again later."

                // Here the indicator is cleared only for a call that was not cancelled. A
                // cancelled call comes from onDestroyView, while the view is being torn down.
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarHatchUthao).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_hath_uthao_more).isRefreshing =
                        false
                }
            }
        })
        return data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs when the view goes away; a call that was already enqueued is cancelled, which sends
        // its failure callback down the cancelled branch so no UI is touched.
        if (getHathUthaoQuestionsApi!!.isExecuted) {
            getHathUthaoQuestionsApi!!.cancel()
            Log.e("LOAGING_API", "on pause")
        }
    }
}
