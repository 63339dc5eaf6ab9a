/*
 * Gives the questions screen the MutableLiveData returned by QuestionsRaisedRepository. Since the
 * returned type is mutable, callers can also set values on the same instance the repository
 * returned.
 */
package cpf.erakshaapp.ui.questions_asked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cpf.erakshaapp.data.local.questions_raised.QuestionsRaisedResponse
import cpf.erakshaapp.data.repositories.questions_raised.QuestionsRaisedRepository

import javax.inject.Inject

class QuestionsAskedViewModel @Inject constructor(
    private val repository: QuestionsRaisedRepository
) : ViewModel() {

    fun getQuestionsRaised(): MutableLiveData<QuestionsRaisedResponse> = repository.getRaisedQuestions()

}
