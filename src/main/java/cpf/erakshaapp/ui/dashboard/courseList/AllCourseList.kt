/*
 * Shows one category of courses, either the user's favourited ones or all of them, in a
 * RecyclerView fed by DashBoardViewModel. The category string from the arguments is compared with
 * string resources to pick the request key ("my" or "all"), the empty-state message and the key
 * passed on when a course opens. courseListObserver refills the shared lessons list that the
 * adapter wraps. A favourite click flips the entry at once, and markFavouriteObserver then either
 * confirms the change or restores the old value. The companion flag, set after a successful
 * favourite change, makes the "your course" instance fetch again in onResume.
 */
package cpf.erakshaapp.ui.dashboard.courseList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.data.local.dashboard.LessonsResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.dashboard.DashBoardViewModel
import cpf.erakshaapp.util.logConsole
import kotlinx.android.synthetic.main.fragment_course_list.*
import javax.inject.Inject

/**
 * Argument key written by newInstance and read back in onCreate; both sides must use this same
 * constant.
 */
private const val ARG_PARAM1 = ""

/**
 * If the category matches neither the your_course nor the all_courses resource, nothing is fetched
 * and course clicks do nothing.
 */
class AllCourseList : BaseFragment(), CourseListAdapter.CourseListAdapterListener {
    private lateinit var viewModel: DashBoardViewModel

    private  var categoryType:String?=null

    /**
     * The adapter holds this list by reference, so the observer clears and refills it and the
     * click handler edits entries in place. Each of those changes needs notifyDataSetChanged
     * afterwards.
     */
    private val lessons: MutableList<Lessons> = ArrayList()
    private lateinit var courseAdapter: CourseListAdapter

    /**
     * Favourite flag as a "TRUE"/"FALSE" string, as it stood before the latest click;
     * markFavouriteObserver uses it to pick the toast text and to restore the entry.
     */
    private var savedStatus: String = "FALSE"
    private var favouriteLesson: Lessons? = null

    /**
     * Sums estimate_time over one response and is set back to 0 once written, so the next response
     * starts from zero.
     */
    var countTime:Int=0

    /**
     * Every response, including ones re-fetched on resume, replaces the list contents; the first
     * course's error field, or an empty courses list, marks the whole response as an error.
     */
    private val courseListObserver = Observer<LessonsResponse> {
        if (it != null) {
            lessons.clear()
            logConsole("courses size " + it.courses.size)

            logConsole("it1.courses[0].Error" + it.courses.firstOrNull()?.Error)

            logConsole("value of it1.course " + it.courses.toString())

            // isEmpty is tested first, so courses[0] is never read on an empty list.
            if (it.courses.isEmpty() || it.courses[0].Error != null){
                courseAdapter.notifyDataSetChanged() // the cleared list drops the rows shown before
                // The error text depends on the category; for any other category the progress bar
                // stays visible and no message appears.
                if (categoryType.equals(activity?.resources?.getString(R.string.your_course))) {
                    DataLoadingProgressBar.visibility = View.GONE
                    txt_course_error.visibility = View.VISIBLE
                    txt_course_error.text = getString(R.string.no_course_favourited_yet)

                    logConsole(" There are no courses")

                } else if (categoryType.equals(activity?.resources?.getString(R.string.all_courses))) {
                    DataLoadingProgressBar.visibility = View.GONE
                    txt_course_error.visibility = View.VISIBLE
                    txt_course_error.text = getString(R.string.could_not_load_courses)
                    logConsole(" There are no courses")
                }
            }

                else {
                    for (course in it.courses){
                        logConsole(" time Count " + course.estimate_time)
                        // Example: estimates "2" and "3" give 5, and the toolbar reads "You're on
                        // a 5-day learning streak! Keep it up!".
                        countTime+=Integer.parseInt(course.estimate_time)
                    }
                logConsole(" time Count " + countTime)
                courseList_toolbar_desc.text = "You're on a $countTime-day learning streak! Keep it up!"
                countTime=0

                DataLoadingProgressBar.visibility = View.GONE

                logConsole("Value of assessment taken " + it.courses[0].isAssessmentTaken)
                lessons.addAll(it.courses)
                logConsole("lessons in observer " + it.courses.size)
                courseAdapter.notifyDataSetChanged()
            }
        } else {

            logConsole(" There are no courses")
        }
    }

