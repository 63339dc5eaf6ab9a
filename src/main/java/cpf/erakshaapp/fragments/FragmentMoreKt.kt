@file:JvmName("FragmentMoreKt")

package cpf.erakshaapp.fragments

/**
 * Unused in the shown code; private to this file.
 */
private const val ARG_PARAM1 = ""
