package cpf.erakshaapp.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

object Utils {

    /**
     * Legacy mode separates block elements with blank lines.
     */
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Language code ("hi" or "en") for a label of the language list; any label other than Hindi
     * gives "en".
     */
    fun languageToLocale(language: String): String =
        if (language == LanguageConstants.LANG_VAL_HIN) LanguageConstants.LANG_CODE_HI else LanguageConstants.LANG_CODE_EN

    /**
     * Label of the language list for a language code; any code other than "hi" gives English.
     */
    fun localeToLanguage(locale: String): String =
        if (locale == LanguageConstants.LANG_CODE_HI) LanguageConstants.LANG_VAL_HIN else LanguageConstants.LANG_VAL_ENG
}
