/*
 * Checks the My Courses and All Courses screens and a course's chapter list against the test
 * server. Each test logs in, seeds favourites and reading history with post calls, starts
 * MainActivity and waits for list rows. CourseScreens supplies the shared steps. shown reads the
 * fragment in main_container, openTab switches the bottom tab and waits for a different fragment,
 * and rows waits until a list holds an exact number of rows. Error cases stop the server or point
 * Constants.baseUrl at a throwaway backend, then read the visible error text.
 */
package cpf.erakshaapp

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import cpf.erakshaapp.ui.assesment.AssessmentFragment
import cpf.erakshaapp.ui.course.ChapterListAdapter
import cpf.erakshaapp.ui.course.CourseFragment
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CoursesTest : CourseScreens() {

    @Test
    fun myCoursesListsStarredCoursesAtTheirCurrentChapter() {
        // Favourites and history are posted before startMain, so the first load of My Courses
        // already sees them.
        logIn()
        post("favorite", "user_id" to "1", "course_id" to "1", "type" to "add")
        post("favorite", "user_id" to "1", "course_id" to "2", "type" to "add")
        // This favourite belongs to user 2, so it must not appear. Only two rows are expected for
        // user 1.
        post("favorite", "user_id" to "2", "course_id" to "3", "type" to "add")
        // This history puts user 1 in course 2 at chapter 22, post position 2, not complete.
        // Course 1 has no history and is expected at its first chapter.
        post("history", "user_id" to "1", "course_id" to "2", "chapter_id" to "22", "post_position" to "2",
            "post_id" to "222", "type" to "add", "complete" to "0")
        val a = startMain()
        assertTrue(shown(a) is MyCourseList)
        val r = rows(a, R.id.list_courses, 2)
        assertEquals(listOf("Cyber Hygiene Basics", "Safe Online Banking"), r.map { it.text(R.id.title_course) })
        assertEquals(listOf("Strong Passwords", "UPI Frauds"), r.map { it.text(R.id.title_chapter) })
        assertEquals(listOf("Chapter 1", "Chapter 2"), r.map { it.text(R.id.number_chapter) })
        // The progress bar reads 2, the same as the post_position posted above.
        assertEquals(2, r[1].findViewById<ProgressBar>(R.id.progress_chapter_dashboard).progress)
        // star returns the resource id the icon drawable was built from, so a filled star is
        // checked as R.drawable.ic_star.
        assertEquals(listOf(R.drawable.ic_star, R.drawable.ic_star), r.map { star(it) })
    }

    @Test
    fun allCoursesTabListsEveryCourse() {
        logIn()
        // Only course 3 is starred, so only the third row gets the filled star and the others keep
        // the grey one.
        post("favorite", "user_id" to "1", "course_id" to "3", "type" to "add")
        val a = startMain()
        val r = openTab(a, R.id.nav_allcourses, 3)
        assertTrue(shown(a) is AllCourseList)
        assertEquals(listOf("Cyber Hygiene Basics", "Safe Online Banking", "Social Media Safety"),
            r.map { it.text(R.id.title_course) })
        assertEquals(listOf(R.drawable.ic_star_grey_500_24dp, R.drawable.ic_star_grey_500_24dp, R.drawable.ic_star),
            r.map { star(it) })
        assertEquals("You're on a 60-day learning streak! Keep it up!",
            shown(a)!!.requireView().findViewById<TextView>(R.id.courseList_toolbar_desc).text.toString())
    }

    @Test
    fun starAndUnstarReachTheServerAndMyCourses() {
        logIn()
        val a = startMain()
        openTab(a, R.id.nav_allcourses, 3)
        // Rows are fetched again on each pass because a click may rebind the list. Both clicks
        // produce the same toast text, so the wait compares the toast count taken before the click
        // instead of the text.
        for (row in listOf(1, 2)) {
            val toasts = ShadowToast.shownToastCount()
            rows(a, R.id.list_courses, 3)[row].findViewById<View>(R.id.icon_subscribed).performClick()
            waitUntil { ShadowToast.shownToastCount() > toasts }
            assertEquals(a.getString(R.string.course_saved_as_favourite), ShadowToast.getTextOfLatestToast())
        }
        // Starring rows 1 and 2 of All Courses puts courses 2 and 3 into My Courses, in that
        // order.
        var r = openTab(a, R.id.nav_mycourses, 2)
        assertEquals(listOf("Safe Online Banking", "Social Media Safety"), r.map { it.text(R.id.title_course) })

        // Unstarring the first My Courses row removes course 2. All Courses then shows only course
        // 3 starred, and My Courses shrinks to one row.
        r[0].findViewById<View>(R.id.icon_subscribed).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.course_removed_as_favourite) }
        r = openTab(a, R.id.nav_allcourses, 3)
        assertEquals(listOf(R.drawable.ic_star_grey_500_24dp, R.drawable.ic_star_grey_500_24dp, R.drawable.ic_star),
            r.map { star(it) })
        r = openTab(a, R.id.nav_mycourses, 1)
        assertEquals("Social Media Safety", r[0].text(R.id.title_course))
    }

    @Test
    fun courseCardOpensItsChaptersAndAnAssessmentRow() {
        logIn()
        val a = startMain()
        // Index 1 is the second course, so its title and chapters are expected on the course
        // screen.
        openTab(a, R.id.nav_allcourses, 3)[1].findViewById<View>(R.id.course_item_layout_course).performClick()
        waitUntil { shown(a) is CourseFragment }
        val r = rows(a, R.id.rv_chapter_list, 3)
        assertEquals("Safe Online Banking",
            shown(a)!!.requireView().findViewById<TextView>(R.id.tv_course_title).text.toString())
        // The chapter list ends with an extra Take Assessment row, numbered after the last
        // chapter, so two chapters give three rows.
        assertEquals(listOf("OTP and PIN Safety", "UPI Frauds", "Take Assessment"),
            r.map { it.text(R.id.label_course_chapter_name) })
        assertEquals(listOf("1", "2", "3"), r.map { it.text(R.id.label_course_chapter_number) })
    }

    @Test
    fun courseListsShowTheirMessages() {
        logIn()
        val a = startMain()
        // With no favourites, My Courses shows no_course_favourited_yet. errorText stays null
        // until the error view is visible, so this wait ends once the message shows.
        waitUntil { errorText(a) != null }
        assertEquals(a.getString(R.string.no_course_favourited_yet), errorText(a))

        // A stopped server makes All Courses show could_not_load_courses rather than the
        // empty-favourites message.
        server.stop()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_allcourses
        waitUntil { shown(a) is AllCourseList && errorText(a) != null }
        assertEquals(a.getString(R.string.could_not_load_courses), errorText(a))
    }

    @Test
    fun chapterRowsShowTheirOwnProgressWhenReused() {
        logIn()
        post("history", "user_id" to "1", "course_id" to "2", "chapter_id" to "22", "post_position" to "2",
            "post_id" to "222", "type" to "add", "complete" to "0")
        val a = startMain()
        openTab(a, R.id.nav_allcourses, 3)[1].findViewById<View>(R.id.course_item_layout_course).performClick()
        waitUntil { shown(a) is CourseFragment }
        rows(a, R.id.rv_chapter_list, 3)
        val rv = shown(a)!!.requireView().findViewById<RecyclerView>(R.id.rv_chapter_list)
        val adapter = rv.adapter as ChapterListAdapter
        // Holders for positions 0 and 1 are taken after rows has laid the list out, so both are on
        // screen.
        val holders = (0..1).map { rv.findViewHolderForAdapterPosition(it) as ChapterListAdapter.ChapterListViewHolder }
        // A scrolled list hands each row to another chapter: the row of chapter 1 (no progress)
        // now shows chapter 2 (post 2 of 3), and the other way round.
        adapter.bindViewHolder(holders[0], 1)
        adapter.bindViewHolder(holders[1], 0)
        // Chapter 2 has progress, so its progress bar shows and its divider hides, and chapter 1
        // is the reverse. Each holder must match the chapter bound to it last, not the one it
        // showed first.
        assertEquals(listOf(View.VISIBLE, View.GONE), holders.map { it.itemView.findViewById<View>(R.id.chapter_progress).visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), holders.map { it.itemView.findViewById<View>(R.id.divider).visibility })
    }

    @Test
    fun emptyCourseListsShowTheirMessages() {
        logIn()
        // A backend that answers a course list with no entry at all, and 404 to anything else.
        val empty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        empty.createContext("/") { ex ->
            ex.requestBody.readBytes()
            val body = """{"status":"200","response":[]}""".toByteArray()
            // The exact body length is sent as the content length. Only the path /courses gets a
            // 200.
            ex.sendResponseHeaders(if (ex.requestURI.path == "/courses") 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        empty.start()
        try {
            // baseUrl is switched before startMain, so the requests the app makes from then on go
            // to this backend.
            Constants.baseUrl = "http://127.0.0.1:${empty.address.port}/"
            val a = startMain()
            waitUntil { errorText(a) != null }
            assertEquals(a.getString(R.string.no_course_favourited_yet), errorText(a))
            a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_allcourses
            waitUntil { shown(a) is AllCourseList && errorText(a) != null }
            // An empty All Courses response shows could_not_load_courses, the same message a
            // stopped server gives.
            assertEquals(a.getString(R.string.could_not_load_courses), errorText(a))
        } finally {
            empty.stop(0)
        }
    }

    @Test
    fun myCoursesUndoARefusedUnstarAndDropTheLastUnstarredCourse() {
        logIn()
        post("favorite", "user_id" to "1", "course_id" to "1", "type" to "add")
        post("favorite", "user_id" to "1", "course_id" to "2", "type" to "add")
        val a = startMain()
        // Another client removed course 1 already, so the server refuses this unstar.
        post("favorite", "user_id" to "1", "course_id" to "1", "type" to "delete")
        // The list still shows course 1 from the load at start, so this click unstars a favourite
        // the server no longer has.
        rows(a, R.id.list_courses, 2)[0].findViewById<View>(R.id.icon_subscribed).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.could_not_perform_operation) }
        // After the refusal, the icon must be back to the filled star, with both rows still
        // listed.
        assertEquals(R.drawable.ic_star, star(rows(a, R.id.list_courses, 2)[0]))

        // Unstar the other one, open it and come back: the reloaded list is empty.
        val card = rows(a, R.id.list_courses, 2)[1]
        card.findViewById<View>(R.id.icon_subscribed).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.course_removed_as_favourite) }
        // card is the view fetched before the unstar click. Clicking it still opens the course
        // although it is no longer a favourite.
        card.findViewById<View>(R.id.course_item_layout_course).performClick()
        waitUntil { shown(a) is CourseFragment }
        a.onBackPressed()
        waitUntil { settle(); shown(a) is MyCourseList && errorText(a) != null }
        settle()
        // Back on My Courses, both favourites are gone, so the error message shows and the list
        // keeps no row view.
        assertEquals(a.getString(R.string.no_course_favourited_yet), errorText(a))
        assertEquals(0, shown(a)!!.requireView().findViewById<RecyclerView>(R.id.list_courses).childCount)
    }

    @Test
    fun assessmentMenuOpensBeforeTheChaptersArrive() {
        logIn()
        val a = startMain()
        openTab(a, R.id.nav_allcourses, 3)[1].findViewById<View>(R.id.course_item_layout_course).performClick()
        // executePendingTransactions makes CourseFragment the shown fragment at once, before its
        // chapter request has answered. The assessment menu is therefore used while the chapters
        // are still loading.
        a.supportFragmentManager.executePendingTransactions()
        shown(a)!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_assessment))
        waitUntil {
            // AssessmentFragment shows its question inside a child fragment. The wait ends once
            // the opened course's first question is in place.
            settle()
            (shown(a) as? AssessmentFragment)?.childFragmentManager?.findFragmentById(R.id.assessment_question_container)
                ?.view?.text(R.id.tv_assessment_question) == "Who may you share your OTP with?"
        }
    }

    /**
     * Returns null while the fragment has no view or the error view is hidden, so waits can use it
     * as a readiness check.
     */
    private fun errorText(a: MainActivity): String? =
        shown(a)?.view?.findViewById<TextView>(R.id.txt_course_error)
            ?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun star(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.icon_subscribed).drawable).createdFromResId
}

/** Shared steps of the course and reading screens. */
abstract class CourseScreens : AppTest() {

    fun shown(a: MainActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.main_container)

    fun openTab(a: MainActivity, tab: Int, count: Int): List<View> {
        // Waiting on identity, not on type, makes sure the rows come from the new tab's fragment
        // and not the one being replaced.
        val before = shown(a)
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        waitUntil { shown(a) !== before }
        return rows(a, R.id.list_courses, count)
    }

    /** Waits for the shown screen's list to hold [count] rows, lays it out and returns the rows. */
    fun rows(a: MainActivity, id: Int, count: Int): List<View> {
        // The wait needs an exact count, so a list that ends up with more or fewer rows never
        // meets the condition.
        waitUntil { shown(a)?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        return rowViews(shown(a)!!.requireView().findViewById(id))
    }

}
