/*
 * Checks the Certifications tab against the test server. Assessment answers are posted first to
 * decide which courses user 1 passed or failed. The app is then logged in and started, a pager
 * page of the tab is picked, and its list rows are read. TabTest keeps the started MainActivity in
 * main, so openPage logs in and starts it only on its first call, and later calls in the same test
 * reuse it. page and rows depend on that field being set. The certificate tests go on from a row
 * click to CertificateViewActivity, its download menu and the file written to Downloads.
 */
package cpf.erakshaapp

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.ui.assesment.AssessmentFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.CertificateView.CertificateViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Opens bottom tabs and their pager pages, reads list rows, and prepares server state over plain HTTP. */
abstract class TabTest : AppTest() {
    /**
     * Set by the first openPage call. page() reads it without a check, so calling page before
     * openPage throws UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity

    /** Logs in and starts MainActivity the first time, picks a bottom tab and returns its pager page at [index]. */
    fun openPage(tab: Int, index: Int): Fragment {
        // The isInitialized check on the lateinit property tells whether this test already started
        // the app. A second openPage only switches tabs and does not log in and start MainActivity
        // again.
        if (!::main.isInitialized) {
            logIn()
            main = startMain()
        }
        // Setting selectedItemId goes through the bottom bar's own selection handling, as a tap on
        // the tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        return page(index)
    }

    /** Shows page [index] of the current tab's pager and returns it once it has a view. */
    fun page(index: Int): Fragment {
        // The tab's fragment and its pager come up asynchronously, so each link in this chain is
        // null-safe until the adapter is set. The next line can then use !! and requireView.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.main_container)?.view?.findViewById<ViewPager>(R.id.pager_courses)?.adapter != null }
        val pager = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<ViewPager>(R.id.pager_courses)
        pager.currentItem = index
        // getItem is called on the adapter directly rather than read from the fragment manager.
        // The wait below ends only if getItem returns the instance the pager shows, since a fresh
        // fragment would never get a view.
        val page = (pager.adapter as FragmentStatePagerAdapter).getItem(index)
        waitUntil { page.view != null }
        return page
    }

    /** Waits for the list to get its rows and returns them laid out. */
    fun rows(page: Fragment, rvId: Int): List<View> {
        val rv = page.requireView().findViewById<RecyclerView>(rvId)
        // The ?: 0 treats a list with no adapter yet the same as an empty one. The wait therefore
        // needs at least one row, so a page whose list stays empty never meets the condition.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        return rowViews(rv)
    }

    /** User 1 answers a course's questions (assessment id to answer) and asks for the result. */
    fun finishAssessment(course: String, vararg answers: Pair<String, String>) {
        // Each pair becomes one add_user_assessment post, with its first value as assessment_id
        // and its second as answer. The single assessment_result request is sent only after every
        // answer has been posted.
        answers.forEach { post("add_user_assessment", "user_id" to "1", "course_id" to course, "assessment_id" to it.first, "answer" to it.second) }
        post("assessment_result", "user_id" to "1", "course_id" to course)
    }

    /**
     * Each helper answers all three questions of its course for user 1. The tests below expect
     * courses 1 and 3 to show as passed and course 2 as failed.
     */
    fun passCourse1() = finishAssessment("1", "101" to "Blue!Tiger#42river", "102" to "Automatic updates", "103" to "password manager")
    fun passCourse3() = finishAssessment("3", "301" to "Only people you choose", "302" to "A new account with stolen photos", "303" to "report")
    fun failCourse2() = finishAssessment("2", "201" to "Bank officer", "202" to "Yes", "203" to "100")
}

@RunWith(RobolectricTestRunner::class)
class CertificationsTest : TabTest() {

    /**
     * Passes courses 1 and 3 and fails course 2 before the app starts, then reads page 1 of the
     * Certifications tab. The certificate list should therefore hold only the two passed courses.
     */
    private fun openCertificates(): List<View> {
        passCourse1()
        passCourse3()
        failCourse2()
        return rows(openPage(R.id.nav_certifications, 1), R.id.rv_certificates_data)
    }

