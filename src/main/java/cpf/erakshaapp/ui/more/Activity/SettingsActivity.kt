/*
 * Shows a two-row language list, English then Hindi, with the row for the current language
 * selected. A row click comes back through onRowClicked, which turns the row's label into a
 * language code with Utils.languageToLocale and stores it.
 */
package cpf.erakshaapp.ui.more.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.language.Language
import cpf.erakshaapp.locale.LocaleManager
import cpf.erakshaapp.ui.login.LanguageAdapter
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.LanguageConstants
import cpf.erakshaapp.util.Utils
import java.util.Locale

/**
 * Lets the user pick the app language. The choice is saved through LocaleManager and MainActivity
 * is started afresh in a new task, so every screen is rebuilt in that language.
 */
class SettingsActivity : AppCompatActivity(), LanguageAdapter.HorizontalListListener {

    /**
     * Resources for this screen are resolved through the context that LocaleManager.setLocale
     * returns, so this step must happen before onCreate inflates anything.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById<Toolbar>(R.id.settings_toolbar).title = "Settings"
        setSupportActionBar(findViewById(R.id.settings_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val languages = listOf(Language(LanguageConstants.LANG_VAL_ENG), Language(LanguageConstants.LANG_VAL_HIN))
        findViewById<RecyclerView>(R.id.rv_languages).apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity)
            // The selected index comes from the label that Utils.localeToLanguage gives for the
            // default locale's code: "hi" gives the Hindi label, and any other code gives English.
            adapter = LanguageAdapter(
                languages.indexOf(Language(Utils.localeToLanguage(Locale.getDefault().language))),
                languages,
                this@SettingsActivity
            )
        }
    }

    /**
     * The Up arrow acts like Back and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRowClicked(position: Int, language: Language) {
        LocaleManager.setNewLocale(this, Utils.languageToLocale(language.lang))
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this screen and everything under it, so Back cannot
        // reach a screen drawn in the old language.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
