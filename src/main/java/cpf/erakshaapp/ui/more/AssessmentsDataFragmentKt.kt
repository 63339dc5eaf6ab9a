package cpf.erakshaapp.ui.more

/**
 * Not referenced by the fragment shown.
 */
private const val ARG_PARAM1 = ""
