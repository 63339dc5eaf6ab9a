/*
 * Robolectric tests for starting the app. On a first run it goes through three onboarding pages to
 * the login screen, checks the toasts for an empty and for a wrong login, then logs in. A correct
 * login must start MainActivity, store the user in preferences, and lead to a course list that
 * shows that user's favourite courses. Further tests check that a logged-in user skips straight to
 * MainActivity, and that the can't-log-in button opens the login problem dialog.
 */
package cpf.erakshaapp

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.ui.login.LoginFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment
import cpf.erakshaapp.ui.start.StartingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 1-4: start, onboarding, log in, login help. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun startApp(): StartingActivity {
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        // Runs the main-looper tasks due within the next 2 seconds, so work the activity posts
        // with a delay at start is done before a test looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    private fun StartingActivity.shown() = supportFragmentManager.findFragmentById(R.id.starting_container)

    @Test
    fun startWalksOnboardingAndLoginIntoMyCourses() {
        // Courses 1 and 3 are made favourites for user 1 before the app starts, so the list after
        // login must hold exactly those two.
        post("favorite", "user_id" to "1", "course_id" to "1", "type" to "add")
        post("favorite", "user_id" to "1", "course_id" to "3", "type" to "add")
        val activity = startApp()
        assertTrue(activity.shown() is OnBoardFragment)
        val text = { activity.findViewById<TextView>(R.id.txt_onboard).text.toString() }
        assertEquals(activity.getString(R.string.onboard_page_one_desc), text())
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        assertEquals(activity.getString(R.string.onboard_page_two_desc), text())
        activity.findViewById<TextView>(R.id.btn_onboarding_prev).performClick()
        assertEquals(activity.getString(R.string.onboard_page_one_desc), text())
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        assertEquals(activity.getString(R.string.onboard_page_three_desc), text())
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        // Lets the queued fragment change run, so the login screen is in place.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown() is LoginFragment)

        val login = activity.findViewById<TextView>(R.id.btn_login)
        login.performClick()
        // An empty user name is rejected without any request, so the toast can be checked at once;
        // the wrong password needs the server's reply, hence the wait below.
        assertEquals("User name can not be empty", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.field_username).setText("asha")
        activity.findViewById<EditText>(R.id.field_password).setText("wrong")
        login.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid username or password" }
        activity.findViewById<EditText>(R.id.field_password).setText("asha123")
        login.performClick()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val prefs = AppPreferenceHelper(activity, "aawaz_pref")
        assertEquals("1", prefs.currentUserId)
        assertEquals("asha", prefs.currentUserName)

        // Robolectric only records the started intent, so MainActivity is built from that same
        // intent to see what the logged-in user gets.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.list_courses)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Cyber Hygiene Basics", "Social Media Safety"), rowViews(list).map { it.text(R.id.title_course) })
    }

    @Test
    fun loggedInStartOpensMainActivity() {
        logIn()
        val activity = startApp()
        // With a user already logged in, startApp goes straight on to MainActivity with no
        // onboarding.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cantLoginShowsTheLoginProblemDialog() {
        val activity = startApp()
        // Three clicks pass the three onboarding pages and reach the login screen.
        repeat(3) { activity.findViewById<TextView>(R.id.btn_next).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.btn_cant_login).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.log_in_problem_desc),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Polls get until it gives a non-null value and returns the value from the call that ended the
     * wait.
     */
    private fun <T> waitFor(get: () -> T?): T {
        var value: T? = null
        waitUntil { value = get(); value != null }
        return value!!
    }
}
