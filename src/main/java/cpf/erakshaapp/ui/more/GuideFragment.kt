/*
 * Shows a searchable, pull-to-refresh list of guide entries loaded over Retrofit, and opens a
 * detail screen when an entry is tapped. onViewCreated starts the first load, which fills
 * array_sort with every fetched guide and binds an adapter over it. The refresh gesture clears the
 * search box and both lists, then loads again. Each change to the search text rebuilds list from
 * array_sort and binds a new adapter over list. array_sort holds the full fetched set and list
 * holds the current filtered view, while getGuideListApi keeps the latest call so that
 * onDestroyView can cancel it.
 */
package cpf.erakshaapp.ui.more

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import cpf.erakshaapp.ui.more.Activity.GuideSingleActivity
import cpf.erakshaapp.ui.more.InterFace.GuideListClick
import cpf.erakshaapp.ui.more.Model.GuideListModel
import cpf.erakshaapp.ui.more.Response.GuideListResponse
import cpf.erakshaapp.ui.more.adapter.MoreGuideListAdapter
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
 * Use the [GuideFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GuideFragment : androidx.fragment.app.Fragment(), GuideListClick {

    /**
     * Although marked for injection, onCreate assigns this itself, so it is set whether or not
     * injection happens.
     */
    @Inject
    lateinit var prefs: PreferenceHelper
    private var recyclerView: RecyclerView? = null
    private var etsearch: EditText? = null
    private var btnNext: TextView? = null
    /**
     * Built once per fragment instance, with Constants.baseUrl and a Gson converter; every load in
     * this class goes through it.
     */
    private val api = Retrofit.Builder().baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(APIs::class.java)
    /**
     * Full set of guides from the last successful load; search always filters from here, and a
     * successful load binds the adapter directly to it.
     */
    var array_sort = ArrayList<GuideListModel>()
    /**
     * Filtered subset rebuilt on every search-text change; the adapter bound by the text watcher
     * shows this list.
     */
    val list = ArrayList<GuideListModel>()
    /**
     * Replaced on each load; onError checks its isCanceled flag and onDestroyView cancels it.
     */
    var getGuideListApi: Call<GuideListResponse> ? =null
    internal var textlength = 0
    private var adapter: MoreGuideListAdapter? = null
    /**
     * Called by the adapter through GuideListClick when a row is tapped; passes the guide id and
     * heading to GuideSingleActivity as the "g_id" and "title" extras.
     */
    override fun click(guide_id:String,heading:String) {

        // activity is null once the fragment is detached, and a tap is then ignored.
        activity?.let {
            var intent = Intent(it,GuideSingleActivity::class.java)
            intent.putExtra("g_id",guide_id)
            intent.putExtra("title",heading)
            it.startActivity(intent)
        }


    }

    companion object {
        fun newInstance(): GuideFragment {
            return GuideFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        prefs = AppPreferenceHelper(activity as AppCompatActivity, "aawaz_pref")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_more_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rv_guide_list)
        btnNext = view.findViewById(R.id.btnNext)
        etsearch = view.findViewById(R.id.editText)
        // The next button is always hidden in this screen.
        btnNext!!.visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_guide_list_more).also {
            it.setOnRefreshListener {

                // setText fires onTextChanged at once with empty text, which copies every entry
                // into list; the clears below then empty both lists before the reload.
                etsearch!!.setText("")

                if (list.isNotEmpty()) {
                    list.clear()
                }
                if(array_sort.isNotEmpty()){
                    array_sort.clear()
                }

                // true selects the swipe spinner instead of the full-screen progress bar as the
                // loading indicator.
                getGuideListFromApi(true)
            }
        }

        getGuideListFromApi(false)

        etsearch!!.addTextChangedListener(object : TextWatcher {

            // For example, typing "fir" builds the pattern .*(fir).*, and the heading "First Aid"
            // lowercases to "first aid", which matches and is kept. Empty text matches every
            // heading, so clearing the box shows the whole set again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                try {

                    try {

                        // Each change starts from an empty result and filters the full array_sort,
                        // so deleting characters widens the results again.
                        if (list.isNotEmpty()) {
                            list.clear()
                        }

                        Log.e("ertyyy ", textlength.toString() + "")
                        for (guide in array_sort) {
                            // search text is matched literally, case-insensitive
                            val patn = ".*(${Regex.escape(s.toString().toLowerCase())}).*"
                            Log.e("LIST", " " + guide.heading)
                            if (guide.heading.toLowerCase().matches(patn.toRegex())) {
                                list.add(guide)
                            }
                        }

                        // With no match, the typed text is HTML-escaped into the message, so any
                        // markup in the query shows as plain text, and the list view is hidden.
                        if (list.isEmpty()) {

                            requireView().findViewById<TextView>(R.id.txt_guilde_list_error).setText(
                                Html.fromHtml(
                                    "Sorry,  <font color='#000000'>" + TextUtils.htmlEncode(s.toString()) + "</font> no available." + "\n Find Another."
                                )
                            )
                            requireView().findViewById<TextView>(R.id.txt_guilde_list_error).visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.rv_guide_list).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.txt_guilde_list_error).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.rv_guide_list).visibility =
                                View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } finally {

                    // This runs in finally, so a fresh adapter over list and a new layout manager
                    // are bound on every text change, even after an exception.
                    requireView().findViewById<RecyclerView>(R.id.rv_guide_list).adapter =
                        MoreGuideListAdapter(list, getActivity(), this@GuideFragment)
                    requireView().findViewById<RecyclerView>(R.id.rv_guide_list).layoutManager =
                        LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Shows one of two indicators depending on refresh, then starts the call asynchronously. The
     * returned LiveData is empty at return time and gets its value only when a successful response
     * arrives.
     */
    private fun getGuideListFromApi(refresh:Boolean): MutableLiveData<GuideListResponse> {
        var data = MutableLiveData<GuideListResponse>()
        if (!refresh) {
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarGuideList).visibility = View.VISIBLE
        }else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_guide_list_more).isRefreshing = true
        }


         // Each call builds a new request and overwrites the previous reference.
         getGuideListApi = api.getGuideList()
        getGuideListApi!!.onEnqueue(
            onResponse = {

                    // The indicator is hidden for every HTTP response, successful or not.
                    if (!refresh) {
                        requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarGuideList).visibility = View.GONE
                    }else {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_guide_list_more).isRefreshing = false
                    }
                    val apiResponse = ApiResponse(it)
                    if (apiResponse.isSuccessful) {
                        // Cleared so that a reload replaces the entries instead of appending to
                        // them.
                        if(array_sort.isNotEmpty()){
                            array_sort.clear()
                        }

                        data.value = apiResponse.body
                        // Each response entry is copied into a GuideListModel; the message text is
                        // cleared only when at least one entry arrived.
                        if (data.value!!.response.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.txt_guilde_list_error).text = ""

                            for(guide in data.value!!.response){
                                var model = GuideListModel(guide.guide_id,guide.heading,guide.content,guide.status,guide.created_date)
                                array_sort.add(model)
                            }

                        }
                        else{
                            requireView().findViewById<TextView>(R.id.txt_guilde_list_error).text = "Sorry, There is no Guide list available yet.\n Please try again later."
                        }
                        Log.e("GuideListGet","${apiResponse.body} , ${apiResponse.isSuccessful} ${Gson().toJson(apiResponse.body)}")

                        // The adapter is bound to the full array_sort here; the next search
                        // replaces it with an adapter over list.
                        requireView().findViewById<RecyclerView>(R.id.rv_guide_list).layoutManager =
                            LinearLayoutManager(activity)

                        requireView().findViewById<RecyclerView>(R.id.rv_guide_list).adapter =
                            MoreGuideListAdapter(array_sort, activity, this@GuideFragment)
                    } else {
                        // array_sort is left untouched on failure, so a refresh that already
                        // cleared it leaves the list empty.
                        logConsole("Error in getting category albums: ${apiResponse.errorMessage}")
                        requireView().findViewById<TextView>(R.id.txt_guilde_list_error).text = "Sorry, There is no Guide list available yet.\n Please try again later."
                    }
            },
            onError = {
                Log.e("Error  GuideListGet","" + it)
                if (!getGuideListApi!!.isCanceled) {
                    requireView().findViewById<TextView>(R.id.txt_guilde_list_error).text = "Sorry, There is no Guide list available yet.\n Please try again later."
                    if (!refresh){
                        requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBarGuideList).visibility = View.GONE
                    }else{
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_guide_list_more).isRefreshing = false
                    }

                }
            }
        )

        return data

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // getGuideListApi is assigned in getGuideListFromApi, which onViewCreated always calls, so
        // it is set by the time the view is destroyed. Only a call that has been started is
        // cancelled.
        if (getGuideListApi!!.isExecuted) {
            // After cancel, isCanceled reports true, so the onError branch above skips its view
            // lookups.
            getGuideListApi!!.cancel()
            Log.e("LOAGING_API","on pause")
        }

    }
}
