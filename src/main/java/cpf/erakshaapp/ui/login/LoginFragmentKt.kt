@file:JvmName("LoginFragmentKt")

package cpf.erakshaapp.ui.login

/**
 * These file-level keys are private and are not read anywhere in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