    private val markFavouriteObserver = Observer<MarkFavouriteResponse> {

        if (it != null) {
            logConsole("HathUthaoResponse data " + it)
            // A true response means the server applied the change. The old savedStatus picks the
            // message: "FALSE" means a favourite was just added, and otherwise one was removed.
            if (it.response) {
                if (savedStatus == "FALSE") {
                    // Tells the "your course" instance to fetch again the next time it resumes, so
                    // its list matches the change.
                    FAVOURITE_OPERATION_PERFORMED=true
                    savedStatus = "TRUE"
                    Toast.makeText(activity, getString(R.string.course_saved_as_favourite), Toast.LENGTH_SHORT).show()
                } else {
                    FAVOURITE_OPERATION_PERFORMED=true
                    savedStatus = "FALSE"
                    Toast.makeText(activity, getString(R.string.course_removed_as_favourite), Toast.LENGTH_SHORT).show()
                }
            } else {

                // On failure the entry toggled in the click handler gets its old value back.
                favouriteLesson?.isCourseFavourited = savedStatus
                courseAdapter.notifyDataSetChanged()
                Toast.makeText(activity, getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Inject
    lateinit var prefs: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            categoryType = it.getString(ARG_PARAM1)
        }

        // The view model is scoped to this fragment and built with the inherited viewModelFactory.
        // It must exist before onViewCreated starts the fetch.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DashBoardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created here, before either getCourses call below attaches the observer.
        // The observer calls notifyDataSetChanged on it, and that lateinit would throw if still
        // unset.
        courseAdapter = CourseListAdapter(lessons, this)

        val mLayoutManager = LinearLayoutManager (context)

        list_courses.layoutManager = mLayoutManager
        list_courses.itemAnimator = DefaultItemAnimator()
        list_courses.adapter = courseAdapter

        // Reads prefs, so injection must be done before the view is created.
        dashboard_toolbar.title = "Hello, " + prefs.currentUserName
        (activity as AppCompatActivity).setSupportActionBar(dashboard_toolbar)

        courseList_toolbar_title.text = "Hello, " + prefs.currentUserName

        courseList_toolbar_desc.text = " "

        logConsole(" value of categoryType " + categoryType)
        if (categoryType.equals(activity?.resources?.getString(R.string.your_course))) {
            logConsole(" categoryType.equals(activity?.resources?.getString(R.string.your_course)) true")
             // The observer is tied to the fragment's lifecycle, so responses reach it only while
             // the fragment is at least started.
             viewModel.getCourses(activity?.resources?.getString(R.string.my)!!).observe(this, courseListObserver)

        } else if(categoryType.equals(activity?.resources?.getString(R.string.all_courses))) {
            logConsole(" categoryType.equals(activity?.resources?.getString(R.string.all_courses)) true")

            viewModel.getCourses(activity?.resources?.getString(R.string.all)!!).observe(this, courseListObserver)

        }
    }

    companion object {
        @JvmStatic
        var FAVOURITE_OPERATION_PERFORMED:Boolean=false

        @JvmStatic
        fun newInstance(category: String) =
            AllCourseList().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, category)
                }
            }
    }

    override fun onChapterClicked(adapterPosition: Int, lesson: Lessons) {
        UIRouter.showChapterDetailFragment(activity, lesson.courseId, lesson.chapterId, true)
    }

    override fun onfavouriteCLicked(adapterPosition: Int, lesson: Lessons) {

        // Captured before the toggle below, because markFavouriteObserver reads it to pick the
        // toast text and to put it back on the entry if the server refuses.
        savedStatus = lesson.isCourseFavourited
        // Kept so markFavouriteObserver can restore this entry if the request fails.
        favouriteLesson = lessons[adapterPosition]

        // Only the exact string "TRUE" counts as favourited. Any other value, including null-free
        // "FALSE", sends an "add" request.
        if ((lesson.isCourseFavourited) == "TRUE") {
            lessons[adapterPosition].isCourseFavourited="FALSE"
            courseAdapter.notifyDataSetChanged()
            viewModel.markFavourite(lesson.courseId, "delete").observe(this, markFavouriteObserver)
        } else {

            lessons[adapterPosition].isCourseFavourited="TRUE"
            courseAdapter.notifyDataSetChanged()

            viewModel.markFavourite(lesson.courseId, "add").observe(this, markFavouriteObserver)
        }
    }

    override fun onCourseClicked(adapterPosition: Int, lesson: Lessons) {

        // Passes on the same "my"/"all" key that was used to fetch the list.
        if (categoryType.equals(activity?.resources?.getString(R.string.your_course))) {

            UIRouter.showCourseFragment(activity,lesson, activity?.resources?.getString(R.string.my)!!, true)
        }
        else if (categoryType.equals(activity?.resources?.getString(R.string.all_courses))) {

            UIRouter.showCourseFragment(activity,lesson, activity?.resources?.getString(R.string.all)!!, true)
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetches again only for the favourites view and only after a successful change, so a
        // removed favourite drops out. The flag is cleared at once so later resumes do not fetch
        // again.
        if (categoryType.equals(activity?.resources?.getString(R.string.your_course))
            && FAVOURITE_OPERATION_PERFORMED) {

            viewModel.getCourses(activity?.resources?.getString(R.string.my)!!).observe(this, courseListObserver)
            FAVOURITE_OPERATION_PERFORMED=false
        }

        // When returning to this screen, rows from an earlier response are already shown, so the
        // loading indicator is hidden without waiting for a new response.
        if (lessons.size>0){
            DataLoadingProgressBar.visibility = View.GONE
        }

    }

    interface NoCourseFavouritedListener{
        fun noCourseFavourited()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the shared menu whose item ids are handled in onOptionsItemSelected below.
        inflater.inflate(R.menu.menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {

            R.id.menu_profile -> {
                logConsole("profile menu clicked")
                UIRouter.showProfileFragment(activity, "", true)
            }
            R.id.menu_starred -> {
                logConsole("profile menu clicked")
                UIRouter.showStarredActivity(activity, true)
            }
            R.id.menu_settings -> {
                logConsole("profile menu clicked")
                UIRouter.showSettingsActivity(activity, true)
            }
            R.id.menu_help -> {
                logConsole("help menu clicked")
                UIRouter.showHelpFragment(activity, true)
            }
            R.id.menu_annexure -> {
                logConsole("about menu clicked")
                UIRouter.showAnnexureActivity(activity, true)
            }
            R.id.menu_about -> {
                logConsole("about menu clicked")
                UIRouter.showAboutFragment(activity, true)
            }
        }
        return false
    }
}
