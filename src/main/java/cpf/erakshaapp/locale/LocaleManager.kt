package cpf.erakshaapp.locale

import android.content.Context
import android.content.res.Configuration
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.util.LanguageConstants
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps the chosen language code ("en" or "hi") in the app's preference file and applies it to
 * contexts. The static methods read the file themselves, since nothing injects the prefs field.
 */
class LocaleManager {

    @Inject
    lateinit var prefs: PreferenceHelper

    companion object {
        private const val PREF_FILE_NAME = "aawaz_pref"
        private const val PREF_KEY_LANGUAGE = "language"

        /**
         * Returns base configured with the saved language, English when none is saved.
         */
        @JvmStatic
        fun setLocale(base: Context): Context {
            // The Elvis fallback covers a stored null. getString's default applies only when the
            // key is absent.
            val language = base.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(PREF_KEY_LANGUAGE, LanguageConstants.LANG_CODE_EN) ?: LanguageConstants.LANG_CODE_EN
            return updateResources(base, language)
        }

        /**
         * Saves language and returns context configured with it; context must not be null.
         */
        @JvmStatic
        fun setNewLocale(context: Context?, language: String): Context {
            // A null context throws NullPointerException here, before anything is saved.
            val base = context!!
            // apply() writes to disk in the background. The next read of this file already sees
            // the new value.
            base.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(PREF_KEY_LANGUAGE, language).apply()
            return updateResources(base, language)
        }

        private fun updateResources(context: Context, language: String): Context {
            val locale = Locale(language)
            // Also changes the JVM-wide default, so Locale-based formatting elsewhere follows this
            // language.
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            // Only the returned context carries the locale; the context passed in is unchanged.
            return context.createConfigurationContext(config)
        }
    }
}
