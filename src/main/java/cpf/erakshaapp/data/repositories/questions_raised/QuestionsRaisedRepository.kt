/*
 * Supplies raised questions without using the injected api, dao or prefs: getRaisedQuestions
 * delegates to getFixedRaisedQuestionsResponse, which builds one QuestionsRaisedResponse from the
 * constant "true".
 */
package cpf.erakshaapp.data.repositories.questions_raised

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedDao
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for the raised questions
 */
@Singleton
class QuestionsRaisedRepository @Inject constructor(
    private val api: APIs,
    private val dao: QuestionsRaisedDao,
    private val prefs: AppPreferenceHelper
) :
    QuestionRaisedDataSource {

    override fun getRaisedQuestions(): MutableLiveData<QuestionsRaisedResponse> {
        return getFixedRaisedQuestionsResponse()
    }

    private fun getFixedRaisedQuestionsResponse(): MutableLiveData<QuestionsRaisedResponse> {
        val response = QuestionsRaisedResponse("true")
        val responseLiveData = MutableLiveData<QuestionsRaisedResponse>()
        // postValue hands the value to the main thread later, so the returned LiveData is still
        // empty when the caller receives it, and observers get the response afterwards.
        responseLiveData.postValue(response)
        return responseLiveData
    }

}
