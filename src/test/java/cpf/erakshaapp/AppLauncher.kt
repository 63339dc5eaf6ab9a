/*
 * Runs the app once from launch to a settled screen. It can store a user first, then starts
 * StartingActivity and, if the splash routed to MainActivity, builds that activity from the
 * recorded intent. It then prints the visible texts and any open dialog and draws the window into
 * a PNG. The server and base URL come from AppTest's @Before.
 */
package cpf.erakshaapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.start.StartingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the stand-in server, launches StartingActivity from the
 * manifest with CyberPeaceApp as Robolectric hosts it, prints what the screen shows and saves a
 * screenshot to target/screen.png. -Dapp.user=<seed user id> starts logged in.
 * Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {

    @Test
    fun start() {
        // app.userName defaults to the id itself. The user must be stored before launch so that
        // the splash can read the id.
        System.getProperty("app.user")?.let { logIn(it, System.getProperty("app.userName", it)) }
        var activity: Activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        // Two seconds of looper time passes the 1500 ms splash delay, so the routing has already
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Robolectric only records a started activity, so MainActivity is built here from that
        // intent. With no intent, the onboarding screen stays on StartingActivity.
        shadowOf(activity).nextStartedActivity?.let {
            activity = Robolectric.buildActivity(MainActivity::class.java, it).setup().get()
        }
        // A real sleep between idles lets network replies from other threads arrive: 100 rounds of
        // 20 ms, about 2 s in all.
        repeat(100) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        println("Screen of " + activity.javaClass.simpleName + ":")
        shownTexts(activity.window.decorView).forEach { println("  " + it) }
        // Only a dialog that is still showing is printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog on top:")
            shownTexts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
        val decor = activity.window.decorView
        // The size comes from the layout done by setup(); a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    /**
     * Walks the tree depth first. isShown also checks ancestors, so a hidden group skips its whole
     * subtree, and blank texts are dropped.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
