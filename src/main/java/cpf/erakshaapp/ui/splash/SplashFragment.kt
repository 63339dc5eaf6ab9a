/*
 * Waits 1500 ms on the main-thread handler after the view is created, then routes. onDestroyView
 * removes the pending post, so a splash left before the delay does not route at all. The route
 * depends on prefs.currentUserId: a non-empty id opens MainActivity through UIRouter, while a null
 * or empty id swaps OnBoardFragment into starting_container.
 */
package cpf.erakshaapp.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cpf.erakshaapp.R
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment
import cpf.erakshaapp.util.ex.replaceFragment

import javax.inject.Inject

/**
 * Shows the logo for a moment, then opens MainActivity when a user id is stored, otherwise the
 * onboarding pages.
 */
class SplashFragment : BaseFragment() {

    @Inject
    lateinit var prefs: PreferenceHelper

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so that removeCallbacks matches the one that was posted.
     */
    private val showNext = Runnable { showNextScreen() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler.postDelayed(showNext, SPLASH_DELAY_MILLIS)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(showNext)
        super.onDestroyView()
    }

    private fun showNextScreen() {
        if (!prefs.currentUserId.isNullOrEmpty()) {
            UIRouter.goToMainActivity(activity)
        } else {
            // This is not added to the back stack, so Back from onboarding does not return to the
            // splash.
            activity?.replaceFragment(OnBoardFragment.newInstance(), R.id.starting_container, false)
        }
    }

    companion object {
        private const val SPLASH_DELAY_MILLIS = 1500L

        fun newInstance() = SplashFragment()
    }
}
