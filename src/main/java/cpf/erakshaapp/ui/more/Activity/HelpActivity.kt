/*
 * Shows help questions and answers fetched from the server for the current user. onCreate sets up
 * the toolbar, wires pull-to-refresh and starts the first fetch. getHelpFromApi sends the user id
 * through the Retrofit client built in init. It turns each reply item into a HelpModel and hands
 * the list to a new MenuHelpAdapter. The first load shows a modal progress dialog, a refresh shows
 * the swipe spinner, and both callbacks turn off whichever one was shown.
 */
package cpf.erakshaapp.ui.more.Activity

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import cpf.erakshaapp.ui.more.Model.HelpModel
import cpf.erakshaapp.ui.more.Response.HelpResponse
import cpf.erakshaapp.ui.more.adapter.MenuHelpAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.ex.onEnqueue
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_help.*
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HelpActivity : AppCompatActivity() {

 @Inject
 lateinit var prefs: PreferenceHelper
 /**
  * Assigned once in the init block, which runs while the activity is constructed, so it is ready
  * before onCreate starts the first fetch.
  */
 private val api: APIs
 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setContentView(R.layout.activity_help)
  // Must be set before getHelpFromApi, which reads the current user id from these preferences.
  prefs = AppPreferenceHelper(applicationContext, "aawaz_pref")

  help_toolbar.title = "Help"
  setSupportActionBar(help_toolbar)
  supportActionBar?.setDisplayHomeAsUpEnabled(true)
  val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu)
  mSwipeRefreshLayout.setOnRefreshListener { getHelpFromApi(true) }
  getHelpFromApi(false)
 }

 override fun onSupportNavigateUp(): Boolean {
  onBackPressed()
  return true
 }

 /**
  * With refresh false a progress dialog is shown, and with true the swipe spinner is used. Each
  * call builds a fresh list and adapter, so a refresh replaces the rows rather than adding to
  * them.
  */
 private fun getHelpFromApi(refresh: Boolean) {
  val mutableLiveData = MutableLiveData<HelpResponse?>()
  val mList = ArrayList<HelpModel>()
  val pd = ProgressDialog(this)
  if (!refresh) {
   pd.setMessage("Loading Please wait...")
   pd.show()
   // The dialog goes with the screen, so it does not outlive its window if the reply comes late.
   lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) pd.dismiss() })
  } else {
   val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu)
   mSwipeRefreshLayout.isRefreshing = true
  }

  // The user id is sent as text. The reply and failure callbacks stop the indicator.
  onEnqueue(api.getHelp(prefs.getCurrentUserId().toString()), { response: Response<HelpResponse> ->
   // Hides the indicator for every HTTP reply, successful or not.
   if (!refresh) pd.cancel() else run {
    val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu)
    mSwipeRefreshLayout.isRefreshing = false
   }
   val apiResponse = ApiResponse(response)
   if (apiResponse.isSuccessful) {
    mutableLiveData.setValue(apiResponse.body)
    // Reads back the body just stored; an empty response list gives an empty adapter. Every item
    // is mapped with its last argument set to true.
    for (item in mutableLiveData.value!!.response) {
     val model = HelpModel(item.question_id, item.post_id, item.question, item.answer, item.user_id, true)
     mList.add(model)
    }
    Log.e("Help", "" + apiResponse.body.toString() + " , \n\n\n" + apiResponse.isSuccessful + " \n\n\n" + Gson().toJson(apiResponse.body))
    val rv_help = findViewById<RecyclerView>(R.id.rv_help)
    rv_help.setLayoutManager(LinearLayoutManager(this));
    val hadapter = MenuHelpAdapter(mList, this)
    rv_help.setAdapter(hadapter)
   } else logConsole("Error in getting category albums: " + apiResponse.errorMessage)
  }, { throwable: Throwable ->
   Log.e("ErrorHathUthaoGet", "" + throwable)
   // On failure the indicator is cleared but the list is left as it was, so rows from an earlier
   // load stay visible.
   if (!refresh) pd.cancel() else run {
    val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu)
    mSwipeRefreshLayout.isRefreshing = false
   }
  })
 }

 init {
  api = Retrofit.Builder()
      .baseUrl(Constants.baseUrl)
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(APIs::class.java)
 }
}
