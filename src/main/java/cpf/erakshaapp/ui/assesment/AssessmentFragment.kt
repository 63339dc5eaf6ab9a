package cpf.erakshaapp.ui.assesment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.assessment.AssessmentResponse
import cpf.erakshaapp.data.local.assessment.Question
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.assesment.questionType.TypeMCQFragment
import cpf.erakshaapp.ui.assesment.questionType.TypeSubjectiveAnswerQuestionFragment
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.util.logConsole

import javax.inject.Inject

/**
 * Loads the course's questions and shows them one at a time in a child container: a question of
 * type "mcq" as TypeMCQFragment, any other as TypeSubjectiveAnswerQuestionFragment. After the last
 * answer the result screen opens.
 */
class AssessmentFragment : BaseFragment(), TypeMCQFragment.SubmitAnswerListener,
    TypeSubjectiveAnswerQuestionFragment.SubmitAnswerListener {

    companion object {
        private const val ARG_COURSE_ID = "ui.assessment.CourseId"
        /**
         * The match is case-sensitive: any other string, including "MCQ", is shown as a subjective
         * question.
         */
        const val TYPE_MCQ = "mcq"

        fun newInstance(courseId: String) = AssessmentFragment().apply {
            arguments = Bundle(1).apply {
                putString(ARG_COURSE_ID, courseId)
            }
        }
    }

    @Inject
    lateinit var prefs: PreferenceHelper

    private lateinit var viewModel: AssessmentViewModel
    private lateinit var courseId: String
    private val questions = mutableListOf<Question>()
    private var currentQuestion = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves courseId empty. That empty id is still sent in the request and
        // to the result screen.
        courseId = arguments?.getString(ARG_COURSE_ID) ?: ""
        // The view model outlives configuration changes. questions and currentQuestion are
        // fragment fields and start over with the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AssessmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_assessment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts the assessment again from its first question.
        questions.clear()
        currentQuestion = 0
        // Each new view starts a fresh request. Tying the observer to viewLifecycleOwner removes
        // it when the view is destroyed.
        viewModel.getAssessmentQuestions(courseId).observe(viewLifecycleOwner, questionsObserver)
    }

    /**
     * A null response (failed call) or an empty list shows the error text instead of questions.
     */
    private val questionsObserver = Observer<AssessmentResponse?> { response ->
        logConsole("assessment data $response")
        // requireView is safe here because the observer only runs while the view exists.
        requireView().findViewById<ProgressBar>(R.id.assessment_progress).visibility = View.GONE
        if (response == null || response.questions.isEmpty()) {
            requireView().findViewById<TextView>(R.id.assessment_error).apply {
                text = getString(R.string.learning_assessment_load_error)
                visibility = View.VISIBLE
            }
        } else {
            // Clearing first means a repeated delivery replaces the list instead of appending
            // duplicates.
            questions.clear()
            questions.addAll(response.questions)
            // The isEmpty check above guarantees that index 0 exists.
            showQuestion(0)
        }
    }

    private fun showQuestion(index: Int) {
        currentQuestion = index
        val question = questions[index]
        val fragment = if (question.type == TYPE_MCQ) {
            TypeMCQFragment.newInstance(question, this)
        } else {
            TypeSubjectiveAnswerQuestionFragment.newInstance(question, this)
        }
        // No back stack entry is added, so Back leaves the assessment instead of stepping back a
        // question.
        childFragmentManager.beginTransaction()
            .replace(R.id.assessment_question_container, fragment)
            .commit()
    }

    /**
     * Moves to the next question; after the last one the result screen replaces this one.
     */
    override fun answerSubmitted() {
        // With 5 questions, answering index 3 shows index 4, and answering index 4 opens the
        // result screen.
        if (currentQuestion + 1 < questions.size) {
            showQuestion(currentQuestion + 1)
        } else {
            UIRouter.showGenerateCertificateFragment(activity, courseId, true)
        }
    }
}
