/*
 * Shows the current user's starred items. onCreate sets up the toolbar and swipe-to-refresh, then
 * getStarredFromApi fetches the list through Retrofit and fills a RecyclerView or shows an error
 * message. A first load shows the ProgressBar and a swipe load shows the refresh spinner; the
 * callbacks hide whichever indicator the fromRefresh flag selected. The latest Call is kept in
 * getStarredApi so onDestroy can cancel it, and the error callback leaves the UI alone for a
 * cancelled call.
 */
package cpf.erakshaapp.ui.more.starred

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("ConstantConditionIf")
class StarredActivity : AppCompatActivity() {

    /**
     * Kept as a field so onDestroy can cancel the request still in flight.
     */
    var getStarredApi: Call<StarredResponse>? = null
    @Inject
    lateinit var  prefs: PreferenceHelper
    /**
     * Built once per activity instance, when the object is constructed, against Constants.baseUrl.
     */
    private val api: APIs = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starred)
        // Assigned here directly, and it must happen before getStarredFromApi reads currentUserId
        // from it.
        prefs = AppPreferenceHelper(applicationContext,"aawaz_pref")

        findViewById<Toolbar>(R.id.starred_toolbar).title = "Starred"
        setSupportActionBar(findViewById(R.id.starred_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A swipe reloads with fromRefresh true, so the swipe spinner is the indicator that is
        // shown and later cleared.
        findViewById<SwipeRefreshLayout>(R.id.refresh_starred_menu).setOnRefreshListener { getStarredFromApi(true) }
        getStarredFromApi(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Returns a new LiveData on each call. That same object is handed to StarredAdapter, which
     * reads its value while binding rows.
     */
    private  fun getStarredFromApi(fromRefresh: Boolean):MutableLiveData<StarredResponse> {
        val starredResponse = MutableLiveData<StarredResponse>()
        if (!fromRefresh)
            findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.VISIBLE
        else
            findViewById<SwipeRefreshLayout>(R.id.refresh_starred_menu).isRefreshing = true
        // Each call replaces the stored request, so onDestroy only cancels the latest one.
        getStarredApi  = api.getStarred(prefs.currentUserId.toString())

        getStarredApi!!.onEnqueue(

            onResponse = {
                // The indicator is hidden for every HTTP reply, successful or not.
                if (fromRefresh)
                    findViewById<SwipeRefreshLayout>(R.id.refresh_starred_menu).isRefreshing = false
                else
                    findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                val response = ApiResponse(it)
                if (response.isSuccessful) {

                    // Setting value here, before the emptiness check, is what makes the force
                    // unwrap on the next line hold.
                    starredResponse.value = response.body
                    //setting data to views
                    if (starredResponse.value!!.response.data.isEmpty()) {
                        // An empty list only sets the error text. After a refresh, any list from
                        // an earlier load stays on screen.
                        findViewById<TextView>(R.id.txt_starred_error).text =
                            "Sorry, There is no Starred available yet.\n Please try again later."
                    }
                    else {
                        Log.e("starred", "${response.body} , ${response.isSuccessful}" + " " + Gson().toJson(response.body))
                        findViewById<RecyclerView>(R.id.rv_starred).apply {

                            layoutManager = LinearLayoutManager(this@StarredActivity)
                            // Each successful non-empty load installs a fresh adapter instead of
                            // updating the old one.
                            adapter = StarredAdapter(starredResponse, this@StarredActivity)

                        }
                    }

                } else {
                    logConsole("Error in getting category albums: ${response.errorMessage}")
                    // On a failed reply during a refresh, the error text and the current list are
                    // left unchanged.
                    if (!fromRefresh) findViewById<TextView>(R.id.txt_starred_error).text = "Sorry, There is no Starred available yet.\n Please try again later."
                }

            },
            onError = {
                Log.e("Error  starred", "$it")
                if (!getStarredApi!!.isCanceled) {
                    // A cancelled call can only come from onDestroy. In that case both branches
                    // are skipped, because the screen is being torn down.
                    if (!fromRefresh) {
                        findViewById<TextView>(R.id.txt_starred_error).text =
                            "Sorry, There is no Starred available yet.\n Please try again later."
                        findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                    } else {
                        findViewById<SwipeRefreshLayout>(R.id.refresh_starred_menu).isRefreshing =
                            false
                    }
                }
            })

        return starredResponse
    }

    override fun onDestroy() {
        super.onDestroy()
        // getStarredApi is set during onCreate, before the screen ends, so the forced unwrap
        // relies on that order.
        if (getStarredApi!!.isExecuted) {
            // Retrofit's isExecuted is true once the call has been executed or enqueued, so only a
            // started request is cancelled.
            getStarredApi!!.cancel()
            Log.e("LOAGING_API","on destroy")
        }
    }
}
