/*
 * Loads the current user's annexures from the server and lists them, or shows a message when there
 * are none or the load fails. onCreate sets up the preferences, toolbar and pull-to-refresh, then
 * starts the first load. getAnnexureFromApi builds a Retrofit call, keeps it in getAnnexureApi and
 * enqueues it. Its callbacks fill rv_annexure or txt_annexure_error. The refresh flag decides
 * whether the progress bar or the swipe indicator is shown and then hidden. onDestroy cancels the
 * stored call, and onError reads that call's cancel state before it touches any view.
 */
package cpf.erakshaapp.ui.more.Activity

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import cpf.erakshaapp.R
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.more.Model.AnnexureModel
import cpf.erakshaapp.ui.more.Response.AnnexureResponse
import cpf.erakshaapp.ui.more.adapter.MenuAnnexureAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_annexure.*

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AnnexureActivity : AppCompatActivity() {

    /**
     * Each load replaces this field, so it always holds the newest call. Because onError reads the
     * field and not its own call, a failure of an older call is judged by the newest call's cancel
     * state.
     */
    var getAnnexureApi: Call<AnnexureResponse>? = null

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
        setContentView(R.layout.activity_annexure)
        // prefs is lateinit, so it must be set here, before the first load below reads the user id
        // from it.
        prefs = AppPreferenceHelper(
            applicationContext,
            "aawaz_pref"
        )

        annexure_toolbar.title = resources.getString(R.string.annexure_title)
        setSupportActionBar(findViewById(R.id.annexure_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A swipe passes true, so the swipe indicator tracks the reload instead of the full-screen
        // progress bar.
        refresh_annexure_menu.setOnRefreshListener {
            getAnnexureFromApi(true)
        }

        getAnnexureFromApi(false)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun getAnnexureFromApi(refresh: Boolean) {
        // Only holds the parsed body for the duration of this callback.
        var annexureResponse: MutableLiveData<AnnexureResponse> = MutableLiveData()
        // A fresh list is built for each load, so a refresh replaces the shown items instead of
        // adding to them.
        val annexureList: ArrayList<AnnexureModel> = arrayListOf()

        val dialog = ProgressDialog(this)

        if (!refresh) {
            DataLoadingProgressBar.visibility = View.VISIBLE
        } else {
            refresh_annexure_menu.isRefreshing = true
        }

        // The user id from the preferences is sent as a string; the call is kept in a field so
        // onDestroy can cancel it.
        getAnnexureApi = api.getAnnexure(prefs.getCurrentUserId().toString())
        getAnnexureApi!!.onEnqueue(
            onResponse = {
                // The indicator is hidden for every HTTP reply, successful or not.
                if (!refresh) {
                    DataLoadingProgressBar.visibility = View.GONE
                } else {
                    refresh_annexure_menu.isRefreshing = false
                }
                val response = ApiResponse(it)
                if (response.isSuccessful) {
                    annexureResponse.value = response.body
                    // The !! assumes that a successful response always carries a body.
                    val body = annexureResponse.value!!

                    // An empty array only sets the message and leaves any adapter from an earlier
                    // load in place.
                    if (body.response.isEmpty()) {
                        txt_annexure_error.text =
                            "Sorry, There is no Annexure available yet.\n Please try again later."
                    } else {
                        txt_annexure_error.text = ""
                        // Copies each server item into an AnnexureModel, passing true as the last
                        // argument.
                        for (annexure in body.response) {
                            annexureList.add(
                                AnnexureModel(
                                    annexure.id,
                                    annexure.title_head,
                                    annexure.content,
                                    annexure.cd,
                                    true
                                )
                            )
                        }

                        Log.e(
                            "HathUthaoGet",
                            response.body.toString() + " , " + response.isSuccessful + " " + Gson().toJson(
                                response.body
                            )
                        )

                        // A new layout manager and adapter are set on every non-empty successful
                        // load.
                        rv_annexure.layoutManager = LinearLayoutManager(this)
                        rv_annexure.adapter = MenuAnnexureAdapter(annexureList, this)
                    }


                } else {
                    // A non-success HTTP status is logged and shows the same message as an empty
                    // list.
                    logConsole("Error in getting category albums: ${response.errorMessage}")
                    txt_annexure_error.text = "Sorry, There is no Annexure available yet.\n Please try again later."
                }
            }, onError = {
                Log.e("ErrorHathUthaoGet", it.toString())

                if (getAnnexureApi!!.isCanceled) {
                    // A cancelled call is assumed to come from onDestroy, so the error text is not
                    // set and the indicators are left untouched.
                    return@onEnqueue
                } else {
                    // A real network or parsing failure shows the message and clears whichever
                    // indicator this load turned on.
                    txt_annexure_error.text =
                        "Sorry, There is no Annexure available yet.\n Please try again later."

                    if (!refresh) {
                        DataLoadingProgressBar.visibility = View.GONE
                    } else {
                        refresh_annexure_menu.isRefreshing = false
                    }

                }
            })
    }

    /**
     * onError checks isCanceled to avoid updating views after the cancel made here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The non-null assertion fails if onDestroy runs before getAnnexureFromApi has set the call.
        if (getAnnexureApi!!.isExecuted) {
            //Actual call cancel
            getAnnexureApi?.cancel()
            Log.e("LOAGING_API", "on destroy")
        }
    }
}
