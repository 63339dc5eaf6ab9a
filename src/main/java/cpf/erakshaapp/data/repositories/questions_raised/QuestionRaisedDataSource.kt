package cpf.erakshaapp.data.repositories.questions_raised

import androidx.lifecycle.MutableLiveData
import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedResponse

/**
 * Interface for Questions Raised Repository to get the raised questions
 */

interface QuestionRaisedDataSource {

    /**
     * Returns a LiveData that observers read for the raised questions result.
     */
    fun getRaisedQuestions(): MutableLiveData<QuestionsRaisedResponse>
}
