/*
 * Drives the course list's toolbar menu under Robolectric and checks the screen each entry leads
 * to: Starred, Annexure, About, Help, Profile and language Settings. Each test logs in or signs in
 * through the login form, starts the main activity and picks an entry with menu(). It then either
 * takes the started intent with opened() and builds that activity, or waits for the main
 * activity's current fragment to change type. Rows are read from RecyclerViews through row(). The
 * last two tests point Constants.baseUrl at a "missing/" path on the test server so that the
 * screens get an error reply, and they pause or destroy screens while the first load is still in
 * flight.
 */
package cpf.erakshaapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.ui.about.AboutUsFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.help.HelpFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.Activity.AnnexureActivity
import cpf.erakshaapp.ui.more.Activity.HelpActivity
import cpf.erakshaapp.ui.more.Activity.SettingsActivity
import cpf.erakshaapp.ui.more.starred.StarredActivity
import cpf.erakshaapp.ui.profile.ProfileFragment
import cpf.erakshaapp.ui.start.StartingActivity
import cpf.erakshaapp.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenusTest : AppTest() {

    /** Picks an item of the course list's toolbar menu, as a tap on the overflow entry does. */
    private fun menu(main: MainActivity, id: Int) {
        // The toolbar is looked up in the current fragment's view, so the main activity must
        // already show the fragment holding R.id.dashboard_toolbar; otherwise the !! or
        // requireView() throws.
        val toolbar = main.getCurrentFragment()!!.requireView().findViewById<Toolbar>(R.id.dashboard_toolbar)
        // The item is looked up before it is used, so a menu that is inflated after the view
        // appears is waited for instead of being acted on while empty.
        waitUntil { toolbar.menu.findItem(id) != null }
        toolbar.menu.performIdentifierAction(id, 0)
        waitUntil { true }
    }

    /** Opens the activity the menu started, as the system would. */
    private fun <T : Activity> opened(main: Activity, type: Class<T>): T {
        // The declared non-null type makes a missing start fail right here. Each call takes one
        // entry from the shadow's queue of started intents, so every start can be read only once.
        val intent: Intent = shadowOf(main).nextStartedActivity
        // Comparing class names makes the test fail at this point, with both names shown, when the
        // menu started some other screen.
        assertEquals(type.name, intent.component!!.className)
        // Building from the started intent gives the new activity the same extras. setup() drives
        // it through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }


    /**
     * pos indexes the list that rowViews returns, so a position past the laid-out rows throws.
     */
    private fun row(rv: RecyclerView, pos: Int): View = rowViews(rv)[pos]


    private fun favouritePost(postId: String) {
        // The reply is only checked for containing "true", which marks user 1's favourite of
        // postId as accepted before any screen reads it.
        assertTrue(post("favorite_post", "user_id" to "1", "post_id" to postId, "type" to "add").contains("true"))
    }

    @Test
    fun starredListsTheUsersFavouritedPosts() {
        // Both favourites are stored before the main activity starts, so Starred finds them on its
        // first load. The rows are expected in the order posts 112 and 221 were added.
        favouritePost("112")
        favouritePost("221")
        logIn()
        val main = startMain()
        menu(main, R.id.menu_starred)
        val starred = opened(main, StarredActivity::class.java)
        val rv = starred.findViewById<RecyclerView>(R.id.rv_starred)
        // `?: 0` treats a missing adapter as an empty list until the reply sets one.
        waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        assertEquals("Rules for a strong password", row(rv, 0).text(R.id.starred_title_more))
        assertEquals("Collect requests", row(rv, 1).text(R.id.starred_title_more))
        assertTrue(row(rv, 1).text(R.id.starred_content_more).startsWith("Entering your PIN"))
    }

    @Test
    fun starredWithNoFavouritesShowsItsMessage() {
        logIn()
        val main = startMain()
        menu(main, R.id.menu_starred)
        val starred = opened(main, StarredActivity::class.java)
        val message = starred.findViewById<TextView>(R.id.txt_starred_error)
        waitUntil { message.text.isNotEmpty() }
        assertTrue(message.text.startsWith("Sorry, There is no Starred available yet."))
        // With no favourites the screen shows its message and never sets an adapter, so the
        // adapter is expected to be null rather than empty.
        assertEquals(null, starred.findViewById<RecyclerView>(R.id.rv_starred).adapter)
    }

    @Test
    fun annexureRowsExpandAndCollapse() {
        logIn()
        val main = startMain()
        menu(main, R.id.menu_annexure)
        val annexure = opened(main, AnnexureActivity::class.java)
        val rv = annexure.findViewById<RecyclerView>(R.id.rv_annexure)
        waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        assertEquals("Annexure I: Helplines", row(rv, 0).text(R.id.annexure_title))
        val second = row(rv, 1)
        assertEquals("Annexure II: Reporting portal", second.text(R.id.annexure_title))
        val body = second.findViewById<View>(R.id.lyt_expand)
        // The starting visibility is recorded instead of assumed. One click must change it and a
        // second click must restore it, whichever state the row starts in.
        val before = body.visibility
        second.findViewById<View>(R.id.bt_expand).performClick()
        assertTrue(body.visibility != before)
        second.findViewById<View>(R.id.bt_expand).performClick()
        assertEquals(before, body.visibility)
        // The text is read after the two clicks, so it must be present in the collapsed state too.
        assertEquals("Complaints can be filed on the national cyber crime portal.", second.text(R.id.annexure_content))
    }

    @Test
    fun aboutUsShowsTheAboutTexts() {
        logIn()
        val main = startMain()
        menu(main, R.id.menu_about)
        // About opens as a fragment inside the main activity, not as a new activity, so no started
        // intent is taken here.
        waitUntil { main.getCurrentFragment() is AboutUsFragment }
        val view = main.getCurrentFragment()!!.requireView()
        assertEquals("Cyber Safety teaches you how to stay safe on the internet.", view.text(R.id.txt_about_us_one))
        assertEquals("Pass the assessment to earn a certificate.", view.text(R.id.txt_about_us_three))
    }

    @Test
    fun helpQuestionsExpandToAnswers() {
        logIn()
        val main = startMain()
        menu(main, R.id.menu_help)
        waitUntil { main.getCurrentFragment() is HelpFragment }
        val rv = main.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rv_help)
        waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        assertEquals("I forgot my password.", row(rv, 0).text(R.id.help_question))
        val second = row(rv, 1)
        assertEquals("The document does not open.", second.text(R.id.help_question))
        assertEquals("Check your connection and try again.", second.text(R.id.help_ans))
        val answer = second.findViewById<View>(R.id.lyt_expand)
        val before = answer.visibility
        second.findViewById<View>(R.id.bt_expand).performClick()
        assertTrue(answer.visibility != before)
        second.findViewById<View>(R.id.bt_expand).performClick()
        assertEquals(before, answer.visibility)
    }

    @Test
    fun profileShowsTheLoggedInUsersName() {
        // This test signs in through the login form instead of logIn(), so the name on the profile
        // comes from what was typed.
        val start = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        UIRouter.showLoginFragment(start)
        waitUntil { start.findViewById<View>(R.id.btn_login) != null }
        start.findViewById<EditText>(R.id.field_username).setText("ravi")
        start.findViewById<EditText>(R.id.field_password).setText("ravi123")
        start.findViewById<View>(R.id.btn_login).performClick()
        // The starting activity finishes once login succeeds, and only after that is its
        // MainActivity start read.
        waitUntil { start.isFinishing }
        val main = opened(start, MainActivity::class.java)
        waitUntil { main.getCurrentFragment() is MyCourseList }
        menu(main, R.id.menu_profile)
        waitUntil { main.getCurrentFragment() is ProfileFragment }
        val name = main.getCurrentFragment()!!.requireView().findViewById<TextView>(R.id.prof_text)
        // The name arrives after the fragment is shown, so the test waits for the text instead of
        // asserting it once.
        waitUntil { name.text.toString() == "ravi" }
    }

    @Test
    fun settingsHindiRestartsTheAppInHindi() {
        // Choosing a language can change the process-wide default Locale. It is saved here and
        // restored in finally, so later tests run in the locale they started with.
        val before = Locale.getDefault()
        try {
            logIn()
            val main = startMain()
            menu(main, R.id.menu_settings)
            val settings = opened(main, SettingsActivity::class.java)
            val rv = settings.findViewById<RecyclerView>(R.id.rv_languages)
            assertEquals("English", row(rv, 0).text(R.id.tv_language))
            val hindi = row(rv, 1).findViewById<TextView>(R.id.tv_language)
            assertEquals("हिन्दी", hindi.text.toString())
            // Tapping the second language row has to restart MainActivity from Settings, and that
            // start is read next.
            hindi.performClick()
            val restarted = opened(settings, MainActivity::class.java)
            // Infix `and` binds tighter than `!=`, so this reads `(flags and CLEAR_TASK) != 0`. It
            // requires the restart to clear the task that held the old screens.
            assertTrue(restarted.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            waitUntil { restarted.getCurrentFragment() is MyCourseList }
            val nav = restarted.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // The bottom navigation titles are read from the restarted activity, so they show its
            // resources in the newly chosen language.
            assertEquals("मेरे कोर्स", nav.menu.findItem(R.id.nav_mycourses).title.toString())
            assertEquals("अधिक", nav.menu.findItem(R.id.nav_more).title.toString())
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun starredAndAnnexureLoadAfterAPauseAndShowTheirMessageOnAnErrorStatus() {
        favouritePost("112")
        favouritePost("221")
        logIn()
        // create/start/resume idle nothing, so the pause comes before the first reply, e.g. a dialog
        // over the screen during the first load
        val starred = Robolectric.buildActivity(StarredActivity::class.java).create().start().resume()
        // Pausing and resuming before any reply arrives must not lose the pending load: both
        // screens below still have to fill with two rows.
        starred.pause().resume()
        val annexure = Robolectric.buildActivity(AnnexureActivity::class.java).create().start().resume()
        annexure.pause().resume()
        waitUntil { (starred.get().findViewById<RecyclerView>(R.id.rv_starred).adapter?.itemCount ?: 0) == 2 }
        waitUntil { (annexure.get().findViewById<RecyclerView>(R.id.rv_annexure).adapter?.itemCount ?: 0) == 2 }

        // Constants.baseUrl is read by the screens built after this line, so their requests go to
        // a path the server has no answer for.
        Constants.baseUrl = server.url() + "missing/"
        val failedStarred = Robolectric.buildActivity(StarredActivity::class.java).setup().get()
        val failedAnnexure = Robolectric.buildActivity(AnnexureActivity::class.java).setup().get()
        waitUntil { failedStarred.window.decorView.text(R.id.txt_starred_error).startsWith("Sorry, There is no Starred available yet.") }
        waitUntil { failedAnnexure.window.decorView.text(R.id.txt_annexure_error).startsWith("Sorry, There is no Annexure available yet.") }
        // On an error reply the spinner has to be hidden as well as the message being shown.
        assertEquals(View.GONE, failedStarred.findViewById<View>(R.id.DataLoadingProgressBar).visibility)
        assertEquals(View.GONE, failedAnnexure.findViewById<View>(R.id.DataLoadingProgressBar).visibility)
    }

    @Test
    fun helpScreenDialogClosesWithTheScreenAndOnAnErrorStatus() {
        logIn()
        val closed = Robolectric.buildActivity(HelpActivity::class.java).create().start().resume()
        // The latest dialog right after resume is the loading dialog that the help screen opened
        // for its first request.
        val loading = ShadowDialog.getLatestDialog()
        // Destroying the screen before its reply arrives must dismiss that dialog; the assert
        // below checks this.
        closed.pause().stop().destroy() // e.g. a rotation before the first reply
        assertTrue(!loading.isShowing)

        Constants.baseUrl = server.url() + "missing/"
        Robolectric.buildActivity(HelpActivity::class.java).setup()
        val failed = ShadowDialog.getLatestDialog()
        // The identity check makes sure the second screen opened its own dialog, so the wait below
        // cannot pass on the first dialog, which is already closed.
        assertTrue(failed !== loading)
        waitUntil { !failed.isShowing }
    }
}
