@file:JvmName("AboutUsFragmentKt")

package cpf.erakshaapp.ui.about

/**
 * These argument keys are private and not read by the shown code.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
