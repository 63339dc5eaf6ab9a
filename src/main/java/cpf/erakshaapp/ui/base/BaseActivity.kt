/*
 * Base class for activities. It injects itself with Dagger and serves the fragment injector that
 * BaseFragment.onAttach relies on. It also wraps its context in LocaleManager's locale and sends
 * the back button first to BaseFragment children, then to the back stack.
 */
package cpf.erakshaapp.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cpf.erakshaapp.R
import cpf.erakshaapp.locale.LocaleManager
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.logConsole

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because restored fragments attach during it and
        // ask supportFragmentInjector for the injector field.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
        logConsole("base activity attachBaseContext")
    }

    override fun onBackPressed() {
        var handled = false
        // Fragments are asked in the manager's order, and the first BaseFragment returning true
        // stops the loop, so later ones are not asked.
        for (f in supportFragmentManager.fragments) {
            if (f is BaseFragment) {
                handled = f.onBackPressed()
                if (handled) {
                    break
                }
            }
        }
        if (!handled) {
            // With one entry, the activity finishes instead of popping to an empty container. With
            // two or more, one entry is popped. With none, the default back behaviour runs.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    fun getCurrentFragment(): Fragment? {
        // Returns null when nothing is in main_container.
        return supportFragmentManager.findFragmentById(R.id.main_container)
    }

    /**
     * Saves the language, then starts MainActivity with a cleared task. With restartProcess true,
     * System.exit(0) then ends the process; otherwise a toast is shown. It always returns true.
     */
    private fun setNewLocale(language: String, restartProcess: Boolean): Boolean {
        LocaleManager.setNewLocale(this, language)
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        if (restartProcess) {
            System.exit(0)
        } else {
            Toast.makeText(this, "Activity restarted", Toast.LENGTH_SHORT).show()
        }
        return true
    }

}
