/*
 * Carries the outcome of one submitted answer; because every parameter has a default there is a
 * no-arg constructor, so JSON keys that are missing stay false or empty.
 */
package cpf.erakshaapp.data.local.submit_answer

data class AnswerStatus(
    val status: Boolean = false,
    val answer: String = ""
)
