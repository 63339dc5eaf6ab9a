/*
 * Checks the two dialogs MainActivity opens at start-up, and the bottom navigation. The guide
 * dialog lists guides from the server, and tapping a guide starts GuideSingleActivity. Next closes
 * the guide dialog and opens the nodal officer dialog, whose cancel button closes it in turn. Both
 * dialogs are also checked when the server is stopped or baseUrl points at a missing path, where
 * each shows its error and hides its progress bar. The last test follows tab icons, the bar hiding
 * on an inner screen, and back presses from All Courses to My Courses until the activity finishes.
 */
package cpf.erakshaapp

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.ui.about.AboutUsFragment
import cpf.erakshaapp.ui.dashboard.courseList.AllCourseList
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.Activity.GuideSingleActivity
import cpf.erakshaapp.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {


    private fun rowText(rv: RecyclerView, pos: Int, id: Int): TextView =
        rowViews(rv)[pos].findViewById(id)

    @Test
    fun startUpGuideListOpensAGuideAndNextShowsNodalOfficers() {
        logIn()
        val main = startMain()
        // Right after start-up the guide dialog is the latest dialog, so it is read before
        // anything else opens one.
        val guideDialog = ShadowDialog.getLatestDialog()
        assertTrue(guideDialog.isShowing)
        val guides = guideDialog.findViewById<RecyclerView>(R.id.rv_guide_list)
        waitUntil { (guides.adapter?.itemCount ?: 0) == 3 }
        assertEquals("• Getting started", rowText(guides, 0, R.id.tv_guide_type).text.toString())
        val second = rowText(guides, 1, R.id.tv_guide_type)
        assertEquals("• Taking an assessment", second.text.toString())

        // Clicking a guide's text opens that guide. The recorded intent is used to build the
        // activity, so its content load can be checked.
        second.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(GuideSingleActivity::class.java.name, opened.component!!.className)
        val guide = Robolectric.buildActivity(GuideSingleActivity::class.java, opened).setup().get()
        val content = guide.findViewById<TextView>(R.id.tv_guide_content)
        waitUntil { content.text.isNotEmpty() }
        assertEquals("Open More > Assessments and press Take Assessment.", content.text.toString())
        assertEquals("Taking an assessment", guide.supportActionBar!!.title)

        guideDialog.findViewById<View>(R.id.btnNext).performClick()
        // Idling the main looper lets the dismiss and the next dialog's show run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!guideDialog.isShowing)
        val nodal = ShadowDialog.getLatestDialog()
        // assertNotSame proves the latest dialog is a new one and not the closed guide dialog.
        assertNotSame(guideDialog, nodal)
        assertTrue(nodal.isShowing)
        val officers = nodal.findViewById<RecyclerView>(R.id.nodalOfficerListRV)
        waitUntil { (officers.adapter?.itemCount ?: 0) == 2 }
        assertEquals("Meera Nair", rowText(officers, 0, R.id.nodalNameValue).text.toString())
        assertEquals("District Police", rowText(officers, 1, R.id.nodalOrgValue).text.toString())
        // Once the officers are listed, the progress bar must be hidden.
        assertEquals(View.GONE, nodal.findViewById<View>(R.id.nodalOfficerProgressBar).visibility)
        nodal.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(!nodal.isShowing)
    }

    @Test
    fun startUpDialogsShowTheirErrorsWhenTheServerIsDown() {
        logIn()
        // Stopping the server here and pointing baseUrl at a missing path below are two different
        // failures. Both must end in the same dialog errors.
        server.stop()
        startUpDialogsShowTheirErrors()
    }

    @Test
    fun startUpDialogsShowTheirErrorsWhenTheServerAnswersAnError() {
        logIn()
        // The server stays up, but the requests go under missing/ and are expected to fail with an
        // error response.
        Constants.baseUrl = server.url() + "missing/"
        startUpDialogsShowTheirErrors()
    }

    private fun startUpDialogsShowTheirErrors() {
        startMain()
        val guideDialog = ShadowDialog.getLatestDialog()
        val error = guideDialog.findViewById<TextView>(R.id.txt_guilde_list_error)
        waitUntil { error.text.isNotEmpty() }
        // Only the start of the message is checked.
        assertTrue(error.text.startsWith("Sorry, There is no Guide list available yet."))
        assertEquals(View.GONE, guideDialog.findViewById<ProgressBar>(R.id.DataLoadingProgressBarGuideList).visibility)

        guideDialog.findViewById<View>(R.id.btnNext).performClick()
        // Next must still open the officer dialog after the guide list failed.
        val nodal: Dialog = ShadowDialog.getLatestDialog()
        val nodalError = nodal.findViewById<View>(R.id.nodalOfficerErrorTV)
        waitUntil { nodalError.visibility == View.VISIBLE }
        assertEquals(View.GONE, nodal.findViewById<View>(R.id.nodalOfficerProgressBar).visibility)
    }

    private fun shows(main: MainActivity, icon: Int, itemId: Int) {
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // createdFromResId shows which drawable the menu item's icon was built from. A filled icon
        // marks the selected tab.
        assertEquals(icon, shadowOf(nav.menu.findItem(itemId).icon).createdFromResId)
    }

    private fun settle(main: MainActivity): View {
        // Runs the main looper for 500 ms of fake time, so any delayed change to the bar has run
        // before its visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main.findViewById(R.id.bottom_navigation)
    }

    @Test
    fun bottomTabsSwitchIconsInnerScreensHideTheBarAndBackPops() {
        logIn()
        val main = startMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertTrue(main.getCurrentFragment() is MyCourseList)
        shows(main, R.drawable.ic_mycourses_filled, R.id.nav_mycourses)
        shows(main, R.drawable.ic_acourses, R.id.nav_allcourses)

        nav.selectedItemId = R.id.nav_allcourses
        waitUntil { main.getCurrentFragment() is AllCourseList }
        shows(main, R.drawable.ic_allcourses_filled, R.id.nav_allcourses)
        shows(main, R.drawable.ic_mycourses, R.id.nav_mycourses)
        assertEquals(View.VISIBLE, settle(main).visibility)

        // an inner screen from the options menu hides the bar
        main.getCurrentFragment()!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_about))
        waitUntil { main.getCurrentFragment() is AboutUsFragment }
        assertEquals(View.GONE, settle(main).visibility)
        // While the inner screen is shown, the All Courses icon goes back to its outline form.
        shows(main, R.drawable.ic_acourses, R.id.nav_allcourses)

        // The first back press pops the inner screen, which restores All Courses, the bar and the
        // selected tab.
        main.onBackPressed()
        waitUntil { main.getCurrentFragment() is AllCourseList }
        assertEquals(View.VISIBLE, settle(main).visibility)
        assertEquals(R.id.nav_allcourses, nav.selectedItemId)
        shows(main, R.drawable.ic_allcourses_filled, R.id.nav_allcourses)

        // The second back press returns to My Courses and selects its tab again. The third, with
        // nothing left to pop, finishes the activity.
        main.onBackPressed()
        waitUntil { main.getCurrentFragment() is MyCourseList }
        assertEquals(R.id.nav_mycourses, nav.selectedItemId)
        shows(main, R.drawable.ic_mycourses_filled, R.id.nav_mycourses)
        shows(main, R.drawable.ic_acourses, R.id.nav_allcourses)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
