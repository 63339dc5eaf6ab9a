/*
 * Runs the main screen: a bottom navigation bar that switches between four tab fragments through
 * UIRouter, plus two full-screen dialogs shown at start-up. onCreate opens a guide-list dialog
 * that loads guides over Retrofit into array_sort and shows them in a RecyclerView. Its Next
 * button closes that dialog and opens a second one, which fills from NodalOfficerViewModel through
 * nodalOfficerObserver. onBackStackChanged and the navigation listener keep the bar's filled and
 * outline icons, checked item and visibility in line with the fragment on top. Tapping a guide
 * arrives at click, which opens GuideSingleActivity.
 */
package cpf.erakshaapp.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficerResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.fragments.FragmentCertifications
import cpf.erakshaapp.fragments.FragmentMore
import cpf.erakshaapp.ui.base.BaseActivity
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.more.Activity.GuideSingleActivity
import cpf.erakshaapp.ui.more.InterFace.GuideListClick
import cpf.erakshaapp.ui.more.Model.GuideListModel
import cpf.erakshaapp.ui.more.Response.GuideListResponse
import cpf.erakshaapp.ui.more.adapter.DialogMoreGuideListAdapter
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerDialogListAdapter
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerViewModel
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MainActivity : BaseActivity(), FragmentManager.OnBackStackChangedListener, GuideListClick {
    @Inject
    lateinit var prefs: PreferenceHelper
    private lateinit var menuMyCourse: MenuItem
    private lateinit var menuAllCourse: MenuItem
    private lateinit var menuCertifications: MenuItem
    private lateinit var menuMore: MenuItem
    val retrofit =
        Retrofit.Builder().baseUrl(Constants.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Set by click to the id and heading of the last guide tapped.
     */
    var guide_id_selected = ""
    var headingTxt = ""
    /**
     * Kept in a field so onError can tell a cancelled call from a failed one, and so onDestroy can
     * cancel it.
     */
    var getGuideListApi: Call<GuideListResponse>? = null
    /**
     * Assigned only in showNextDialog. nodalOfficerObserver reads this field on each emission, so
     * it always works on the newest nodal officer dialog.
     */
    private lateinit var dialog: Dialog
    /**
     * Hides the spinner on every emission. A non-null response fills the list with its
     * nodalOfficer entries, and null shows the error text instead.
     */
    private val nodalOfficerObserver: Observer<NodalOfficerResponse?> = Observer {
        dialog.findViewById<ProgressBar>(R.id.nodalOfficerProgressBar).visibility = View.GONE
        if (it != null) {
            dialog.findViewById<RecyclerView>(R.id.nodalOfficerListRV).adapter =
                NodalOfficerDialogListAdapter(it.nodalOfficer)
        } else {
            dialog.findViewById<TextView>(R.id.nodalOfficerErrorTV).visibility = View.VISIBLE
        }
    }
    /**
     * Cleared and refilled on each successful guide reply. This same instance is handed to the
     * guide adapter.
     */
    var array_sort: ArrayList<GuideListModel> = ArrayList()
    val list: ArrayList<GuideListModel> = ArrayList()

    /**
     * Retrofit client built once per activity instance with the Gson converter. Every guide-list
     * request goes through it.
     */
    private val api = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(APIs::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any bottom_navigation access, because that synthetic view only exists
        // once the layout is set.
        setContentView(R.layout.activity_main)
        logConsole("prefs current user Id" + prefs.currentUserId)
        supportFragmentManager.addOnBackStackChangedListener(this)
        // The menu items are captured before the listener is attached, because the listener and
        // onBackStackChanged both use these lateinit fields.
        menuMyCourse = bottom_navigation.menu.findItem(R.id.nav_mycourses)
        menuAllCourse = bottom_navigation.menu.findItem(R.id.nav_allcourses)
        menuCertifications =
            bottom_navigation.menu.findItem(R.id.nav_certifications)
        menuMore = bottom_navigation.menu.findItem(R.id.nav_more)
        bottom_navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        // Setting the selected id calls the listener registered above, so My Courses is routed and
        // shown as the first tab.
        bottom_navigation.selectedItemId = R.id.nav_mycourses
        // With no tint list, the icons draw in their own drawable colours, which is what makes the
        // filled and outline variants visible.
        bottom_navigation.itemIconTintList = null
        // Runs on every onCreate, so the guide dialog opens again whenever the activity is
        // recreated.
        showDialog()
    }

    /**
     * Builds a cancelable, untitled dialog that fills the window. It starts the guide load before
     * the dialog is shown.
     */
    private fun showDialog() {
        val guideDialog = Dialog(this);
        guideDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        guideDialog.setCancelable(true)
        guideDialog.setContentView(R.layout.fragment_more_guide);
        guideDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        val rv_guide_list = guideDialog.findViewById(R.id.rv_guide_list) as RecyclerView
        val progress_bar_more = guideDialog.findViewById(R.id.DataLoadingProgressBarGuideList) as ProgressBar
        val refresh_guide_list_more =
            guideDialog.findViewById(R.id.refresh_guide_list_more) as SwipeRefreshLayout
        val etSearch = guideDialog.findViewById(R.id.editText) as EditText
        val btnNext = guideDialog.findViewById(R.id.btnNext) as TextView

        // Passing false makes the load show the centre progress bar rather than the swipe-refresh
        // spinner.
        getGuideListFromApi(false, rv_guide_list, guideDialog)
        // Next replaces the guide dialog with the nodal officer dialog. It dismisses first, so the
        // two are never shown together.
        btnNext.setOnClickListener {
            guideDialog.dismiss()
            showNextDialog()
        }
        guideDialog.show();
    }

    /**
     * Builds a fresh nodal officer dialog each time and stores it in the dialog field before it
     * starts observing, so the observer never reads the field unassigned.
     */
    private fun showNextDialog() {
        dialog = Dialog(this@MainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_more_guide_list);
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        val nodalOfficerListRV = dialog.findViewById(R.id.nodalOfficerListRV) as RecyclerView
        val nodalOfficerProgressBar = dialog.findViewById(R.id.nodalOfficerProgressBar) as ProgressBar
        val nodalOfficerErrorTV = dialog.findViewById(R.id.nodalOfficerErrorTV) as TextView
        val btn_cancel = dialog.findViewById(R.id.btn_cancel) as TextView
        val layout_title = dialog.findViewById(R.id.layout_title) as ConstraintLayout
        // The provider is scoped to the activity, so repeated calls return the same ViewModel and
        // the same nodalOfficersData.
        val nodalOfficerViewModel: NodalOfficerViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(NodalOfficerViewModel::class.java)
        // The title row of the shared layout is hidden in this dialog.
        layout_title.visibility = View.GONE
        nodalOfficerListRV.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        // The activity is the lifecycle owner. LiveData ignores a second observe call with the
        // same observer and owner, and it sends an already held value to the observer as soon as
        // it becomes active.
        nodalOfficerViewModel.nodalOfficersData.observe(
            this, nodalOfficerObserver
        )
        btn_cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show();
    }

    /**
     * Starts an asynchronous guide request. isRefresh selects which loading indicator is turned on
     * and later off: the progress bar when false, the swipe spinner when true. The returned
     * LiveData is still empty when this method returns and is only set once a successful reply
     * arrives.
     */
    private fun getGuideListFromApi(
        isRefresh: Boolean,
        rv_guide_list: RecyclerView,
        guideDialog: Dialog
    ): MutableLiveData<GuideListResponse> {
        val guidelist: MutableLiveData<GuideListResponse> = MutableLiveData()
        if (!isRefresh) {
            val progress_bar_more: ProgressBar =
                guideDialog.findViewById(R.id.DataLoadingProgressBarGuideList)
            progress_bar_more.visibility = View.VISIBLE
        } else {
            val refresh_guide_list_more: SwipeRefreshLayout =
                guideDialog.findViewById(R.id.refresh_guide_list_more)
            refresh_guide_list_more.setRefreshing(true)

        }
        // Stored before enqueueing, so onError and onDestroy both see this call and not an earlier
        // one.
        getGuideListApi = api.getGuideList()
        getGuideListApi!!.onEnqueue(onResponse = {
                if (!isRefresh) {
                    val progress_bar_more: ProgressBar =
                        guideDialog.findViewById(R.id.DataLoadingProgressBarGuideList)
                    progress_bar_more.visibility = View.GONE
                } else {
                    val refresh_guide_list_more: SwipeRefreshLayout =
                        guideDialog.findViewById(R.id.refresh_guide_list_more)
                    refresh_guide_list_more.setRefreshing(false)
                }
                val body = ApiResponse(it)

                if (body.isSuccessful) {
                    // Clearing first means a reload replaces the items rather than appending to
                    // them. For example, 3 guides loaded twice stay at 3, not 6.
                    if (array_sort.isNotEmpty()) {
                        array_sort.clear()
                    }
                    guidelist.value = body.body
                    // With an empty response, only the message is set; array_sort stays empty and
                    // the adapter below still gets attached with no rows.
                    if (guidelist.value!!.response.isEmpty()) {
                        val txt_guilde_list_error: TextView =
                            guideDialog.findViewById(R.id.txt_guilde_list_error)
                        txt_guilde_list_error.setText("Sorry, There is no Guide list available yet.\n Please try again later.")
                    } else {
                        // Each item in the response is copied into a GuideListModel with its id,
                        // heading, content, status and creation date, in response order.
                        for (model in guidelist.value!!.response) {
                            array_sort.add(
                                GuideListModel(
                                    model.guide_id,
                                    model.heading,
                                    model.content,
                                    model.status,
                                    model.created_date
                                )
                            )
                        }
                    }

                    Log.e(
                        "GuideListGet",
                        body.body.toString() + " , " + body.isSuccessful + " " + Gson().toJson(
                            body.body
                        )
                    )
                    // The activity is given to the adapter, and since it implements
                    // GuideListClick, the click method below is where guide taps arrive.
                    rv_guide_list.layoutManager = LinearLayoutManager(this)
                    rv_guide_list.adapter = DialogMoreGuideListAdapter(
                        array_sort, this, this
                    )


                } else {
                    // A non-success reply leaves array_sort and the adapter as they were and only
                    // shows the message.
                    logConsole("Error in getting category albums: ${body.errorMessage}")
                    guideDialog.findViewById<TextView>(R.id.txt_guilde_list_error).setText("Sorry, There is no Guide list available yet.\n Please try again later.")
                }


        }, onError = {
            Log.e("Error  GuideListGet", "" + it)
            if (!getGuideListApi!!.isCanceled()) {
                // On this error path, the message and the indicator reset happen only when the
                // call was not cancelled. A call cancelled from onDestroy therefore leaves the
                // dialog views untouched.
                val txt_guilde_list_error: TextView =
                    guideDialog.findViewById(R.id.txt_guilde_list_error)
                txt_guilde_list_error.setText("Sorry, There is no Guide list available yet.\n Please try again later.")
                if (!isRefresh) {
                    val progress_bar_more: ProgressBar =
                        guideDialog.findViewById(R.id.DataLoadingProgressBarGuideList)
                    progress_bar_more.visibility = View.GONE
                } else {
                    val refresh_guide_list_more: SwipeRefreshLayout =
                        guideDialog.findViewById(R.id.refresh_guide_list_more)
                    refresh_guide_list_more.setRefreshing(false)
                }
            }

        })
        // Callers get the LiveData at once; it gains a value only on a successful reply.
        return guidelist
    }

    override fun onDestroy() {
        super.onDestroy()
        // A guide list reply after this would touch the views of a dialog that is gone.
        getGuideListApi?.cancel()
    }

    /**
     * Fades out only when the bar is visible and fully opaque, so repeated calls during a fade or
     * while it is hidden do nothing. Setting GONE at the end of the 100 ms fade lets the layout
     * reclaim the bar's space.
     */
    private fun hideBottomNavigation() {
        if (bottom_navigation.visibility == View.VISIBLE && bottom_navigation.alpha == 1f)
            bottom_navigation
                .animate()
                .alpha(0f)
                .withEndAction {
                    bottom_navigation.visibility = View.GONE
                }
                .setDuration(100)
    }

    private fun showBottomNavigation() {
        // Visibility is restored before the fade-in, so the bar is on screen while its alpha rises
        // to 1 over 100 ms.
        bottom_navigation.visibility = View.VISIBLE
        bottom_navigation.animate()
            .alpha(1f)
            .setDuration(100)
    }

    /**
     * The type of the top fragment decides the bar's state. For the four tab fragments, the bar is
     * shown, that tab is checked and given its filled icon, and the others get outline icons. Any
     * other fragment hides the bar and unchecks every item. For example, pushing a detail screen
     * over MyCourseList hides the bar, and popping back re-checks My Courses.
     */
    override fun onBackStackChanged() {
        val currentFragment = getCurrentFragment()

        logConsole("currentFragment " + currentFragment)
        if (currentFragment != null) {
            when {
                currentFragment is MyCourseList -> {
                    showBottomNavigation()
                    // Made checkable again because the else branch below turns off checkability on
                    // every item.
                    menuMyCourse.setCheckable(true)
                    menuMyCourse.setChecked(true)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses_filled)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more)
                }
                currentFragment is AllCourseList -> {
                    showBottomNavigation()
                    menuAllCourse.setCheckable(true)
                    menuAllCourse.setChecked(true)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuAllCourse.setIcon(R.drawable.ic_allcourses_filled)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more)
                }
                currentFragment is FragmentCertifications -> {
                    showBottomNavigation()
                    menuCertifications.setCheckable(true)
                    menuCertifications.setChecked(true)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs_filled)
                    menuMore.setIcon(R.drawable.ic_more)
                }
                currentFragment is FragmentMore -> {
                    showBottomNavigation()
                    menuMore.setCheckable(true)
                    menuMore.setChecked(true)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more_filled)
                }
                else -> {
                    hideBottomNavigation()
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more)
                    // Walks every item in the menu, so it still covers the whole bar if items are
                    // added or removed.
                    for (i in 0 until bottom_navigation.menu.size()) {
                        bottom_navigation.menu.getItem(i).setCheckable(false)
                        bottom_navigation.menu.getItem(i).setChecked(false)
                    }
                }
            }
        } else {
            logConsole("current fragment is null")
        }
    }

    /**
     * Gives the tapped item its filled icon, sets outline icons on the other three, and routes to
     * the matching fragment. Returning true marks the item as selected, while an unknown id
     * returns false and leaves the selection unchanged.
     */
    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_allcourses -> {
                    item.setIcon(R.drawable.ic_allcourses_filled)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more)
                    UIRouter.showAllCourseList(this, getString(R.string.all_courses), true)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.nav_mycourses -> {
                    item.setIcon(R.drawable.ic_mycourses_filled)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMore.setIcon(R.drawable.ic_more)
                    UIRouter.showMyCourseList(this, getString(R.string.your_course), true)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.nav_certifications -> {
                    item.setIcon(R.drawable.ic_certs_filled)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    menuMore.setIcon(R.drawable.ic_more)
                    UIRouter.showAssessmentDATAFragment(this, true)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.nav_more -> {
                    item.setIcon(R.drawable.ic_more_filled)
                    menuAllCourse.setIcon(R.drawable.ic_acourses)
                    menuCertifications.setIcon(R.drawable.ic_certs)
                    menuMyCourse.setIcon(R.drawable.ic_mycourses)
                    UIRouter.showMoreFragment(this, true)
                    return@OnNavigationItemSelectedListener true
                }
                else -> return@OnNavigationItemSelectedListener false
            }
        }

    /**
     * Records the tapped guide, then opens its detail screen with the id under "g_id" and the
     * heading under "title".
     */
    override fun click(guide_id: String, heading: String) {
        guide_id_selected = guide_id
        headingTxt = heading

        val intent = Intent(this, GuideSingleActivity::class.java)
        intent.putExtra("g_id", guide_id)
        intent.putExtra("title", heading)
        startActivity(intent)

    }
}
