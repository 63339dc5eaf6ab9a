/*
 * Shows a course's chapters as a list and sends taps and menu choices to the chapter, assessment,
 * certificate, help and settings screens. onCreateView reads the lesson and category from the
 * arguments. onViewCreated then sets up the toolbar, builds the adapter over the shared chapters
 * list and starts observing the view model's chapter data. Each response refills that list in
 * place, appends a "Take Assessment" row and notifies the adapter. Row taps come back through
 * onRowClicked, where the last position stands for the assessment row.
 */
package cpf.erakshaapp.ui.course

import android.content.Intent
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
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapter.Chapter
import cpf.erakshaapp.data.local.chapter.CourseResponse
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.more.Activity.SettingsActivity
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

class CourseFragment : BaseFragment(), ChapterListAdapter.ChapterListAdapterListener {
    /**
     * The assessment and certificate items pass courseId, which holds the lesson's id until
     * chapters arrive and the first chapter's id after that. Every branch, and any unknown item,
     * ends by returning false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_about -> {
                val intent = Intent(activity, SettingsActivity::class.java)
                activity?.startActivity(intent)
            }
            R.id.menu_assessment -> {
                logConsole("Assessment menu clicked")
                UIRouter.showAssessmentFragment(activity, courseId, true)

            }
            R.id.menu_get_certificate -> {
                UIRouter.showGenerateCertificateFragment(activity, courseId, true)
            }
            R.id.menu_help -> {
                logConsole("help menu clicked")
                UIRouter.showHelpFragment(activity, true)
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_course_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * Reads lesson, so it depends on onCreateView having set it. isAssessmentTaken is compared
     * only with 0, so any other value shows the certificate item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        // The assessment item always shows; the certificate item only once the assessment has
        // been taken.
        if (lesson.isAssessmentTaken == 0) {
            menu.findItem(R.id.menu_assessment).isVisible = true
            menu.findItem(R.id.menu_get_certificate).isVisible = false
        } else {
            menu.findItem(R.id.menu_assessment).isVisible = true
            menu.findItem(R.id.menu_get_certificate).isVisible = true
        }
        super.onPrepareOptionsMenu(menu)

    }


    companion object {
        private const val ARG_LESSON = "ui.course.Lesson"
        private const val ARG_CATEGORY = "ui.course.category"

        /**
         * Stores the lesson as a Parcelable and the category as a string under the two keys that
         * onCreateView reads back. Bundle(1) only sets the starting capacity, so the bundle still
         * holds both entries.
         */
        fun newInstance(lesson: Lessons, categoryType: String): CourseFragment {
            return CourseFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_LESSON, lesson)
                    putString(ARG_CATEGORY, categoryType)
                }
            }
        }
    }

    private lateinit var lesson: Lessons
    private lateinit var categoryType: String

    private lateinit var courseId: String // courseId of the lesson, then from chapters API
    /**
     * The adapter holds this same list instance, so the observer must clear and refill it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private val chapters = mutableListOf<Chapter>()
    private lateinit var chapterListAdapter: ChapterListAdapter


    private lateinit var viewModel: CourseViewModel
    /**
     * Each non-null response clears the list and refills it. With three chapters the list ends
     * with four rows: the three chapters and an assessment row numbered "4". With no chapters the
     * list stays empty, the loading bar stays visible and a toast reports the failure.
     */
    private val courseObserver = Observer<CourseResponse> {
        if (it != null) {
            logConsole("chapter data $it")
            chapters.clear()
            logConsole("value of it1.courses ${it.chapters}")

            // courseId, first taken from the lesson, is set again when chapters arrive. The menu
            // and the assessment row read it.
            if (it.chapters.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_course_title).text =
                    it.chapters[0].courseTitle
                courseId = it.chapters[0].courseId
                chapters.addAll(it.chapters);
                // add item of take assessment at last to represent assessment type
                val chapter = Chapter(
                    "",
                    "",
                    "",
                    "Take Assessment",
                    "",
                    ((chapters.size + 1).toString()),
                    "",
                    "",
                    "",
                    ""
                );
                // Added at the end, which is why onRowClicked treats the last position as the
                // assessment.
                chapters.add(chapters.size, chapter)
                requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar)
                    .visibility = View.GONE
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.could_not_load_chapters),
                    Toast.LENGTH_SHORT
                ).show()
            }

            logConsole("lessons in observer ${it.chapters.size}")
            chapterListAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without arguments an all-empty lesson with 0 in its numeric field is used, so the
        // lateinit lesson is set before the menu or getChapters reads it.
        lesson = arguments?.getParcelable(ARG_LESSON) ?: Lessons(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            ""
        )
        categoryType = arguments?.getString(ARG_CATEGORY) ?: ""
        // The menu can open the assessment before the chapters (or none) arrive.
        courseId = lesson.courseId

        return inflater.inflate(R.layout.fragment_course, container, false)
    }

    /**
     * Runs before onCreateView. setHasOptionsMenu makes the framework call the menu methods above,
     * and the view model exists before onViewCreated observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.course_toolbar))
        requireView().findViewById<Toolbar>(R.id.course_toolbar)
            .setNavigationIcon(R.drawable.ic_arrow_back_grey_700_24dp)

        requireView().findViewById<Toolbar>(R.id.course_toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.course_toolbar).setNavigationOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }

        chapterListAdapter = ChapterListAdapter(chapters, this)
        val mLayoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.rv_chapter_list).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_chapter_list).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rv_chapter_list).adapter = chapterListAdapter

        // Requests by the lesson's course id rather than the courseId field. The observer reads
        // views through requireView, so it relies on a view being present when it fires.
        viewModel.getChapters(lesson.courseId, categoryType).observe(this, courseObserver)

    }

    override fun onResume() {
        super.onResume()

        // Hides the loading bar whenever chapters are already held, so hiding it does not depend
        // on the observer firing again.
        if (chapters.size > 0)
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar)
                .visibility = View.GONE
    }

    override fun onRowClicked(adapterPosition: Int, chapter: Chapter) {
        logConsole("chaper clicked")
        // The last row is the appended assessment row. With three chapters the size is 4, so
        // position 3 opens the assessment with courseId. Other rows use the course and chapter ids
        // carried by the tapped chapter.
        if (adapterPosition == chapters.size - 1) {
            //launch assessment activity
            UIRouter.showAssessmentFragment(activity, courseId, true)
        } else {
            UIRouter.showChapterDetailFragment(activity, chapter.courseId, chapter.chapterId, true)
        }
    }
}
