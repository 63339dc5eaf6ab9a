/*
 * Shows the text of one guide entry, whose id and title arrive as the intent extras "g_id" and
 * "title". onCreate sets the toolbar title, starts the first load, and makes pull-to-refresh
 * repeat it with the same id. getGuideSingleFromApi keeps the Retrofit call in getGuideSingleApi
 * and enqueues it. Its response callback writes the first item's content into tv_guide_content.
 * onDestroy cancels the stored call, and onError reads its cancel state to skip view updates.
 */
package cpf.erakshaapp.ui.more.Activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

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

class GuideSingleActivity : AppCompatActivity() {

    /**
     * Each load overwrites this field, and onError checks this field rather than its own call.
     */
    var getGuideSingleApi: Call<GuideListResponse>? = null

    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * Each instance of the activity builds its own Retrofit client for Constants.baseUrl, with
     * Gson conversion of the JSON bodies.
     */
    private val api = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_single_activity)
        val title = intent.getStringExtra("title")
        // g_id is asserted non-null below, so starting the activity without this extra throws in
        // onCreate.
        val g_id = intent.getStringExtra("g_id")

        guide_single_toolbar.title = title
        setSupportActionBar(findViewById(R.id.guide_single_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The refresh reuses the id read once in onCreate.
        refresh_guide_single.setOnRefreshListener {
            getGuideSingleFromApi(true, g_id!!)
        }

        getGuideSingleFromApi(false, g_id!!)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The LiveData is still empty when it is returned. Its value is set only later, inside the
     * response callback, and onCreate does not use the returned object.
     */
    private fun getGuideSingleFromApi(
        refresh: Boolean,
        g_id: String
    ): MutableLiveData<GuideListResponse> {
        var guideSingle: MutableLiveData<GuideListResponse> = MutableLiveData()

        if (!refresh) {
            DataLoadingProgressBarGuideSingle.visibility = View.VISIBLE
        } else {
            refresh_guide_single.isRefreshing = true
        }

        // The call is kept in a field so onDestroy can cancel it and onError can tell a cancel from
        // a failure.
        getGuideSingleApi = api.getGuideSearch(g_id)
        getGuideSingleApi!!.onEnqueue(
            onResponse = {
                // The indicator is hidden for every HTTP reply, successful or not.
                if (!refresh) {
                    DataLoadingProgressBarGuideSingle.visibility = View.GONE
                } else {
                    refresh_guide_single.isRefreshing = false
                }
                val response = ApiResponse(it)
                if (response.isSuccessful) {
                    // The whole body is stored, but only the first item's content is displayed.
                    // For example, a response with three items shows only the text of the first.
                    guideSingle.value = response.body

                    // An empty list or a missing body leaves the content empty.
                    tv_guide_content.text =
                        guideSingle.value?.response?.firstOrNull()?.content

                    Log.e(
                        "GuideListGet",
                        response.body.toString() + " , " + response.isSuccessful + " " + Gson().toJson(
                            response.body
                        )
                    )
                } else {
                    // A non-success status is only logged. The indicator was already hidden above,
                    // and the text from any earlier load stays on screen.
                    logConsole("Error in getting category albums: ${response.errorMessage}")
                }
            }, onError = {
                Log.e("Error  GuideListGet", it.toString())

                if (getGuideSingleApi!!.isCanceled) {
                    // A cancelled call is taken as coming from onDestroy, so the indicators are left
                    // as they are.
                    return@onEnqueue
                } else {
                    // A failure that is not a cancel clears the indicator this load turned on, and
                    // no error message is shown.
                    if (!refresh) {
                        DataLoadingProgressBarGuideSingle.visibility = View.GONE
                    } else {
                        refresh_guide_single.isRefreshing = false
                    }
                }
            })
        return guideSingle
    }

    override fun onDestroy() {
        super.onDestroy()
        // The non-null assertion fails if onDestroy runs before the call field is set.
        if (getGuideSingleApi!!.isExecuted) {
            //Actual call cancel
            getGuideSingleApi?.cancel()
            Log.e("LOAGING_API", "on destroy")
        }
    }
}
