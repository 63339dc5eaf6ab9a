/*
 * Serves assessment screens from AssessmentRepository, which Dagger supplies through the
 * constructor. Both methods hand their arguments to the repository unchanged and return its
 * LiveData without keeping it.
 */
package cpf.erakshaapp.ui.assesment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.assessment.AssessmentResponse
import cpf.erakshaapp.data.local.submit_answer.SubmitAnswerResponse
import cpf.erakshaapp.data.repositories.assessment.AssessmentRepository

import javax.inject.Inject

/**
 * Pass-through to the repository; each call returns the LiveData of a new request.
 */
class AssessmentViewModel @Inject constructor(private val repository: AssessmentRepository) : ViewModel() {

    fun getAssessmentQuestions(courseId: String): MutableLiveData<AssessmentResponse> {
        return repository.getAssessmentQuestions(courseId)
    }

    /**
     * The answer string goes to the repository exactly as given; nothing here checks or formats
     * it.
     */
    fun submitAnswer(courseId: String, assessmentId: String, answer: String): MutableLiveData<SubmitAnswerResponse> {
        return repository.submitAnswer(courseId, assessmentId, answer)
    }
}
