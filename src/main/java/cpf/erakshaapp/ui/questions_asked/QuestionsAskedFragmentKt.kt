@file:JvmName("QuestionsAskedFragmentKt")

package cpf.erakshaapp.ui.questions_asked

/**
 * Private and not read anywhere in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
