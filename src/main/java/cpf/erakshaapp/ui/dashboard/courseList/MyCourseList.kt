/*
 * Shows a scrolling list of courses for one of two categories, chosen by a string given to
 * newInstance and checked against string resources. The fragment owns the lessons list that
 * CourseListAdapter draws. courseListObserver refills that list from DashBoardViewModel.getCourses
 * and updates the toolbar text, the progress bar and the error text. A tap on a row's favourite
 * control flips the entry at once and asks the view model to add or delete the favourite.
 * markFavouriteObserver then keeps or rolls back that flip. The shared
 * FAVOURITE_OPERATION_PERFORMED flag tells onResume to reload the user's own list after a
 * favourite change succeeds.
 */
package cpf.erakshaapp.ui.dashboard.courseList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.data.local.dashboard.LessonsResponse
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.dashboard.DashBoardViewModel
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

/**
 * Bundle key that newInstance writes the category under and onCreate reads it back from; both
 * sides must use this same constant.
 */
private const val ARG_PARAM1 = ""

class MyCourseList : BaseFragment(),
    CourseListAdapter.CourseListAdapterListener {


    companion object {

        /**
         * Raised by markFavouriteObserver after any accepted add or delete, and cleared only by a
         * your_course list in onResume once it has reloaded. It lives in the companion, so it is
         * shared by all instances: a change made in the all_courses list makes a your_course list
         * reload the next time it resumes.
         */
        @JvmStatic
        var FAVOURITE_OPERATION_PERFORMED: Boolean = false

        @JvmStatic
        fun newInstance(category: String) =
            MyCourseList().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, category)
                }
            }
    }

    /**
     * Read from the arguments in onCreate. A value matching neither category string leaves every
     * category branch in this class doing nothing.
     */
    private var categoryType: String? = null

    @Inject
    lateinit var prefs: PreferenceHelper

    private lateinit var viewModel: DashBoardViewModel
    private lateinit var courseAdapter: CourseListAdapter
    /**
     * Handed to CourseListAdapter once in onViewCreated; this code then edits it in place and
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    private val lessons: MutableList<Lessons> = mutableListOf()
    /**
     * Running total of estimate_time used only while courseListObserver builds the toolbar text;
     * it is reset to 0 afterwards so a reload does not add onto the previous sum.
     */
    var countTime = 0
    private var savedStatus: String? = "FALSE"
    /**
     * The entry changed by the latest favourite tap. A second tap before the first reply arrives
     * replaces both this and savedStatus.
     */
    private var favouriteLesson: Lessons? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            categoryType = it.getString(ARG_PARAM1)
        }

        // Scoped to this fragment through ViewModelProviders.of(this, ...), so each MyCourseList
        // gets its own DashBoardViewModel that outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DashBoardViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_course_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before either observer fires, because both call
        // notifyDataSetChanged on it; the observers are attached only after this point.
        courseAdapter = CourseListAdapter(lessons, this)

        val mLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.list_courses).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.list_courses).itemAnimator = DefaultItemAnimator()

        requireView().findViewById<RecyclerView>(R.id.list_courses).adapter = courseAdapter

        (activity as AppCompatActivity).setSupportActionBar(
            requireView().findViewById(
                R.id.dashboard_toolbar
            )
        )
        // The title uses the stored user name; the description is blanked here and filled by
        // courseListObserver after a successful load.
        requireView().findViewById<TextView>(R.id.courseList_toolbar_title).text =
            "Hello, " + (prefs.currentUserName)

        requireView().findViewById<TextView>(R.id.courseList_toolbar_desc).text = " "


        logConsole(" value of categoryType " + categoryType)
        // Maps the category to the query passed to getCourses: your_course uses R.string.my,
        // all_courses uses R.string.all. onResume and onCourseClicked repeat the same mapping. The
        // !! needs the fragment to be attached, because activity is null otherwise.
        if (categoryType.equals(activity?.resources?.getString(R.string.your_course), false)) {
            logConsole(" categoryType.equals(activity?.resources?.getString(R.string.your_course)) true")
            viewModel.getCourses(activity?.resources?.getString(R.string.my)!!)
                .observe(this, courseListObserver)
        } else if (categoryType.equals(
                activity?.resources?.getString(R.string.all_courses),
                false
            )
        ) {
            logConsole(" categoryType.equals(activity?.resources?.getString(R.string.all_courses)) true")
            viewModel.getCourses(activity?.resources?.getString(R.string.all)!!)
                .observe(this, courseListObserver)
        }

    }


    override fun onChapterClicked(adapterPosition: Int, lesson: Lessons) {
        // Opens the chapter screen using the tapped lesson's course and chapter ids.
        UIRouter.showChapterDetailFragment(
            activity, lesson.courseId, lesson.chapterId, true)
    }

    override fun onResume() {
        super.onResume()
        // Only the your_course list reloads here, and only after a favourite change succeeded,
        // because such a change can add courses to the user's own list or drop them from it. The
        // flag is cleared right after, so later resumes do not fetch again.
        if (categoryType.equals(
                activity?.resources?.getString(R.string.your_course),
                false
            ) && FAVOURITE_OPERATION_PERFORMED
        ) {
            viewModel.getCourses(activity?.resources?.getString(R.string.my)!!)
                .observe(this, courseListObserver)
            FAVOURITE_OPERATION_PERFORMED = false
        }

        // When the user returns with rows already loaded, the spinner is hidden at once instead of
        // waiting for an observer call.
        if (lessons.size > 0)
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
    }

    override fun onCourseClicked(adapterPosition: Int, lesson: Lessons) {
        if (categoryType.equals(
                activity?.resources?.getString(R.string.your_course),
                false
            )
        ) {
            // Passes the tapped lesson along with the same my or all value that was used to load
            // this list.
            UIRouter.showCourseFragment(activity, lesson, activity?.resources?.getString(R.string.my)!!, true)

        } else if (categoryType.equals(
                activity?.resources?.getString(R.string.all_courses),
                false
            )
        ) {
            UIRouter.showCourseFragment(activity, lesson, activity?.resources?.getString(R.string.all)!!, true)
        }


    }


    interface NoCourseFavouritedListener {
        fun noCourseFavourited()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only because onCreate sets setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each listed id opens its screen through UIRouter, and unlisted ids are ignored. The
        // method returns false for every item, so the framework is told the selection was not
        // consumed.
        when (item.itemId) {
            R.id.menu_profile -> {
                logConsole("profile menu clicked")
                UIRouter.showProfileFragment(activity, "", true)
            }
            R.id.menu_starred -> {
                logConsole("profile menu clicked")
                UIRouter.showStarredActivity(activity, true)
            }
            R.id.menu_annexure -> {
                logConsole("about menu clicked")
                UIRouter.showAnnexureActivity(activity, true)
            }
            R.id.menu_about -> {
                logConsole("about menu clicked")
                UIRouter.showAboutFragment(activity, true)
            }
            R.id.menu_help -> {
                logConsole("help menu clicked")
                UIRouter.showHelpFragment(activity, true)
            }
            R.id.menu_settings -> {
                logConsole("profile menu clicked")
                UIRouter.showSettingsActivity(activity, true)
            }
        }
        return false
    }

    override fun onfavouriteCLicked(adapterPosition: Int, lesson: Lessons) {
        // Kept for markFavouriteObserver, which compares it with "FALSE" to choose between the
        // saved and removed messages, and puts it back on the entry if the server refuses.
        savedStatus = lesson.isCourseFavourited
        // The list entry at the tapped position, which markFavouriteObserver restores if the
        // request fails.
        favouriteLesson = lessons[adapterPosition]

        // The update is optimistic: the row flips and redraws before the reply arrives. For
        // example, a "TRUE" course shows "FALSE" at once and a "delete" request is sent. Any value
        // other than "TRUE" counts as not favourited and sends "add".
        if (lesson.isCourseFavourited == "TRUE") {
            lessons[adapterPosition].isCourseFavourited = "FALSE"
            courseAdapter.notifyDataSetChanged()
            viewModel.markFavourite(lesson.courseId, "delete")
                .observe(this, markFavouriteObserver)

        } else {
            lessons[adapterPosition].isCourseFavourited = "TRUE"
            courseAdapter.notifyDataSetChanged()
            viewModel.markFavourite(lesson.courseId, "add")
                .observe(this, markFavouriteObserver)
        }


    }


    private val markFavouriteObserver = Observer<MarkFavouriteResponse> {

        if (it != null) {
            logConsole("HathUthaoResponse data " + it)
            // On success savedStatus is moved to the state now shown, for example "FALSE" becomes
            // "TRUE" after an add. The shared flag is also raised so a your_course list reloads
            // when it resumes.
            if (it.response) {
                if (savedStatus == "FALSE") {
                    FAVOURITE_OPERATION_PERFORMED = true
                    savedStatus = "TRUE"
                    Toast.makeText(
                        activity,
                        getString(R.string.course_saved_as_favourite), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    FAVOURITE_OPERATION_PERFORMED = true
                    savedStatus = "FALSE"
                    Toast.makeText(
                        activity,
                        getString(R.string.course_removed_as_favourite), Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                // On failure the entry flipped in onfavouriteCLicked gets its old value back.
                favouriteLesson?.isCourseFavourited = savedStatus ?: "FALSE"
                // Redraws the row whose flag was just put back.
                courseAdapter.notifyDataSetChanged()
                Toast.makeText(
                    activity,
                    getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    private val courseListObserver = Observer<LessonsResponse> {

        if (it != null) {
            // Cleared before the outcome is checked, so both the error branch and the success
            // branch start from an empty list.
            lessons.clear()
            logConsole("courses size " + it.courses.size)
            logConsole("it1.courses[0].Error" + it.courses.firstOrNull()?.Error)
            logConsole("value of it1.course " + it.courses.toString())

            // Only the first entry's Error decides between the error message and the list; an
            // empty list gets the error message too.
            if (it.courses.isEmpty() || it.courses[0].Error != null) {
                courseAdapter.notifyDataSetChanged() // the cleared list drops the rows shown before

                // An empty or failed result means "nothing favourited yet" for your_course and
                // "could not load" for all_courses. Both hide the spinner and show
                // txt_course_error; any other category leaves the spinner running.
                if (categoryType.equals(
                        activity?.resources?.getString(R.string.your_course),
                        false
                    )
                ) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txt_course_error).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txt_course_error).text =
                        getString(R.string.no_course_favourited_yet)
                    logConsole(" There are no courses")
                } else if (categoryType.equals(
                        activity?.resources?.getString(R.string.all_courses),
                        false
                    )
                ) {
                    requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txt_course_error).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txt_course_error).text =
                        getString(R.string.could_not_load_courses)
                    logConsole(" There are no courses")
                }

            } else {
                // Adds up estimate_time over every returned course; for example, estimates of 3
                // and 4 make the toolbar read "You're on a 7-day learning streak".
                for (course in it.courses) {
                    logConsole(" time Count " + course.estimate_time)
                    countTime += course.estimate_time.toInt()
                }
                logConsole(" time Count " + countTime)
                requireView().findViewById<TextView>(R.id.courseList_toolbar_desc).text =
                    "You're on a $countTime-day learning streak! Keep it up!"
                countTime = 0
                requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
                logConsole("Value of assessment taken " + it.courses[0].isAssessmentTaken)


                // Fills the cleared list with the new courses, then redraws everything once.
                lessons.addAll(it.courses)

                logConsole("lessons in observer " + it.courses.size)
                courseAdapter.notifyDataSetChanged()

            }
        } else {
            // A null response leaves the screen unchanged: the old rows stay and the spinner keeps
            // its visibility.
            logConsole(" There are no courses")
        }
    }


}
