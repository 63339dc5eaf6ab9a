package cpf.erakshaapp

import android.os.Looper
import cpf.erakshaapp.ui.onBoarding.OnBoardFragment
import cpf.erakshaapp.ui.start.StartingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun loggedOutStartShowsOnboarding() {
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = activity.supportFragmentManager.findFragmentById(R.id.starting_container)
        assertTrue(shown is OnBoardFragment)
    }
}
