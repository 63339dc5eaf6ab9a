package cpf.erakshaapp.data.local.language

/**
 * One entry of the language list; equality on the label lets the list be searched with indexOf.
 */
data class Language(val lang: String)
