/*
 * Covers the pieces the screens build on, without the test server. These are ApiResponse mapping
 * of a Retrofit success, an HTTP error and a thrown exception, and inflation of the main layout
 * under AppTheme. They also include Room DAOs on an in-memory database, language names and locale
 * switching, and UIRouter calls given no screen. LiveData results are read through read, which
 * observes the data and pumps the main looper until a value arrives.
 */
package cpf.erakshaapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import cpf.erakshaapp.data.local.db.AppDatabase
import cpf.erakshaapp.data.local.favourite.FavouritePost
import cpf.erakshaapp.data.local.user.User
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.locale.LocaleManager
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.util.Utils
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException

/** The rules the screens rest on: response mapping, theme, local database, language. */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun apiResponseMapsSuccessHttpErrorsAndThrownErrors() {
        val ok = ApiResponse(Response.success("body"))
        assertTrue(ok.isSuccessful)
        assertEquals("body", ok.body)
        // An HTTP error keeps its status code but carries no body.
        val notFound = ApiResponse<String>(Response.error(404, ResponseBody.create(MediaType.get("text/plain"), "gone")))
        assertFalse(notFound.isSuccessful)
        assertNull(notFound.body)
        assertEquals(404, notFound.code)
        // A thrown exception has no HTTP status, so ApiResponse reports it as code 500 with the
        // exception's message.
        val thrown = ApiResponse<String>(IOException("offline"))
        assertEquals(500, thrown.code)
        assertFalse(thrown.isSuccessful)
        assertEquals("offline", thrown.errorMessage)
    }

    @Test
    fun mainLayoutInflatesUnderTheAppTheme() {
        val view = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.activity_main, null)
        val nav = view.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(listOf(R.id.nav_mycourses, R.id.nav_allcourses, R.id.nav_certifications, R.id.nav_more),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
    }

    @Test
    fun daosInsertReplaceAndReadBackThroughLiveData() {
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val post = FavouritePost("1", "111", "Why passwords matter", "c", "", "", "", "plain", "TRUE", "a,b")
        db.favPostDao().insertPost(post)
        // The copy changes only the title, so it has the same key. Reading back one post with the
        // new title shows that the insert replaces the existing row.
        db.favPostDao().insertPost(post.copy(post_title = "Renamed"))
        assertEquals(listOf("Renamed"), db.favPostDao().getAllPosts().read()!!.map { it.post_title })
        db.userDao().insertUser(User("1", "asha", "asha@example.org", "9000000001", ""))
        db.userDao().insertUser(User("2", "ravi", "ravi@example.org", "9000000002", ""))
        assertEquals("ravi", db.userDao().getUserById("2").read()!!.username)
        // An unknown id reads back as null, not as an error.
        assertNull(db.userDao().getUserById("9").read())
        // The same server user saved again, as on a second login, replaces its row.
        db.userDao().insertUser(User("1", "asha k", "asha@example.org", "9000000001", ""))
        // The replaced user is expected after the other user in the list, and with the new name.
        assertEquals(listOf("ravi", "asha k"), db.userDao().getAllUser().read()!!.map { it.username })
        assertEquals("asha k", db.userDao().getUserById("1").read()!!.username)
        db.close()
    }

    @Test
    fun savedLanguageIsAppliedToNewContexts() {
        // Language names map to locale codes and back, with the Hindi name written in its own
        // script.
        assertEquals("hi", Utils.languageToLocale("हिन्दी"))
        assertEquals("en", Utils.languageToLocale("English"))
        assertEquals("हिन्दी", Utils.localeToLanguage("hi"))
        assertEquals("English", Utils.localeToLanguage("en"))
        // After setNewLocale, setLocale returns a context whose configuration uses hi. Its strings
        // must differ from those of the app's default context.
        LocaleManager.setNewLocale(app, "hi")
        val hindi = LocaleManager.setLocale(app)
        assertEquals("hi", hindi.resources.configuration.locales[0].language)
        assertTrue(hindi.getString(R.string.all_courses) != app.getString(R.string.all_courses))
    }

    @Test
    fun activityRoutesFromADetachedScreenStartNothing() {
        // Each route is given null in place of a screen. The test passes as long as none of them
        // throws.
        UIRouter.showAnnexureActivity(null)
        UIRouter.showStarredActivity(null)
        UIRouter.showSettingsActivity(null)
    }

    /**
     * delivered is kept apart from value, so a null result, as for an unknown user id, still ends
     * the wait. The loop pumps the main looper every 10 ms for up to 5 seconds.
     */
    private fun <T> LiveData<T>.read(): T? {
        var value: T? = null
        var delivered = false
        observeForever { value = it; delivered = true }
        val end = System.currentTimeMillis() + 5000
        while (!delivered && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue(delivered)
        return value
    }
}
