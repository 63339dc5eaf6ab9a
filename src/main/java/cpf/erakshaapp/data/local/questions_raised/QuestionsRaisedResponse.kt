package cpf.erakshaapp.data.local.questions_raised

/**
 * Result holder of the raised questions request; only its status is carried.
 */
data class QuestionsRaisedResponse(val status: String)
