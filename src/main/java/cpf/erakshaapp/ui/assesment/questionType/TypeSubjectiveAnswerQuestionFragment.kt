/*
 * Shows one free-text assessment question, sends the typed answer through AssessmentViewModel, and
 * tells a SubmitAnswerListener once the server accepts it. newInstance stores the Question in the
 * arguments, and onCreateView reads it back. onViewCreated sets the title and wires the send
 * button, whose taps start submit calls that feed submitAnswerObserver. The click handler and the
 * observer share answerSubmitted: once the observer sets it, no tap sends again and no later reply
 * acts. viewModel is set in onCreate, which runs before the view exists, so it is ready for any
 * tap.
 */
package cpf.erakshaapp.ui.assesment.questionType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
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
 * The listener comes in through the constructor rather than the arguments bundle, so a fragment
 * recreated by the system has none and its answer does not move on until AssessmentFragment, which
 * reloads its questions, replaces it.
 */
class TypeSubjectiveAnswerQuestionFragment(var listener: SubmitAnswerListener? = null) : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance writes the Question and onCreateView reads it.
         */
        private const val ARG_QUESTION = "ui.assessment.Question"

        fun newInstance(
            question: Question,
            listener: SubmitAnswerListener
        ): TypeSubjectiveAnswerQuestionFragment {
            return TypeSubjectiveAnswerQuestionFragment(listener).apply {
                // Sized for the single Question entry.
                arguments = Bundle(1).apply {
                    putParcelable(ARG_QUESTION, question)
                }
            }
        }
    }

    private lateinit var question: Question
    @Inject
    lateinit var prefs: PreferenceHelper
    private lateinit var viewModel: AssessmentViewModel
    /**
     * Holds the text of the most recent submit call.
     */
    var answer:String = ""
    /**
     * Becomes true only on the first reply whose status is true, and never resets within this
     * instance.
     */
    var answerSubmitted: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without the argument, a Question with empty strings and empty lists is used instead, so
        // the title below is blank and the lateinit field is still set.
        question = arguments?.getParcelable(ARG_QUESTION) ?: Question(
            "", "", "", "",
            emptyList(), emptyList(), "", ""
        )
        return inflater.inflate(R.layout.faiz_item_assessment_textarea, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, not to its parent. viewModelFactory is injected in
        // BaseFragment.onAttach, which runs before onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AssessmentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textView: TextView = requireView().findViewById(R.id.tv_assessment_question)
        textView.text = question.title

        val sendAnswerButton: LinearLayout = requireView().findViewById(R.id.layout_send_answer)
        sendAnswerButton.setOnClickListener {

            // isEmpty does not trim, so an answer of only spaces passes this check and is sent.
            if(requireView().findViewById<EditText>(R.id.field_answer).text.isEmpty()){
                Toast.makeText(
                    activity,
                    getString(R.string.provide_answer_first),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            else if (!answerSubmitted) {
                answer = requireView().findViewById<EditText>(R.id.field_answer).text.toString()

                // Every tap before a reply makes a new submit call and adds another observer to it
                // (a lost reply leaves nothing to wait for), but only the first accepted reply moves
                // on, and nothing is sent after it.
                viewModel.submitAnswer(question.courseId, question.assessmentId, answer).observe(this, submitAnswerObserver)
            }

        }
    }

    private val submitAnswerObserver: Observer<SubmitAnswerResponse> =
        Observer { response ->
            if (response == null || answerSubmitted) return@Observer
            logConsole("SubmitAnswerResponse data " + response)
            // With a false status, answerSubmitted stays false, so the user can tap again and make
            // a new call.
            if (response.response.status) {
                answerSubmitted = true
                Toast.makeText(
                    activity,
                    getString(R.string.answer_submitted),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // A null listener leaves the toast as the only result.
                listener?.answerSubmitted()
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.answer_not_submitted),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

    interface SubmitAnswerListener {
        fun answerSubmitted()
    }
}
