/*
 * Shows the current user's achievements in a list loaded from a network API, with pull-to-refresh.
 * onCreate creates prefs before onViewCreated starts the first load, which reads the user id from
 * them. Each load stores its Call in a shared field, and the callbacks put the result into a
 * LiveData that is handed to the list adapter. A first load shows a progress bar; a refresh shows
 * the swipe spinner instead. onDestroyView cancels the stored call, and the error callback checks
 * for cancellation so it leaves the UI alone after that.
 */
package cpf.erakshaapp.ui.more

import android.content.Context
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
import cpf.erakshaapp.ui.more.Response.AchievementsResponse
import cpf.erakshaapp.ui.more.adapter.MoreAchievementsAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val ARG_PARAM1 = ""

/**
 * A simple [Fragment] subclass.
 * Use the [AchievementsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AchievementsFragment : Fragment() {
    /**
     * Holds the most recent call; every load overwrites it.
     */
    var getAchievementsApi: Call<AchievementsResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is not attached to an AppCompatActivity.
        val context: Context = activity as AppCompatActivity
        // Assigned here so prefs is ready before onViewCreated runs, replacing any value set by
        // injection.
        prefs = AppPreferenceHelper(context, "aawaz_pref")
    }

    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * Each fragment instance builds its own client when it is constructed, using whatever
     * Constants.baseUrl holds at that moment.
     */
    private val api: APIs = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_achievements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing true makes a refresh use the swipe spinner instead of the full-screen progress
        // bar.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_achievements_more).setOnRefreshListener { getAchievementsFromApi(true) }
        // The initial load passes false, so the progress bar is shown.
        getAchievementsFromApi(false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AchievementsFragment.
         */
        fun newInstance() =
            AchievementsFragment().apply {
            }
    }

    /**
     * The refresh flag picks one loading indicator to show now and to clear when the callback
     * runs: false uses the progress bar, true uses the swipe spinner. The LiveData returned is
     * still empty, because the request is only queued here; callers in this class ignore it.
     */
    private fun getAchievementsFromApi(refresh:Boolean): MutableLiveData<AchievementsResponse>
    {
        val achievements = MutableLiveData<AchievementsResponse>()

        if(!refresh)
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarachievements).visibility = View.VISIBLE
        else
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_achievements_more).isRefreshing = true

        getAchievementsApi = api.getAchievements(prefs.currentUserId.toString())

        // The callback reads the field again, so a later refresh replaces the call that failure
        // and onDestroyView check.
        getAchievementsApi!!.onEnqueue(onResponse = {response ->

                // The loading indicator is cleared for every HTTP response, successful or not.
                if(!refresh)
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarachievements).visibility = View.GONE
                else
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_achievements_more).isRefreshing = false

                val apiResponse = ApiResponse(response)

                if(apiResponse.isSuccessful) {

                    // The adapter is given this same LiveData, so it reads the list from here and
                    // not from a copy.
                    achievements.value = apiResponse.body
                    //if there in no achievements available yet

                    if (achievements.value!!.response.isEmpty()) {
                        //Display message to user
                        requireView().findViewById<TextView>(R.id.txt_achievements_list_error).text = "Sorry, There is no Achievements available yet.\n Please try again later."
                    } else {
                        // Clears a message left over from an earlier empty or failed load.
                        requireView().findViewById<TextView>(R.id.txt_achievements_list_error).text = ""

                         Log.e("Achievements",apiResponse.body.toString()+" , "+apiResponse.isSuccessful + " "+Gson().toJson(apiResponse.body))

                        // The layout manager and adapter are created again on every successful
                        // load, so a refresh rebuilds the whole list.
                        requireView().findViewById<RecyclerView>(R.id.rv_achievements).layoutManager =
                            LinearLayoutManager(activity)
                         requireView().findViewById<RecyclerView>(R.id.rv_achievements).adapter =
                            MoreAchievementsAdapter(achievements, activity)
                    }
                }
                else
                {
                    // On a non-successful HTTP status, any list from an earlier load stays on
                    // screen beneath the message.
                    logConsole("Error in getting category albums: ${apiResponse.errorMessage}")
                    requireView().findViewById<TextView>(R.id.txt_achievements_list_error).text = "Sorry, There is no Achievements available yet.\n Please try again later."
                }
        },onError = { e ->

            Log.e("ErrorAchievements","" + e)

            if(!getAchievementsApi!!.isCanceled) {
                // Runs only for calls that were not cancelled, for example by onDestroyView,
                // because requireView would throw once the view has been destroyed.
                requireView().findViewById<TextView>(R.id.txt_achievements_list_error).text = "Sorry, There is no Achievements available yet.\n Please try again later."
                if(!refresh)
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarachievements).visibility = View.GONE
                else
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_achievements_more).isRefreshing = false
            }
        })
        return achievements
    }

    //region -----> Cancel API call <-----
    override fun onDestroyView() {
        super.onDestroyView()
        //Cancel API call if it was started, when the view goes away
        if(getAchievementsApi!!.isExecuted) {
            // Cancelling keeps a late response from reaching a destroyed view; the resulting error
            // callback sees isCanceled and makes no UI changes.
            getAchievementsApi!!.cancel()
            Log.e("LOAGING_API","on pause")
        }
    }
    //endregion
}
