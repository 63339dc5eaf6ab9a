package cpf.erakshaapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cpf.erakshaapp.data.preferences.AppPreferenceHelper
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.util.Constants
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the job tests: a fresh stand-in server per test, the app's base URL pointed at it.
 */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // This must be set before any screen is built, since Retrofit clients read baseUrl when
        // they are created.
        Constants.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Stores a logged-in user as LoginFragment does after a good login (seed user 1 is asha). */
    fun logIn(userId: String = "1", userName: String = "asha") {
        // Uses the same preferences file name as the app, so its screens see this user.
        val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication(), "aawaz_pref")
        prefs.currentUserId = userId
        prefs.currentUserName = userName
    }

    /** Starts MainActivity as the logged-in user and waits for its first tab to settle. */
    fun startMain(): MainActivity {
        // setup runs the activity through create, start and resume.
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
        // Reading the response sends the request, and it throws on an HTTP error status.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Lays a view out as on a tall screen, so its children exist to be read and clicked. */
    fun <T : View> laidOut(view: T): T {
        // The 1080 × 5000 size is tall enough for RecyclerView to bind every row. A row below that
        // height has no holder, and rowViews then fails on the !!.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 5000)
        return view
    }

    /** Lays a list out and returns its row views. */
    fun rowViews(rv: RecyclerView): List<View> =
        (0 until laidOut(rv).adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }

    /** The text of the TextView with this id inside a view. */
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Every text inside a view, joined by spaces. */
    fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** Idles the main looper with the clock moving, so layout passes and posted work run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // Uses wall-clock time because replies come from real threads. The default timeout is 10
        // s.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs posted work without moving the looper clock. Callers that need delayed work to
            // run call settle.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }
}
