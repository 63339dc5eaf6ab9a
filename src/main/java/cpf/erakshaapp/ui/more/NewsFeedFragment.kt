/*
 * Fetches news-feed items for the current user from a Retrofit endpoint and lists them in a
 * RecyclerView, and pull-to-refresh repeats the request. onViewCreated starts the first load.
 * getNewsFeedFromApi toggles the matching loading indicator and fills the list from the callback.
 * onDestroyView cancels the call stored in getNewsFeedsApi. No message is shown when a load fails
 * or returns a non-2xx status.
 */
package cpf.erakshaapp.ui.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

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
import cpf.erakshaapp.ui.more.Response.NewsFeedsResponse
import cpf.erakshaapp.ui.more.adapter.MoreNewsFeedsAdapter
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
 * Use the [NewsFeedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NewsFeedFragment : Fragment() {

    companion object {
        fun newInstance() = NewsFeedFragment()

    }

    /**
     * This is assigned by hand in onCreate rather than injected, and it supplies the user id sent
     * with each request.
     */
    @Inject
    lateinit var prefs: PreferenceHelper
    /**
     * Kept so onDestroyView can cancel the request in flight and the failure callback can check whether
     * it was cancelled.
     */
    var getNewsFeedsApi: Call<NewsFeedsResponse>?=null
    /**
     * Built once for each fragment instance against Constants.baseUrl, with Gson turning response
     * bodies into NewsFeedsResponse.
     */
    private val api = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(APIs::class.java)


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
        return inflater.inflate(R.layout.fragment_more_news_feed, container, false)
    }

    /**
     * The first load passes false, so the centre ProgressBar is used. A swipe passes true, so the
     * SwipeRefreshLayout spinner is used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_news_feeds_more)
            .setOnRefreshListener { getNewsFeedFromApi(true) }
        getNewsFeedFromApi(false)
    }

    /**
     * Each call returns a new LiveData. It receives the response body and is passed to
     * MoreNewsFeedsAdapter, which reads the items from it.
     */
    private fun getNewsFeedFromApi(refresh: Boolean): MutableLiveData<NewsFeedsResponse> {
        val data = MutableLiveData<NewsFeedsResponse>()
        if (!refresh) {
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_news_feeds_more).isRefreshing =
                true
        }
        // Each call overwrites the stored one. A swipe during a running load therefore leaves the
        // earlier call out of reach of onDestroyView.
        getNewsFeedsApi = api.getNewsFeedsMore(prefs.currentUserId.toString())
        getNewsFeedsApi!!.onEnqueue({ response ->

                // The indicator is cleared for every HTTP status, successful or not.
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_news_feeds_more).isRefreshing =
                        false
                }
                val apiResponse = ApiResponse(response)
                if (apiResponse.isSuccessful) {
                    apiResponse.body.apply {
                        data.value = this
                    }
                    Log.e(
                        "HathUthaoGet",
                        "${apiResponse.body} , ${apiResponse.isSuccessful} ${Gson().toJson(
                            apiResponse.body
                        )}"
                    )
                    // There is no empty check here, so a successful body always replaces the
                    // adapter, even when it holds no items.
                    requireView().findViewById<RecyclerView>(R.id.rv_news_feeds).layoutManager =
                        LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.rv_news_feeds).adapter =
                        MoreNewsFeedsAdapter(data, activity)


                } else {
                    // A non-2xx status is only logged. The indicator was already cleared above,
                    // and the current rows stay visible.
                    logConsole("Error in getting category albums: ${apiResponse.errorMessage}")
                }
        }, { th ->
            Log.e("ErrorHathUthaoGet", "$th")
            // A call cancelled in onDestroyView needs no error handling
            if (!getNewsFeedsApi!!.isCanceled) {
                // This is skipped for a cancelled call, since that comes from onDestroyView while
                // the view is being torn down.
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_news_feeds_more).isRefreshing =
                        false
                }
            }
        })
        return data
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isExecuted is true once the call has been enqueued. Any fetch stored from this view is
        // therefore cancelled here, whether or not it has finished.
        if (getNewsFeedsApi!!.isExecuted) {
            getNewsFeedsApi!!.cancel()
            Log.e("LOAGING_API", "on pause")
        }
    }
}
