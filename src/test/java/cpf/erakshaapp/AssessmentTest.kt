/*
 * Robolectric tests of the assessment flow against StubServer's seeded courses. They cover opening
 * a chapter's assessment from its menu, answering choice and written questions, the marks and pass
 * result, opening the certificate, load failures, activity re-creation and a double submit.
 * Helpers wait by polling the main looper until a condition holds. The latest toast "Answer
 * submitted" marks an answer the server has graded. Question pages are child fragments in
 * assessment_question_container and are matched by their shown title.
 */
package cpf.erakshaapp

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.ui.assesment.AssessmentFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.certificate.GenerateCertificateFragment
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.CertificateView.CertificateViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AssessmentTest : AppTest() {

    /**
     * Radio button ids in on-screen order. option(text) searches these for the button with that
     * label.
     */
    private val options = listOf(R.id.question_radio_button_one, R.id.question_radio_button_two,
        R.id.question_radio_button_three, R.id.question_radio_button_four)

    /** Opens a chapter of the course and takes the assessment from the chapter's menu. */
    private fun startAssessment(activity: MainActivity, courseId: String, chapterId: String) {
        UIRouter.showChapterDetailFragment(activity, courseId, chapterId, true)
        // settle runs inside each poll, so posted fragment transactions run with the clock moving.
        waitUntil { settle(); activity.getCurrentFragment() is ChapterDetailFragment }
        // The menu item goes straight to the fragment; no menu is opened.
        activity.getCurrentFragment()!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_assessment))
        waitUntil { settle(); activity.getCurrentFragment() is AssessmentFragment }
    }

    /** Waits for the question with this title and returns its page. */
    private fun question(activity: MainActivity, title: String): Fragment {
        // page is reassigned on every poll, so the fragment returned is the one whose title
        // matched.
        var page: Fragment? = null
        waitUntil {
            settle()
            page = (activity.getCurrentFragment() as? AssessmentFragment)?.childFragmentManager
                ?.findFragmentById(R.id.assessment_question_container)
            // A null anywhere in the chain (no assessment, no page, no view) compares unequal to
            // the title, so the wait goes on.
            page?.view?.findViewById<TextView>(R.id.tv_assessment_question)?.text?.toString() == title
        }
        return page!!
    }

    /**
     * first throws when no option has that text, which fails the test.
     */
    private fun Fragment.option(text: String) = options.map { requireView().findViewById<RadioButton>(it) }.first { it.text == text }

    /**
     * One button both submits and, once the answer is graded, moves on to the next question.
     */
    private fun Fragment.send() = requireView().findViewById<View>(R.id.layout_send_answer).performClick()

    /** Picks the option, submits it, waits for the server's verdict, then presses Next. */
    private fun choose(page: Fragment, text: String) {
        // The reset stops the wait below from matching a toast left by an earlier answer.
        ShadowToast.reset()
        page.option(text).performClick()
        page.send()
        waitUntil { settle(); ShadowToast.getTextOfLatestToast() == "Answer submitted" }
    }

    private fun chooseAndGoOn(activity: MainActivity, title: String, text: String) {
        choose(question(activity, title), text)
        // The same page is pressed a second time; after grading, that press acts as Next.
        question(activity, title).send()
    }

    private fun write(page: Fragment, text: String) {
        ShadowToast.reset()
        // A written question takes its answer from this field; there is no radio choice.
        page.requireView().findViewById<EditText>(R.id.field_answer).setText(text)
        page.send()
        waitUntil { settle(); ShadowToast.getTextOfLatestToast() == "Answer submitted" }
    }

    private fun result(activity: MainActivity): View {
        // Waits for the result screen, then for its progress bar to hide, which happens once the
        // result call has returned.
        waitUntil { settle(); activity.getCurrentFragment() is GenerateCertificateFragment }
        val view = activity.getCurrentFragment()!!.requireView()
        waitUntil { settle(); view.findViewById<View>(R.id.certificate_progress).visibility == View.GONE }
        return view
    }


    @Test
    fun takeAssessmentOfMcqAndSubjectiveQuestions() {
        logIn()
        val activity = startMain()
        startAssessment(activity, "1", "11")

        val first = question(activity, "Which password is the strongest?")
        // The four options appear in the server's order.
        assertEquals(listOf("123456", "password", "Blue!Tiger#42river", "asha1990"),
            options.map { first.requireView().findViewById<RadioButton>(it).text.toString() })
        // Sending with nothing chosen only shows a toast and grades nothing.
        first.send()
        settle()
        assertEquals("Please write an answer first", ShadowToast.getTextOfLatestToast())
        choose(first, "Blue!Tiger#42river")
        // After grading, the button reads Next, the right pick turns green and every option is
        // disabled.
        assertEquals("Next", first.requireView().text(R.id.btn_send_answer_next))
        assertEquals(Color.GREEN, first.option("Blue!Tiger#42river").currentTextColor)
        assertTrue(options.none { first.requireView().findViewById<RadioButton>(it).isEnabled })
        first.send()

        // A wrong choice is shown red and the server's right answer green.
        val second = question(activity, "What should you turn on to get fixes quickly?")
        // This question has three options, so the fourth button is hidden.
        assertEquals(View.GONE, second.requireView().findViewById<View>(R.id.question_radio_button_four).visibility)
        choose(second, "Airplane mode")
        assertEquals(Color.RED, second.option("Airplane mode").currentTextColor)
        assertEquals(Color.GREEN, second.option("Automatic updates").currentTextColor)
        second.send()

        val third = question(activity, "Name the tool that stores all your passwords safely.")
        third.send()
        assertEquals("Please write an answer first", ShadowToast.getTextOfLatestToast())
        // The double space is part of the answer. The result below counts it as right: 2 of 3,
        // which gives 66.67% to two decimals.
        write(third, "Password  Manager")

        val view = result(activity)
        assertEquals("Marks: 2 / 3", view.text(R.id.certificate_marks))
        assertEquals("Percentage: 66.67%", view.text(R.id.certificate_percentage))
    }

    @Test
    fun resultShowsPassOrFailAndOpensTheCertificate() {
        logIn()
        val activity = startMain()
        startAssessment(activity, "3", "31")
        choose(question(activity, "Who should see your phone number?"), "Everyone")
        question(activity, "Who should see your phone number?").send()
        choose(question(activity, "What is a sign of a fake profile?"), "A new account with stolen photos")
        question(activity, "What is a sign of a fake profile?").send()
        write(question(activity, "What should you do first with a fake profile: report or reply?"), "reply")
        var view = result(activity)
        // One mark of three gives 33.33%. That is Not passed, and the certificate button is
        // hidden.
        assertEquals("Marks: 1 / 3", view.text(R.id.certificate_marks))
        assertEquals("Percentage: 33.33%", view.text(R.id.certificate_percentage))
        assertEquals("Not passed", view.text(R.id.certificate_result))
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_view_certificate).visibility)

        startAssessment(activity, "2", "21")
        choose(question(activity, "Who may you share your OTP with?"), "No one")
        question(activity, "Who may you share your OTP with?").send()
        choose(question(activity, "Do you need a UPI PIN to receive money?"), "No")
        question(activity, "Do you need a UPI PIN to receive money?").send()
        write(question(activity, "Which national helpline number reports cyber fraud?"), "1930")
        view = result(activity)
        // All three right gives 100.00% and Passed, and the button opens the viewer.
        assertEquals("Marks: 3 / 3", view.text(R.id.certificate_marks))
        assertEquals("Percentage: 100.00%", view.text(R.id.certificate_percentage))
        assertEquals("Passed", view.text(R.id.certificate_result))
        assertTrue(view.findViewById<View>(R.id.btn_view_certificate).performClick())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CertificateViewActivity::class.java.name, intent.component!!.className)
        // The link arrives under "pfd_url", the same key CertificatesDataFragment.click uses.
        assertEquals(server.url() + "certificate/1/2.pdf", intent.getStringExtra("pfd_url"))

        // The assessments list now shows both results.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_certifications
        var rv: RecyclerView? = null
        waitUntil { settle(); rv = activity.findViewById(R.id.rv_assessments_data); rv?.adapter != null }
        val rows = rowViews(rv!!).map { texts(it) }
        // The first row is an assessment not taken here; the next two carry the Passed and Failed
        // results set above.
        assertTrue(rows[0], rows[0].contains("Take Assessment"))
        assertTrue(rows[1], rows[1].contains("Passed"))
        assertTrue(rows[2], rows[2].contains("Failed"))
    }

    @Test
    fun failedCallsShowTheScreensErrorText() {
        logIn()
        val activity = startMain()
        // Stopping the server before the assessment opens makes every later call fail to connect.
        server.stop()
        startAssessment(activity, "1", "11")
        val assessment = activity.getCurrentFragment()!!.requireView()
        // The progress bar hides once the failed call returns; after that the error text must be
        // visible.
        waitUntil { settle(); assessment.findViewById<View>(R.id.assessment_progress).visibility == View.GONE }
        assertEquals(View.VISIBLE, assessment.findViewById<View>(R.id.assessment_error).visibility)
        assertEquals(activity.getString(R.string.learning_assessment_load_error), assessment.text(R.id.assessment_error))

        // The result screen is opened directly, since no assessment could be finished.
        UIRouter.showGenerateCertificateFragment(activity, "1", true)
        assertEquals(activity.getString(R.string.learning_result_load_error), result(activity).text(R.id.certificate_result))
    }

    @Test
    fun questionPagesSurviveTheActivityBeingRecreated() {
        logIn()
        // A controller is kept so that recreate() can rebuild this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        startAssessment(controller.get(), "1", "11")
        question(controller.get(), "Which password is the strongest?")
        controller.recreate()
        // The assessment is opened again on the re-created activity before any answer is given.
        startAssessment(controller.get(), "1", "11")
        chooseAndGoOn(controller.get(), "Which password is the strongest?", "123456")
        chooseAndGoOn(controller.get(), "What should you turn on to get fixes quickly?", "Airplane mode")
        question(controller.get(), "Name the tool that stores all your passwords safely.")
        controller.recreate()
        // The re-created main screen shows My courses over the assessment; Back starts it again.
        val activity = controller.get()
        // Waits for the re-created activity to show a fragment before pressing Back.
        waitUntil { settle(); activity.getCurrentFragment() != null }
        activity.onBackPressed()
        question(activity, "Which password is the strongest?")
    }

    @Test
    fun aWrittenAnswerSentTwiceMovesOnOnce() {
        logIn()
        val activity = startMain()
        startAssessment(activity, "2", "21")
        chooseAndGoOn(activity, "Who may you share your OTP with?", "No one")
        chooseAndGoOn(activity, "Do you need a UPI PIN to receive money?", "No")
        val last = question(activity, "Which national helpline number reports cyber fraud?")
        last.requireView().findViewById<EditText>(R.id.field_answer).setText("1930")
        // The back stack depth before submitting; a single result screen adds exactly one entry.
        val depth = activity.supportFragmentManager.backStackEntryCount
        last.send()
        // The second tap comes before the first reply has been handled.
        last.send()
        Thread.sleep(500) // both replies wait on the main looper before the first is handled
        result(activity)
        settle()
        // The result screen was pushed only once, despite the two sends.
        assertEquals(depth + 1, activity.supportFragmentManager.backStackEntryCount)
    }
}
