package cpf.erakshaapp.ui.start

import android.os.Bundle

import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.BaseActivity
import cpf.erakshaapp.ui.splash.SplashFragment
import cpf.erakshaapp.util.ex.replaceFragment

/**
 * Launcher. Hosts the splash, onboarding and login screens in starting_container.
 */
class StartingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starting)
        // On re-creation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            // Without a back stack entry, Back from the splash leaves the activity instead of
            // showing an empty container.
            replaceFragment(SplashFragment.newInstance(), R.id.starting_container, false)
        }
    }
}
