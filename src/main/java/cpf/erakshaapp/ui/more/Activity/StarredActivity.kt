package cpf.erakshaapp.ui.more.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import cpf.erakshaapp.R
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.more.Response.GuideListResponse
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_guide_single_activity.*
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loads one guide by its g_id, shows its content and allows a refresh by swiping.
 */
class StarredActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: PreferenceHelper

    private val api: APIs

    /**
     * Holds the latest call so that onDestroy can cancel it. It is overwritten on every fetch.
     */
    var getGuideSingleApi: Call<GuideListResponse>? = null


    init {
        api = Retrofit.Builder()
            .baseUrl(Constants.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIs::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_single_activity)

        val title = intent.getStringExtra("title")
        // The id comes from the launching intent and is passed unchanged to every fetch.
        val g_id = intent.getStringExtra("g_id") ?: ""

        guide_single_toolbar.setTitle(title)
        setSupportActionBar(guide_single_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_guide_single)
        mSwipeRefreshLayout.setOnRefreshListener { getGuideSingleFromApi(true,g_id) }

        getGuideSingleFromApi(false,g_id)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * refresh selects the swipe spinner (true) or the inline progress bar (false) as the
     * indicator. The returned LiveData is set only when the body parses as a success.
     */
    private fun getGuideSingleFromApi(refresh: Boolean,g_id:String): MutableLiveData<GuideListResponse?> {//Fetches the guide from the server and shows its content

        val mutableLiveData = MutableLiveData<GuideListResponse?>()

        if (!refresh) {
            DataLoadingProgressBarGuideSingle.visibility = View.VISIBLE
        } else {
            val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_guide_single)
            mSwipeRefreshLayout.isRefreshing = true
        }

        // Stored before enqueueing so that the failure callback and onDestroy see this call.
        getGuideSingleApi = api.getGuideSearch(g_id)
        onEnqueue(getGuideSingleApi!!, { response ->//Any HTTP reply hides the indicator
            if (!refresh) {
                DataLoadingProgressBarGuideSingle.visibility = View.GONE
            } else {
                val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_guide_single)
                mSwipeRefreshLayout.isRefreshing = false
            }
            val apiResponse = ApiResponse(response)

            if (apiResponse.isSuccessful) {

                mutableLiveData.value = apiResponse.body
                val body = mutableLiveData.value

                // Only the first entry's content is shown. Any further entries are ignored; an
                // empty list or a missing body leaves the content empty.
                tv_guide_content.text = body?.response?.firstOrNull()?.content
                Log.e(
                    "GuideListGet",
                    apiResponse.body.toString() + " , " + apiResponse.isSuccessful + " " + Gson().toJson(
                        apiResponse.body
                    )
                )

            } else
                logConsole("Error in getting category albums: " + apiResponse.errorMessage)
        }, { throwable ->//If the request fails

            Log.e("Error  GuideListGet", "" + throwable)
            // A cancelled call also reaches the failure callback. The indicator is left as it is
            // in that case, because onDestroy caused the cancel.
            if(!getGuideSingleApi!!.isCanceled) {
                if (!refresh) {
                    DataLoadingProgressBarGuideSingle.visibility = View.GONE
                } else {
                    val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_guide_single)
                    mSwipeRefreshLayout.isRefreshing = false
                }
            }

        })

        return mutableLiveData
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the in-flight call when the screen ends, so its result is not applied to a
        // finished screen. This relies on onCreate having already started a fetch, so the call is
        // never null here.
        if (getGuideSingleApi!!.isExecuted) {
            getGuideSingleApi!!.cancel()
            Log.e("LOAGING_API","on destroy")

        }
    }



}
