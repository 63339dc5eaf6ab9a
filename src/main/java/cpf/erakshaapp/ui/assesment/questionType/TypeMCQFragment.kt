/*
 * Shows one multiple-choice assessment question with up to four radio options, sends the chosen
 * option's text to the view model and colours the result the server returns. The question arrives
 * as a parcelable in the arguments, is read in onCreateView and is drawn in onViewCreated. A
 * checked option sets answer and userCheckedRadioButton, which the send button reads. A successful
 * response sets answerSubmitted, locks the options and marks the correct and chosen ones. After
 * that, the next click hands control to the listener.
 */
package cpf.erakshaapp.ui.assesment.questionType

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.assessment.Question
import cpf.erakshaapp.data.local.submit_answer.SubmitAnswerResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.assesment.AssessmentViewModel
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.util.logConsole
import javax.inject.Inject

/**
 * The listener is passed through the constructor rather than the arguments bundle, so a fragment
 * the system recreates has none and its Next does nothing until AssessmentFragment, which reloads
 * its questions, replaces it.
 */
class TypeMCQFragment(var listener: SubmitAnswerListener? = null) : BaseFragment() {


    @Inject
    lateinit var prefs: PreferenceHelper
    /**
     * Created in onCreate, which runs before onCreateView, so it is ready by the time the send
     * button can be clicked.
     */
    private lateinit var viewModel: AssessmentViewModel
    private lateinit var question: Question
    /**
     * Becomes true only when a response reports status true. It decides whether a click on the
     * send button submits the answer or moves on through the listener.
     */
    var answerSubmitted: Boolean = false
    /**
     * Holds the text of the checked option, not its index or id. An empty value means nothing has
     * been chosen yet.
     */
    var answer: String = ""
    lateinit var userCheckedRadioButton: RadioButton


    companion object {
        private const val ARG_QUESTION = "ui.assessment.Question"
        /**
         * The listener goes to the constructor, while the question goes into the arguments bundle,
         * which the system keeps if it recreates the fragment.
         */
        fun newInstance(question: Question, listener: SubmitAnswerListener): TypeMCQFragment {
            val fragment = TypeMCQFragment(listener)
            val args = Bundle(1)
            args.putParcelable(ARG_QUESTION, question)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // With no arguments, an empty Question with no options stands in. All four radio buttons
        // then stay visible with whatever text the layout gives them.
        question = arguments?.getParcelable<Question>(ARG_QUESTION) ?: Question("", "", "", "", listOf(), listOf(), "", "")
        return inflater.inflate(R.layout.item_assessment_mcq, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssessmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Question
        requireView().findViewById<TextView>(R.id.tv_assessment_question).text = question.title
        //Options
        for ((index, value) in question.content.withIndex()) {
            // Only the first four entries are used; any entry past index 3 is never shown.
            when(index) {
                0 -> requireView().findViewById<RadioButton>(R.id.question_radio_button_one).text = value
                1 -> requireView().findViewById<RadioButton>(R.id.question_radio_button_two).text = value
                2 -> requireView().findViewById<RadioButton>(R.id.question_radio_button_three).text = value
                3 -> requireView().findViewById<RadioButton>(R.id.question_radio_button_four).text = value
            }
        }
        // Hides the buttons that have no option text. For example, three options hide only the
        // fourth button. A size of 0 or of 4 or more matches no case, so every button stays
        // visible.
        when(question.content.size) {
            1 -> {
                requireView().findViewById<RadioButton>(R.id.question_radio_button_two).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.question_radio_button_three).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.question_radio_button_four).visibility = View.GONE
            }
            2 -> {
                requireView().findViewById<RadioButton>(R.id.question_radio_button_three).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.question_radio_button_four).visibility = View.GONE
            }
            3 -> {
                requireView().findViewById<RadioButton>(R.id.question_radio_button_four).visibility = View.GONE
            }

        }


