/*
 * Checks the pages of the More tab: raised questions, news, achievements, guides, nodal officers
 * and contacts. It also covers the first page of the certifications tab and the help screen, all
 * served by the test server. The class builds on TabTest's openPage, page, rows and main, and
 * more(index) opens the More tab at a pager index. The tests check listed rows, guide search, rows
 * that open detail activities, the error views shown when the server is stopped or answers an
 * error, and loads that still finish when the app is paused while they are in flight.
 * pauseWhileLoading steps the main looper one task at a time so that the pause lands before the
 * first reply.
 */
package cpf.erakshaapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.fragments.FragmentMore
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.help.HelpFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.Activity.GuideSingleActivity
import cpf.erakshaapp.ui.more.Activity.HathUthaoQAActivity
import cpf.erakshaapp.ui.more.Activity.StarredActivity
import cpf.erakshaapp.ui.more.AssessmentsDataFragment
import cpf.erakshaapp.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoreTabsTest : TabTest() {

    /**
     * index is the pager position inside the More tab, as used below: 0 raised questions, 1 news,
     * 2 achievements, 3 guides, 4 nodal officers, 5 contacts.
     */
    private fun more(index: Int) = openPage(R.id.nav_more, index)

    @Test
    fun hathUthaoListsTheUsersQuestionsWithStatusAndARowOpensIt() {
        // A question is added for user 1 and another for user 2. Only user 1's new question must
        // join the existing one in the list, so the other user's question is expected to be left
        // out.
        post("questions", "user_id" to "1", "post_id" to "212", "question" to "Is this SMS from my bank real?")
        post("questions", "user_id" to "2", "post_id" to "111", "question" to "Not asha's question")
        val rows = rows(more(0), R.id.rv_hath_uthao)
        assertEquals(listOf("How often should I change my password?", "Is this SMS from my bank real?"), rows.map { it.text(R.id.tv_hu_question) })
        // The new question is expected to show "Open,Pending", and the older one "Closed".
        assertEquals(listOf("Closed", "Open,Pending"), rows.map { it.text(R.id.tv_hu_status) })
        assertEquals("2024-01-10", rows[0].text(R.id.tv_hu_time))

        rows[0].findViewById<View>(R.id.ll_click_h_u).performClick()
        // The row click has to start HathUthaoQAActivity; its intent is taken from the main
        // activity's shadow and used to build that screen.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HathUthaoQAActivity::class.java.name, started.component!!.className)
        val qa = Robolectric.buildActivity(HathUthaoQAActivity::class.java, started).setup().get().window.decorView
        assertEquals("How often should I change my password?", qa.text(R.id.tv_h_u_que))
        assertTrue(qa.text(R.id.tv_h_u_ans).startsWith("Change it at once if a breach is suspected"))
    }

    @Test
    fun newsFeedListsTheNewsItems() {
        val rows = rows(more(1), R.id.rv_news_feeds)
        assertEquals(listOf("New course on online banking", "Cyber safety week"), rows.map { it.text(R.id.news_title_more) })
        // Contents are trimmed before comparing, so whitespace around the text does not fail the
        // test.
        assertEquals(listOf("Learn to spot UPI frauds.", "Join the quiz during cyber safety week."), rows.map { it.text(R.id.news_content_more).trim() })
        // Only the first news item is expected to have its image view shown; the second hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.news_img_more).visibility })
    }

    @Test
    fun achievementsListsTheAchievements() {
        val rows = rows(more(2), R.id.rv_achievements)
        assertEquals(listOf("First course", "Quiz master"), rows.map { it.text(R.id.achievements_title) })
        assertEquals(listOf("Finish your first course.", "Pass three assessments."), rows.map { it.text(R.id.achievements_content_more).trim() })
    }

    @Test
    fun guidesListSearchFiltersItAndARowOpensTheGuide() {
        val guides = more(3)
        assertEquals(listOf("Getting started", "Taking an assessment", "Saving posts"), rows(guides, R.id.rv_guide_list).map { it.text(R.id.tv_guide_type) })
        val search = guides.requireView().findViewById<EditText>(R.id.editText)

        // A term that matches nothing hides the list and shows an error that names the term.
        search.setText("zzz")
        assertTrue(guides.requireView().text(R.id.txt_guilde_list_error).contains("zzz no available"))
        assertEquals(View.GONE, guides.requireView().findViewById<View>(R.id.rv_guide_list).visibility)

        // Typing "ASSESS" in upper case still finds "Taking an assessment", so the filter is
        // expected to ignore case.
        search.setText("ASSESS")
        val found = rows(guides, R.id.rv_guide_list)
        assertEquals(listOf("Taking an assessment"), found.map { it.text(R.id.tv_guide_type) })
        assertEquals(View.GONE, guides.requireView().findViewById<View>(R.id.txt_guilde_list_error).visibility)

        found[0].findViewById<View>(R.id.tv_guide_type).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GuideSingleActivity::class.java.name, started.component!!.className)
        val guide = Robolectric.buildActivity(GuideSingleActivity::class.java, started).setup().get()
        // The guide's content comes from a request made after the screen starts, so the test waits
        // for it.
        waitUntil { guide.window.decorView.text(R.id.tv_guide_content) == "Open More > Assessments and press Take Assessment." }
    }

    @Test
    fun nodalOfficersListsTheOfficers() {
        val rows = rows(more(4), R.id.nodalOfficerListRV)
        assertEquals(listOf("Meera Nair", "Arjun Singh"), rows.map { it.text(R.id.nodalName) })
        assertEquals(listOf("State Cyber Cell", "District Police"), rows.map { it.text(R.id.nodalCompany) })
        assertEquals(listOf("0110000001", "0110000002"), rows.map { it.text(R.id.nodalPhone) })
        assertEquals(listOf("meera@example.org", "arjun@example.org"), rows.map { it.text(R.id.nodalEmail) })
    }

    @Test
    fun contactUsListsContactsWithTheirOrganisations() {
        val rows = rows(more(5), R.id.contactUsRV)
        assertEquals(listOf("Cyber crime reporting", "Learning support"), rows.map { it.text(R.id.contactName) })
        // Each contact row holds its own nested RecyclerView of organisations. Each organisation
        // is read as "name: links", giving one list per contact.
        val orgs = rows.map { row ->
            rowViews(row.findViewById(R.id.orgDetailsRV)).map { it.text(R.id.orgName) + ": " + it.text(R.id.orgLinks) }
        }
        assertEquals(listOf(
            listOf("National Cyber Crime Portal: https://cybercrime.example/report\ntel:1930", "State Cyber Cell: mailto:cell@example.org"),
            listOf("Cyber Safety Help Desk: mailto:help@example.org\ntel:01100000000")), orgs)
    }

    @Test
    fun moreListsShowTheirErrorWhenTheServerIsDown() {
        // With the server stopped, every request from the pages opened below fails to connect.
        server.stop()
        // `a to b to c` groups as `(a to b) to c`, so each key is a pair of page index and error
        // view id, and each value is the expected text. Page 1, news, is not checked here.
        val errors = mapOf(
            0 to R.id.txt_hatch_uthao_list_error to "Sorry, There is no Raised Queries available yet.\n Please try again later.",
            2 to R.id.txt_achievements_list_error to "Sorry, There is no Achievements available yet.\n Please try again later.",
            3 to R.id.txt_guilde_list_error to "Sorry, There is no Guide list available yet.\n Please try again later.")
        // Opening the More tab creates its pages before they are looked up by index.
        more(0)
        for ((where, text) in errors) {
            val page = page(where.first)
            waitUntil { page.requireView().text(where.second) == text }
        }
        // The nodal officer and contact pages use their own error view, which is expected to turn
        // visible on failure and to show a shared message.
        for ((index, id) in listOf(4 to R.id.nodalOfficerErrorTV, 5 to R.id.contactUsErrorTV)) {
            val page = page(index)
            waitUntil { page.requireView().findViewById<View>(id).visibility == View.VISIBLE }
            assertEquals("Could not load the list. Please try again later.", page.requireView().text(id))
        }
    }

    /** The current tab's pager page at [index], without waiting for it. */
    private fun shownPage(index: Int): Fragment? =
        (main.getCurrentFragment()?.view?.findViewById<ViewPager>(R.id.pager_courses)?.adapter as FragmentStatePagerAdapter?)?.getItem(index)

    /** Opens a screen, runs the main looper one task at a time until [loading] holds, then pauses and resumes the app while the first load is in flight. */
    private fun pauseWhileLoading(controller: ActivityController<MainActivity>, open: () -> Unit, loading: () -> Boolean) {
        // open() only requests the screen change; the loop below runs the work it queues.
        open()
        val looper = shadowOf(Looper.getMainLooper())
        // The 10 s deadline uses wall-clock time, so a screen that never appears fails the test
        // instead of hanging it.
        val end = System.currentTimeMillis() + 10000
        while (!loading()) {
            // Duration.ZERO is treated as nothing queued yet, so the loop sleeps 5 ms while
            // background work posts. Otherwise it runs exactly one task, so loading() is checked
            // after each step and the pause can come before the task that delivers the reply.
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
            if (System.currentTimeMillis() > end) throw AssertionError("screen not shown in time")
        }
        // Pausing and resuming while the first load is still pending is the case the caller then
        // checks: the lists must still fill.
        controller.pause().resume()
    }

    @Test
    fun listsStillLoadWhenTheAppIsPausedDuringTheirFirstLoad() {
        logIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        waitUntil { main.getCurrentFragment() != null }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // This waits until More is the current fragment and the first four pager pages have views,
        // which means their first loads have started.
        pauseWhileLoading(controller, { nav.selectedItemId = R.id.nav_more }) { main.getCurrentFragment() is FragmentMore && (0..3).all { shownPage(it)?.view != null } }
        val lists = listOf(R.id.rv_hath_uthao, R.id.rv_news_feeds, R.id.rv_achievements, R.id.rv_guide_list)
        // Expected row counts for raised questions, news, achievements and guides after the pause:
        // 1, 2, 2 and 3.
        assertEquals(listOf(1, 2, 2, 3), lists.indices.map { rows(page(it), lists[it]).size })

        // The first page of the certifications tab has to be an AssessmentsDataFragment with a
        // view before the pause.
        pauseWhileLoading(controller, { nav.selectedItemId = R.id.nav_certifications }) { (shownPage(0) as? AssessmentsDataFragment)?.view != null }
        assertEquals(3, rows(page(0), R.id.rv_assessments_data).size)

        pauseWhileLoading(controller, { UIRouter.showHelpFragment(main, true) }) { (main.getCurrentFragment() as? HelpFragment)?.view != null }
        val help = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rv_help)
        waitUntil { help.adapter?.itemCount == 2 }
    }

    @Test
    fun listsHideTheirSpinnerAndShowTheirErrorWhenTheServerAnswersAnError() {
        logIn()
        main = startMain()
        Constants.baseUrl = server.url() + "missing/"
        // Each triple holds a page's spinner, its error view and the expected text. The news page
        // has only its spinner checked, so its error parts are null.
        val expected = listOf(
            Triple(R.id.DataLoadingProgressBarHatchUthao, R.id.txt_hatch_uthao_list_error, "Sorry, There is no Raised Queries available yet.\n Please try again later."),
            Triple(R.id.DataLoadingProgressBar, null, null),
            Triple(R.id.DataLoadingProgressBarachievements, R.id.txt_achievements_list_error, "Sorry, There is no Achievements available yet.\n Please try again later."),
            Triple(R.id.DataLoadingProgressBarGuideList, R.id.txt_guilde_list_error, "Sorry, There is no Guide list available yet.\n Please try again later."))
        more(0)
        for ((index, shown) in expected.withIndex()) {
            val page = page(index)
            waitUntil { page.requireView().findViewById<View>(shown.first).visibility == View.GONE }
            // let() runs only for pages with an error view id, and the news page is skipped.
            shown.second?.let { assertEquals(shown.third, page.requireView().text(it)) }
        }
        val assessments = openPage(R.id.nav_certifications, 0)
        waitUntil { assessments.requireView().findViewById<View>(R.id.DataLoadingProgressBarassessments_data).visibility == View.GONE }
        assertEquals("Sorry, There is no assessment available yet.\n Please try again later.", assessments.requireView().text(R.id.txt_assessment_list_error))
    }

    @Test
    fun raisedQuestionDialogClosesItselfAlsoWhenShownWithoutABackStackEntry() {
        logIn()
        main = startMain()
        // show() adds the dialog directly with a tag and no back stack entry; postId is passed
        // through its arguments.
        val dialog = HathUthaoFragment.newInstance().apply { arguments = Bundle().apply { putString("postId", "111") } }
        dialog.show(main.supportFragmentManager, "dialog")
        waitUntil { dialog.view != null }
        dialog.requireView().findViewById<EditText>(R.id.question_field_hath_uthao).setText("Is this call from my bank real?")
        dialog.requireView().findViewById<View>(R.id.layout_submit_question).performClick()
        // After a submit the dialog must remove itself, so its tag is no longer found.
        waitUntil { settle(); main.supportFragmentManager.findFragmentByTag("dialog") == null }
        // Closing the dialog must not finish the main activity as well.
        assertFalse(main.isFinishing)
    }

    /** Starts a guide screen for guide [gId], as a guide row does. */
    private fun <T : Activity> guideScreen(type: Class<T>, gId: String) = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "Guide").putExtra("g_id", gId))

    @Test
    fun guideScreensShowNothingForAnUnknownGuideLoadAfterAPauseAndStopLoadingOnAnErrorStatus() {
        // Both screen types are started with the same guide extras and are expected to use the
        // same spinner and content views.
        val screens = listOf(GuideSingleActivity::class.java, StarredActivity::class.java)
        for (type in screens) {
            // Guide "9" is not known to the server, so the spinner has to go and the content has
            // to stay empty.
            val unknown = guideScreen(type, "9").setup().get()
            waitUntil { unknown.findViewById<View>(R.id.DataLoadingProgressBarGuideSingle).visibility == View.GONE }
            assertEquals("", unknown.window.decorView.text(R.id.tv_guide_content))
        }

        // create/start/resume idle nothing, so the pause comes before the first reply, e.g. a dialog
        // over the screen during the first load
        val paused = guideScreen(StarredActivity::class.java, "2").create().start().resume()
        // The pause comes before the first reply, and the guide content must still arrive
        // afterwards.
        paused.pause().resume()
        waitUntil { paused.get().window.decorView.text(R.id.tv_guide_content) == "Open More > Assessments and press Take Assessment." }

        // From here on requests get an error reply, and each screen still has to hide its spinner.
        Constants.baseUrl = server.url() + "missing/"
        for (type in screens) {
            val failed = guideScreen(type, "2").setup().get()
            waitUntil { failed.findViewById<View>(R.id.DataLoadingProgressBarGuideSingle).visibility == View.GONE }
        }
    }
}
