/*
 * Shows a help screen with a toolbar, back navigation and a swipe-to-refresh list of question and
 * answer entries. The entries are fetched from a network API for the current user. onViewCreated
 * sets up the toolbar and refresh listener, then loads once using the full-screen progress bar,
 * and each swipe reloads using the swipe spinner instead. The in-flight request is kept in
 * getHelpApi so onDestroyView can cancel it, and the failure callback checks for that cancellation
 * before touching any views.
 */
package cpf.erakshaapp.ui.help

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import cpf.erakshaapp.ui.more.Model.HelpModel
import cpf.erakshaapp.ui.more.Response.HelpResponse
import cpf.erakshaapp.ui.more.adapter.MenuHelpAdapter
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HelpFragment : Fragment() {


    @Inject
    lateinit var prefs: PreferenceHelper
    /**
     * Holds the latest request and is replaced on every load; both the failure callback and
     * onDestroyView read it.
     */
    var getHelpApi:Call<HelpResponse>?=null
    /**
     * Built once per fragment instance with a Gson converter, so response JSON is mapped into
     * HelpResponse.
     */
    private val api: APIs =
        Retrofit.Builder().baseUrl(Constants.baseUrl).addConverterFactory(
            GsonConverterFactory.create()
        ).build().create(APIs::class.java)

    companion object {
        fun newInstance(): HelpFragment =
            HelpFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help, container, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and the hosting activity must be an AppCompatActivity or the
        // cast throws.
        prefs = AppPreferenceHelper(activity as AppCompatActivity, "aawaz_pref")

        // Without this flag onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(
            R.id.help_toolbar))
        // The toolbar is first made the activity's support action bar so the options menu inflates
        // into it; the back arrow then delegates to the activity's normal back handling.
        requireView().findViewById<Toolbar>(R.id.help_toolbar).setNavigationIcon(
            R.drawable.ic_arrow_back_grey_700_24dp)
        requireView().findViewById<Toolbar>(R.id.help_toolbar).title = "Help "
        requireView().findViewById<Toolbar>(R.id.help_toolbar).setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }
        // A swipe reloads with refresh set to true, so only the swipe spinner is managed, never
        // the progress bar.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu).setOnRefreshListener {
            getHelpFromApi(true)
        }


        // The first load passes false, so the progress bar from the layout is hidden once the call
        // completes.
        getHelpFromApi(false)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_assessment, menu)
        // The shared menu is reused, with its help entry hidden on this screen.
        menu.findItem(R.id.menu_help).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> {
                logConsole("help menu clicked")
            }
            R.id.menu_about -> {
                logConsole("about menu clicked")
                UIRouter.showAboutFragment(activity,true)
            }
        }
        // Returns false for every item, including handled ones, so the event is not reported as
        // consumed.
        return false
    }
    /**
     * The refresh flag chooses the loading indicator: true turns the swipe spinner on here and off
     * later, while false hides the progress bar that the layout shows by default.
     */
    private fun getHelpFromApi(refresh: Boolean) {
        val getHelpResponse = MutableLiveData<HelpResponse>()
        val helpModelList =  ArrayList<HelpModel>()
        if (refresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu).isRefreshing = true
        }
        // A new call is created on every load and overwrites the previous reference without
        // cancelling it.
        getHelpApi =  api.getHelp(prefs.currentUserId.toString())
        getHelpApi!!.onEnqueue({
                // Indicators are reset before success is checked, so an error response still ends
                // the loading state.
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu).isRefreshing = false
                }
                val response = ApiResponse(it)
                if (response.isSuccessful) {

                    // The body goes into a local LiveData with no observers and is read back at
                    // once through value!!.
                    getHelpResponse.setValue(response.body)
                    for (item in getHelpResponse.value!!.response){
                        // Each item's ids, question, answer and user id are copied into a
                        // HelpModel, with the last argument always true.
                        val helpModel =   HelpModel(item.question_id,item.post_id,item.question,item.answer,item.user_id,true)
                        helpModelList.add(helpModel)
                    }
                    Log.e("Help",response.body.toString()+" , \n\n\n"+response.isSuccessful+" \n\n\n"+Gson().toJson(response.body))
                    // The layout manager and adapter are recreated on each successful load,
                    // replacing the previous list entirely.
                    val helplayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
                    requireView().findViewById<RecyclerView>(R.id.rv_help).layoutManager =  helplayoutManager
                    requireView().findViewById<RecyclerView>(R.id.rv_help).adapter = MenuHelpAdapter(
                        helpModelList,
                        context
                    )
                } else {
                    // A non-successful response is only logged, so the list keeps whatever it
                    // showed before.
                    logConsole("Error in getting category albums: " + response.errorMessage)
                }
        }, {
            Log.e("ErrorHathUthaoGet", it.toString() + "")

            // A cancelled call (see onDestroyView) leaves the loading indicators untouched
            if (!getHelpApi!!.isCanceled) {
                if (!refresh) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_help_menu).isRefreshing = false
                }
            }

        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // isExecuted is true once the call has been enqueued; cancelling it fires the failure
        // callback with isCanceled true, which then skips view access after the view is gone.
        if (getHelpApi!!.isExecuted) {
            getHelpApi!!.cancel()
            Log.e("LOAGING_API", "on pause")
        }
    }
}
