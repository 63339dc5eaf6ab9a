package cpf.erakshaapp.ui.chapter.chapterDetailsType

/**
 * Keys for param1 and param2 arguments, not used in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
