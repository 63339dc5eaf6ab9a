/*
 * Fetches a course's assessment questions and submits one answer for the user whose id is stored
 * in the preferences. Each method creates a fresh MutableLiveData, starts the request through
 * onEnqueue with a success callback and a failure callback, and returns the holder, which those
 * callbacks fill.
 */
package cpf.erakshaapp.data.repositories.assessment

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.assessment.AssessmentResponse
import cpf.erakshaapp.data.local.submit_answer.SubmitAnswerResponse
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A course's assessment questions and the current user's answers; each call returns a new holder
 * that stays empty if the request fails.
 */
@Singleton
class AssessmentRepository @Inject constructor(
    private val api: APIs,
    private val prefs: AppPreferenceHelper
) {

    fun getAssessmentQuestions(courseId: String): MutableLiveData<AssessmentResponse> {
        val data: MutableLiveData<AssessmentResponse> = MutableLiveData()

        // The stored user id is sent as a string together with the course id.
        api.getAssessmentQuestions(prefs.currentUserId.toString(), courseId).onEnqueue(
            {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in getting assessment questions: ${response.errorMessage}")
                        // Unlike submitAnswer, a failure here sets the value to null, so observers
                        // are notified with null and must handle it.
                        data.value = null
                    }
            },
            {
                logConsole("Error in getting assessment questions: $it")
                data.value = null
            }
        )
        return data
    }

    /**
     * The reply says whether the answer was stored and which answer is correct.
     */
    fun submitAnswer(courseId: String, assessmentId: String, answer: String): MutableLiveData<SubmitAnswerResponse> {
        val data: MutableLiveData<SubmitAnswerResponse> = MutableLiveData()

        api.submitAnswer(prefs.currentUserId.toString(), courseId, assessmentId, answer).onEnqueue(
            {
                // The raw response is checked before it is wrapped. If this check fails, nothing
                // is logged and the holder is never set.
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    if (response.isSuccessful) {
                        data.value = response.body
                    } else {
                        logConsole("Error in submitting answer: ${response.errorMessage}")
                    }
                }
            },
            {
                // A failed call is only logged; the holder stays unset, so observers get no value.
                logConsole("Error in submitting answer: $it")
            }
        )
        return data
    }
}
