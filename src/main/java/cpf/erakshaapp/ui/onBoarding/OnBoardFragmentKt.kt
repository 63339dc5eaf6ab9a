@file:JvmName("OnBoardFragmentKt")

package cpf.erakshaapp.ui.onBoarding

/**
 * Private and not read anywhere in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
