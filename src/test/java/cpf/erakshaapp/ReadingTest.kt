/*
 * Robolectric tests for reading a chapter. Each test logs in, starts the main activity and drives
 * it with clicks and back presses. It then waits with waitUntil for the next screen, or for server
 * state, before asserting. The private helpers form a path: openChapter goes from the All courses
 * tab to a chapter, pager waits for that chapter's pager to hold a given number of posts, and
 * page, pageTypes and tips read the pager adapter's fragments. chapterTime reads the seconds the
 * server has recorded, which no request returns.
 */
package cpf.erakshaapp

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cpf.erakshaapp.ui.chapter.ChapterDetailAdapter
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextBulletFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment
import cpf.erakshaapp.ui.course.CourseFragment
import cpf.erakshaapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadingTest : CourseScreens() {

    @Test
    fun chapterPagesEachPostByTypeWithItsTips() {
        logIn()
        val a = startMain()
        openChapter(a, 1, 0)
        // The first chapter of the second course is expected to hold two posts, a text-only page
        // and then a document page.
        var p = pager(a, 2)
        assertEquals("Safe Online Banking", shown(a)!!.requireView().text(R.id.chapter_detail_toolbar_title))
        assertEquals("OTP and PIN Safety", shown(a)!!.requireView().text(R.id.chapter_detail_toolbar_desc))
        assertEquals(listOf(TypeTextOnlyFragment::class, TypeTextDocFragment::class), pageTypes(p))
        assertEquals("No bank officer will ever ask for your OTP or PIN.", page(p, 0).text(R.id.post_text_only__desc))
        assertEquals(listOf("Never read an OTP aloud", "Hang up on callers asking for codes"), tips(page(p, 0)))
        // page() calls requireView, which throws if the fragment has no view yet, so the pager is
        // moved onto each later page before that page is read.
        p.currentItem = 1
        assertEquals("RBI guidelines", page(p, 1).text(R.id.item_text_doc_title))
        assertEquals(listOf("Keep the helpline number handy", "Report fraud within 3 days"), tips(page(p, 1)))

        // Back leaves the chapter for the course's chapter list, and the wait lets that screen
        // replace the chapter before its rows are used.
        a.onBackPressed()
        waitUntil { shown(a) is CourseFragment }
        rows(a, R.id.rv_chapter_list, 3)[1].performClick()
        p = pager(a, 3)
        assertEquals("UPI Frauds", shown(a)!!.requireView().text(R.id.chapter_detail_toolbar_desc))
        assertEquals(listOf(TypeTextImageFragment::class, TypeTextBulletFragment::class, TypeTextVideoFragment::class),
            pageTypes(p))
        assertEquals("Collect requests", page(p, 0).text(R.id.item_text_image_title))
        p.currentItem = 1
        // A contains check is used because the bullet view holds more text than this one line.
        assertTrue(page(p, 1).text(R.id.item_text_bullet_two).contains("Prizes you never entered for"))
        assertEquals(listOf("Pause before you pay", "Call 1930 to report"), tips(page(p, 1)))
        p.currentItem = 2
        assertEquals("Screen sharing apps", page(p, 2).text(R.id.item_text_video_title))
        assertEquals(listOf("Never install apps on a caller's request"), tips(page(p, 2)))
    }

    @Test
    fun tipsShowOnceWhenAChapterComesBackFromHelp() {
        logIn()
        val a = startMain()
        openChapter(a, 1, 0)
        pager(a, 2)
        // The lists are compared whole, so a tip shown twice after coming back from Help would
        // fail the check.
        assertEquals(listOf(listOf("Never read an OTP aloud", "Hang up on callers asking for codes"),
            listOf("Keep the helpline number handy", "Report fraud within 3 days")), tipsAfterHelp(a, 2))

        a.onBackPressed()
        waitUntil { shown(a) is CourseFragment }
        rows(a, R.id.rv_chapter_list, 3)[1].performClick()
        // With the ViewPager's default of one page kept on each side, standing on the middle page
        // keeps all three pages built, so tipsAfterHelp finds a view for each.
        pager(a, 3).currentItem = 1
        assertEquals(listOf(listOf("Decline unknown collect requests", "Check the payee name"),
            listOf("Pause before you pay", "Call 1930 to report"), listOf("Never install apps on a caller's request")),
            tipsAfterHelp(a, 3))
    }

    @Test
    fun backFromAChapterSavesHistoryAndTheCardResumesThere() {
        logIn()
        val a = startMain()
        openChapter(a, 2, 1)
        val p = pager(a, 2)
        // A chapter the user has not read before opens on its first page.
        assertEquals(0, p.currentItem)
        p.currentItem = 1
        a.onBackPressed()
        // Leaving the chapter from its second page must be saved as history, so the wait polls the
        // courses endpoint until it reports chapter 32 as current.
        waitUntil { post("courses", "user_id" to "1", "type" to "all").contains("\"currentChapterId\":\"32\"") }

        waitUntil { shown(a) is CourseFragment }
        a.onBackPressed()
        // The second back returns to the list of courses, which is filled again, so the wait lasts
        // until the third card shows the chapter just left.
        waitUntil { rows(a, R.id.list_courses, 3)[2].text(R.id.title_chapter) == "Fake Profiles" }
        val card = rows(a, R.id.list_courses, 3)[2]
        assertEquals("Chapter 2", card.text(R.id.number_chapter))
        // The card shows progress 2 after the two-post chapter was left on its second page.
        assertEquals(2, card.findViewById<ProgressBar>(R.id.progress_chapter_dashboard).progress)

        // The card's chapter area opens that chapter directly, and it must resume on the saved
        // second page.
        card.findViewById<View>(R.id.course_item_layout_chapter).performClick()
        val resumed = pager(a, 2)
        assertEquals(1, resumed.currentItem)
        assertEquals("Reporting an account", page(resumed, 1).text(R.id.item_text_image_title))
    }

    @Test
    fun timeInAChapterIsRecordedOnLeaving() {
        logIn()
        val a = startMain()
        openChapter(a, 0, 0)
        pager(a, 2)
        // Moves the main looper's clock on 5 seconds, so that is the time spent in the chapter
        // when back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        a.onBackPressed()
        // The key is user 1 and chapter 11.
        waitUntil { chapterTime()["1|11"] == 5L }

        rows(a, R.id.rv_chapter_list, 3)[0].performClick()
        pager(a, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.onBackPressed()
        // Two more seconds in the same chapter raise the total to 7, so each visit is added to the
        // time already recorded rather than replacing it.
        waitUntil { chapterTime()["1|11"] == 7L }
    }

    /** All courses tab, the course card at [course], then the chapter row at [chapter]. */
    private fun openChapter(a: MainActivity, course: Int, chapter: Int) {
        openTab(a, R.id.nav_allcourses, 3)[course].findViewById<View>(R.id.course_item_layout_course).performClick()
        waitUntil { shown(a) is CourseFragment }
        rows(a, R.id.rv_chapter_list, 3)[chapter].performClick()
    }

    /** The shown chapter's pager once it holds [count] posts, laid out so its pages are built. */
    private fun pager(a: MainActivity, count: Int): ViewPager {
        // Keeps waiting while another fragment is shown, or while the pager's adapter holds a
        // different number of posts.
        waitUntil {
            (shown(a) as? ChapterDetailFragment)?.view?.findViewById<ViewPager>(R.id.pager_course_contents)
                ?.adapter?.count == count
        }
        return laidOut(shown(a)!!.requireView().findViewById<ViewPager>(R.id.pager_course_contents))
    }

    /** Opens Help from the chapter's menu, comes back, and gives the tips of each page the pager shows. */
    private fun tipsAfterHelp(a: MainActivity, count: Int): List<List<String>> {
        (shown(a) as ChapterDetailFragment).onOptionsItemSelected(RoboMenuItem(R.id.menu_help))
        waitUntil { shown(a) !is ChapterDetailFragment }
        a.onBackPressed()
        pager(a, count)
        // Only child fragments that have a view (built pages) are kept, in the fragment manager's
        // order, and each gives its list of tips.
        return (shown(a) as ChapterDetailFragment).childFragmentManager.fragments.mapNotNull { it.view }.map { tips(it) }
    }

    private fun pageTypes(p: ViewPager) =
        (0 until p.adapter!!.count).map { (p.adapter as ChapterDetailAdapter).getItem(it)::class }

    private fun page(p: ViewPager, i: Int): View = (p.adapter as ChapterDetailAdapter).getItem(i).requireView()

    private fun tips(page: View) =
        rowViews(page.findViewById<RecyclerView>(R.id.list_did_you_know)).map { it.text(R.id.txt_did_you_know_tip) }

    /** Seconds per user|chapter as the stand-in server stored them (no endpoint reads them back). */
    @Suppress("UNCHECKED_CAST")
    private fun chapterTime(): Map<String, Long> =
        server.javaClass.getDeclaredField("chapterTime").apply { isAccessible = true }.get(server) as Map<String, Long>
}