    @Test
    fun myAssessmentsListsCoursesAndTakeAssessmentStartsOne() {
        passCourse1()
        failCourse2()
        // Page 0 holds the assessment list in course order 1, 2, 3. The click label follows each
        // course's state: passed course 1, failed course 2 and untouched course 3.
        val rows = rows(openPage(R.id.nav_certifications, 0), R.id.rv_assessments_data)
        assertEquals(listOf("Cyber Hygiene Basics", "Safe Online Banking", "Social Media Safety"), rows.map { it.text(R.id.tv_a_item_title) })
        assertEquals(listOf("20 min", "25 min", "15 min"), rows.map { it.text(R.id.tv_a_item_duration) })
        assertEquals(listOf("Passed", "Failed", "Take Assessment"), rows.map { it.text(R.id.tv_a_item_click) })

        rows[0].findViewById<View>(R.id.tv_a_item_click).performClick() // a finished course opens nothing
        waitUntil { true }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_container) !is AssessmentFragment)

        rows[2].findViewById<View>(R.id.tv_a_item_click).performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.main_container) is AssessmentFragment }
        val shown = main.supportFragmentManager.findFragmentById(R.id.main_container)!!
        // The untaken course 3 row passes its id to AssessmentFragment under the argument key
        // ui.assessment.CourseId.
        assertEquals("3", shown.requireArguments().getString("ui.assessment.CourseId"))
    }

    @Test
    fun myCertificatesListsPassedCoursesAndARowOpensTheCertificate() {
        val rows = openCertificates()
        assertEquals(listOf("Cyber Hygiene Basics", "Social Media Safety"), rows.map { it.text(R.id.tv_a_item_title) })
        // On a certificate row, the duration view holds a date in yyyy-MM-dd form instead of a
        // length. Only the date's shape is checked, not its value.
        assertTrue(rows.all { it.text(R.id.tv_a_item_duration).matches(Regex("\\d{4}-\\d{2}-\\d{2}")) })

        rows[1].findViewById<View>(R.id.tv_a_item_click).performClick()
        // nextStartedActivity takes the intent that Robolectric recorded from startActivity. The
        // click is checked through that intent, and the activity itself is not run here.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CertificateViewActivity::class.java.name, started.component!!.className)
        // Row 1 is course 3, so the URL ends in certificate/1/3.pdf for user 1 and course 3. The
        // extra is looked up by the exact key pfd_url.
        assertEquals(server.url() + "certificate/1/3.pdf", started.getStringExtra("pfd_url"))
    }

    @Test
    fun downloadAsksPermissionThenSavesTheCertificateInDownloads() {
        openCertificates()[0].findViewById<View>(R.id.tv_a_item_click).performClick()
        // The recorded intent is handed to buildActivity, so the viewer starts with the same
        // extras the row click put in.
        val viewer = Robolectric.buildActivity(CertificateViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val download = RoboMenuItem(R.id.menu_download)

        // This first tap comes before any permission is granted. The viewer is expected to show
        // its toast and request WRITE_EXTERNAL_STORAGE instead of downloading.
        viewer.onOptionsItemSelected(download)
        assertEquals("please allow permission to save certificate", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(viewer).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))

        // Both permissions are granted on the application shadow so that the second tap can reach
        // the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the device has its storage mounted
        viewer.onOptionsItemSelected(download)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Certificate successfully download." }
        // Row 0 is course 1, so the file is named 1.pdf. Its text must start with a PDF header and
        // contain the course title and the logged-in user's name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "1.pdf").readText()
        assertTrue(saved.startsWith("%PDF") && saved.contains("Course: Cyber Hygiene Basics") && saved.contains("Awarded to: asha"))
    }

    @Test
    fun certificationListsShowTheirMessageWhenEmptyOrTheServerIsDown() {
        // No assessment was posted in this test, so the certificate page should show its empty
        // message.
        val certificates = openPage(R.id.nav_certifications, 1)
        val noCertificate = "Sorry, There is no certificate available yet.\n Please try again later."
        waitUntil { certificates.requireView().text(R.id.txt_certificate_list_error) == noCertificate }

        // After the server stops, the bar goes to My Courses and back to Certifications, which
        // rebuilds the pager. The new page 1 must be a different fragment and must show the same
        // no-certificate message as the empty case.
        server.stop()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_mycourses
        val assessments = openPage(R.id.nav_certifications, 0)
        waitUntil { assessments.requireView().text(R.id.txt_assessment_list_error) == "Sorry, There is no assessment available yet.\n Please try again later." }
        val failed = page(1)
        assertTrue(failed !== certificates)
        waitUntil { failed.requireView().text(R.id.txt_certificate_list_error) == noCertificate }
    }

    @Test
    fun failedDownloadClosesItsDialogWithAMessageAndKeepsTheFileAlreadySaved() {
        // Permissions and mounted storage are set up front, so the download is tried at once and
        // can only fail on the server's answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A file named for course 2 is written before the download, so the test can tell whether
        // the failed download changes it.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "2.pdf")
        saved.parentFile!!.mkdirs()
        saved.writeText("%PDF saved earlier")
        val link = server.url() + "certificate/1/2.pdf" // course 2 is not passed, so the server answers 404
        val intent = Intent(RuntimeEnvironment.getApplication(), CertificateViewActivity::class.java).putExtra("pfd_url", link)
        // The viewer starts from a hand-built intent, so this case needs no login and no list
        // step.
        val viewer = Robolectric.buildActivity(CertificateViewActivity::class.java, intent).setup().get()

        viewer.onOptionsItemSelected(RoboMenuItem(R.id.menu_download))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Certificate download failed." }
        // The latest dialog is taken to be the download's progress dialog. It must be closed once
        // the failure toast has appeared.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals("%PDF saved earlier", saved.readText())
    }
}
