package cpf.erakshaapp

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.Constants
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the job tests: a fresh stand-in server per test, the app's base URL pointed at it.
 */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        Constants.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Stores a logged-in user as LoginFragment does after a good login (seed user 1 is asha). */
    fun logIn(userId: String = "1", userName: String = "asha") {
        val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication(), "aawaz_pref")
        prefs.currentUserId = userId
        prefs.currentUserName = userName
    }

    /** Starts MainActivity as the logged-in user and waits for its first tab to settle. */
    fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null }
        return activity
    }

    /** Sends a form POST to the stand-in server, as another client of the backend would. */
    fun post(path: String, vararg fields: Pair<String, String>): String {
        val connection = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Lays a list out on a phone-sized screen, so its rows exist to be read and clicked. */
    fun laidOut(rv: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.RecyclerView {
        rv.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
        )
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /** The text of the TextView with this id inside a view. */
    fun android.view.View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }
}