        //on radio button checked
        requireView().findViewById<RadioGroup>(R.id.question_radio_group).setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            when (checkedId) {
                // Each branch stores both the button and its text. markCorrectAnswer later
                // compares the button's text with the server's key, and the text is what gets
                // submitted.
                R.id.question_radio_button_one -> {
                    userCheckedRadioButton = requireView().findViewById<RadioButton>(R.id.question_radio_button_one)
                    answer = requireView().findViewById<RadioButton>(R.id.question_radio_button_one).text.toString()
                }
                R.id.question_radio_button_two -> {
                    userCheckedRadioButton = requireView().findViewById<RadioButton>(R.id.question_radio_button_two)
                    answer = requireView().findViewById<RadioButton>(R.id.question_radio_button_two).text.toString()
                }
                R.id.question_radio_button_three -> {
                    userCheckedRadioButton = requireView().findViewById<RadioButton>(R.id.question_radio_button_three)
                    answer = requireView().findViewById<RadioButton>(R.id.question_radio_button_three).text.toString()
                }
                R.id.question_radio_button_four -> {
                    userCheckedRadioButton = requireView().findViewById<RadioButton>(R.id.question_radio_button_four)
                    answer = requireView().findViewById<RadioButton>(R.id.question_radio_button_four).text.toString()

                }
            }
        }


        //submit the answer clicked
        requireView().findViewById<LinearLayout>(R.id.layout_send_answer).setOnClickListener {
            logConsole("send answer Clicked")
            if (answer.isEmpty()) {
                // No option chosen yet: nothing is sent.
                Toast.makeText(activity, getString(R.string.provide_answer_first), Toast.LENGTH_SHORT).show()
            } else if (!answerSubmitted) {
                // This runs again after a failed response, because answerSubmitted stays false.
                // Each retry observes the LiveData from a new submitAnswer call with the same
                // observer.
                getSubmitAnswerData(question.courseId, question.assessmentId, answer)
            } else {
                // Reached only after a successful submit. The options are disabled by then, so
                // answer cannot change.
                listener?.answerSubmitted()
            }

        }


    }

    //Submit the answer
    private fun getSubmitAnswerData(courseId: String, assessmentId: String, answerStr: String) {
        // The observer is tied to the fragment's own lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.submitAnswer(courseId, assessmentId, answerStr)
            .observe(this, submitAnswerObserver)

    }

    //Submit the answer Observer
    private val submitAnswerObserver = object : Observer<SubmitAnswerResponse> {
        override fun onChanged(response: SubmitAnswerResponse?) {

            response?.let {
                logConsole("SubmitAnswerResponse data " + response)

                // A false status leaves the options enabled and the button label unchanged, so the
                // user can pick again and resend.
                answerSubmitted = response.response.status
                if (response.response.status) {
                    Toast.makeText(activity, getString(R.string.answer_submitted), Toast.LENGTH_SHORT).show()
                    markCorrectAnswer(response.response.answer)
                } else {
                    Toast.makeText(activity, getString(R.string.answer_not_submitted), Toast.LENGTH_SHORT).show()
                }

            }

        }
    }

    /**
     * Disables all four buttons, hidden ones included, and relabels the send button. This turns
     * the fragment's state into "advance", matching answerSubmitted being true.
     */
    private fun markCorrectAnswer(answerkey: String) {
        requireView().findViewById<RadioButton>(R.id.question_radio_button_one).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.question_radio_button_two).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.question_radio_button_three).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.question_radio_button_four).isEnabled = false
        requireView().findViewById<TextView>(R.id.btn_send_answer_next).text = getString(R.string.action_next)


        // The server's answer key is matched against the option's displayed text, so it must equal
        // one of the content strings exactly. An answer is only submitted once an option is
        // checked, so userCheckedRadioButton is set here.
        if (answerkey == userCheckedRadioButton.text) {
            // The user picked the answer matching the key, so only that button turns green.
            upDateRadioButtonColor(userCheckedRadioButton, Color.GREEN)
        } else {
            // The first button whose text equals the key wins. If none matches, the result is null
            // and only the red mark below is drawn. For example, with options A, B and C, a
            // checked B and a key of "C", C turns green and B red.
            val correctAnswerRadioButton = when (answerkey) {
                requireView().findViewById<RadioButton>(R.id.question_radio_button_one).text -> {
                    requireView().findViewById<RadioButton>(R.id.question_radio_button_one)
                }
                requireView().findViewById<RadioButton>(R.id.question_radio_button_two).text -> {
                    requireView().findViewById<RadioButton>(R.id.question_radio_button_two)
                }
                requireView().findViewById<RadioButton>(R.id.question_radio_button_three).text -> {
                    requireView().findViewById<RadioButton>(R.id.question_radio_button_three)
                }
                requireView().findViewById<RadioButton>(R.id.question_radio_button_four).text -> {
                    requireView().findViewById<RadioButton>(R.id.question_radio_button_four)
                }
                else -> null
            }

            upDateRadioButtonColor(correctAnswerRadioButton, Color.GREEN)
            upDateRadioButtonColor(userCheckedRadioButton, Color.RED)

        }

    }

    /**
     * Does nothing for a null button. The change is posted to the button's message queue, so it
     * runs on the UI thread after the current pass.
     */
    private fun upDateRadioButtonColor(view: RadioButton?, color: Int) {
        logConsole("Color is " + color)
        view?.let {
            view.post {
                // The radio circle is tinted only on API 21 and above. The text colour changes on
                // every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    it.buttonTintList = ColorStateList.valueOf(color)
                    it.invalidate()
                }
                it.setTextColor(color)
            }
        }

    }


    /**
     * The host gets no data through this callback; it only learns that the user asked to continue
     * after a successful submit.
     */
    interface SubmitAnswerListener {
        fun answerSubmitted()
    }

}
