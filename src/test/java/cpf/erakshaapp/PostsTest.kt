/*
 * Exercises chapter posts: opening a chapter into a ViewPager of post pages, starring and
 * unstarring posts, links in a post's HTML, raising a question through the Hath Uthao dialog,
 * moving a video's id and position between the inline player and YoutubeActivity, opening images
 * full screen (also after the activity is re-created) and opening a document attachment.
 * openChapter routes to ChapterDetailFragment and waits for pages, page() shows one page and
 * returns its fragment, and rows() and starredTitles() read lists as text. The video test fires
 * the player page's events itself through the player's JavaScript bridge and reads the javascript:
 * URLs the player loads in reply.
 */
package cpf.erakshaapp

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.chapter.ChapterDetailAdapter
import cpf.erakshaapp.ui.chapter.ChapterDetailFragment
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.ui.chapter.chapterDetailsType.FullImageFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment
import cpf.erakshaapp.ui.dashboard.courseList.MyCourseList
import cpf.erakshaapp.ui.fullscreen.YoutubeActivity
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.main.MainActivity
import cpf.erakshaapp.ui.more.starred.StarredActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostsTest : AppTest() {

    /** Opens a chapter as a chapter row does and waits until its posts are paged. */
    private fun openChapter(activity: MainActivity, courseId: String, chapterId: String): ViewPager {
        UIRouter.showChapterDetailFragment(activity, courseId, chapterId, true)
        waitUntil { settle(); activity.getCurrentFragment() is ChapterDetailFragment }
        val pager = activity.findViewById<ViewPager>(R.id.pager_course_contents)
        // The pager's adapter is only filled once the chapter's posts have loaded, so the wait is
        // for at least one page.
        waitUntil { settle(); (pager.adapter?.count ?: 0) > 0 }
        return pager
    }

    /** Shows the post at index and returns its page, laid out. */
    private fun page(pager: ViewPager, index: Int): Fragment {
        pager.setCurrentItem(index, false)
        // The page fragment is taken from the adapter at the same index the pager was moved to,
        // and the wait below lets callers find views in it at once.
        val fragment = (pager.adapter as ChapterDetailAdapter).getItem(index)
        waitUntil { settle(); fragment.view != null }
        return fragment
    }

    /**
     * performClick() returns true only when a click listener ran, so a view without one fails
     * here.
     */
    private fun Fragment.click(id: Int) = assertTrue(requireView().findViewById<View>(id).performClick())

    private fun rows(rv: RecyclerView): List<String> {
        waitUntil { settle(); rv.adapter != null }
        // Each row is reduced to its texts, so callers check content with contains() rather than
        // by view id.
        return rowViews(rv).map { texts(it) }
    }

    private fun starredTitles(activity: MainActivity): List<String> {
        (activity.getCurrentFragment() as MyCourseList).onOptionsItemSelected(RoboMenuItem(R.id.menu_starred))
        // The menu item is selected on the fragment directly, which must have started
        // StarredActivity. That intent is taken and used to build the screen.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StarredActivity::class.java.name, intent.component!!.className)
        val starred = Robolectric.buildActivity(StarredActivity::class.java, intent).setup().get()
        return rows(starred.findViewById(R.id.rv_starred))
    }

    @Test
    fun favouritePostsAppearInStarred() {
        logIn()
        val activity = startMain()
        val pager = openChapter(activity, "1", "11")
        for (index in 0..1) {
            val post = page(pager, index)
            // Before it is favourited, a post's star shows the action_star label.
            assertEquals(activity.getString(R.string.action_star), post.requireView().findViewById<TextView>(R.id.favourite_post).text.toString())
            post.click(R.id.favourite_post)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Post saved as favourite" }
            // The toast is cleared, so the next pass waits for its own toast and not for this one.
            ShadowToast.reset()
        }
        activity.onBackPressed()
        waitUntil { settle(); activity.getCurrentFragment() is MyCourseList }
        val titles = starredTitles(activity)
        assertEquals(2, titles.size)
        // Starred lists the two posts of chapter 11 in the order they were starred.
        assertTrue(titles[0].contains("Why passwords matter"))
        assertTrue(titles[1].contains("Rules for a strong password"))

        // The star of a favourited post shows it, and a second press removes it from Starred.
        val again = page(openChapter(activity, "1", "11"), 0)
        // A post that is already a favourite shows the favored label when it is opened again, and
        // pressing it removes the favourite.
        assertEquals(activity.getString(R.string.favored), again.requireView().findViewById<TextView>(R.id.favourite_post).text.toString())
        again.click(R.id.favourite_post)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Post removed from favourites" }
        activity.onBackPressed()
        waitUntil { settle(); activity.getCurrentFragment() is MyCourseList }
        val left = starredTitles(activity)
        assertEquals(1, left.size)
        assertTrue(left[0].contains("Rules for a strong password"))
    }

    @Test
    fun favouredImageVideoAndDocumentPostsShowItOnOpening() {
        logIn()
        // Posts 121, 122 and 212 are favourited before the main activity starts. They are pages 0
        // and 1 of chapter 12 and page 1 of chapter 21.
        for (id in listOf("121", "122", "212")) post("favorite_post", "user_id" to "1", "post_id" to id, "type" to "add")
        val activity = startMain()
        val favoured = activity.getString(R.string.favored)
        val chapter = openChapter(activity, "1", "12")
        assertEquals(favoured, page(chapter, 0).requireView().text(R.id.favourite_post))
        assertEquals(favoured, page(chapter, 1).requireView().text(R.id.favourite_post))
        activity.onBackPressed()
        waitUntil { settle(); activity.getCurrentFragment() is MyCourseList }
        assertEquals(favoured, page(openChapter(activity, "2", "21"), 1).requireView().text(R.id.favourite_post))
    }

    @Test
    fun linksWrittenInAPostsHtmlStayTappable() {
        logIn()
        val activity = startMain()
        val html = "Read the <a href=\"https://example.org/guide\">banking guide</a> or visit www.example.org."
        // The local post() hides the class's request helper. It builds one Post holding the HTML
        // body, an image, a video link and the given type.
        fun post(type: String) = Post("9", "Links", html, server.url() + "img/update.png",
            "https://www.youtube.com/watch?v=abc123", "", type, "FALSE", "")
        // Image clicks are not under test, so the listener does nothing.
        val noClicks = object : TypeTextImageFragment.ImageClickedListener { override fun onImageCLicked() {} }
        for ((fragment, desc) in listOf(TypeTextOnlyFragment.newInstance("1", post("plain")) to R.id.post_text_only__desc,
                TypeTextDocFragment.newInstance("1", post("document")) to R.id.item_text_doc_desc,
                TypeTextImageFragment.newInstance("1", post("image"), noClicks) to R.id.item_text_image_desc,
                TypeTextVideoFragment.newInstance("1", post("video")) to R.id.item_text_video_desc)) {
            // Each post fragment is added straight over android.R.id.content. commitNow() makes
            // its view exist before it is read.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val text = fragment.requireView().findViewById<TextView>(desc).text as Spanned
            val urls = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }
            // Each description has to hold exactly two links, one of them the anchor's href. The
            // list of URLs is the failure message.
            assertTrue(urls.toString(), urls.contains("https://example.org/guide") && urls.size == 2)
        }
    }

    @Test
    fun raisedQuestionAppearsInHathUthaoList() {
        logIn()
        val activity = startMain()
        page(openChapter(activity, "2", "21"), 0).click(R.id.hath_uthao)
        waitUntil { settle(); activity.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as HathUthaoFragment
        dialog.click(R.id.layout_submit_question)
        // An empty question is refused with a toast, and the dialog stays open.
        assertEquals("Please write a question first", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<EditText>(R.id.question_field_hath_uthao).setText("Can a bank ask for my OTP?")
        dialog.click(R.id.layout_submit_question)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your question has been recorded" }
        // After a successful submit the dialog removes itself, and the chapter is still the
        // current screen.
        waitUntil { settle(); activity.supportFragmentManager.findFragmentByTag("dialog") == null }
        assertTrue(activity.getCurrentFragment() is ChapterDetailFragment)

        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.nav_more
        // The More tab's raised-question list only exists once that tab is shown.
        waitUntil { settle(); activity.findViewById<RecyclerView>(R.id.rv_hath_uthao) != null }
        val rows = rows(activity.findViewById(R.id.rv_hath_uthao))
        assertEquals(2, rows.size)
        // The row text is passed as the failure message, so a mismatch shows what the row held.
        assertTrue(rows[0], rows[0].contains("How often should I change my password?") && rows[0].contains("Closed"))
        assertTrue(rows[1], rows[1].contains("Can a bank ask for my OTP?") && rows[1].contains("Open,Pending"))
    }

    @Test
    fun videoPostHandsItsIdToThePlayerAndFullScreen() {
        logIn()
        val activity = startMain()
        val post = page(openChapter(activity, "2", "22"), 2)
        val playerView = post.requireView().findViewById<YouTubePlayerView>(R.id.item_text_video_video)
        // The player starts when the system reports the network (a sticky broadcast on a device).
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The broadcast is sent before the player is looked up, so the player's page is loading by
        // the time the bridge is used.
        settle()
        // The player view is found by walking the tree, because it is nested inside
        // YouTubePlayerView.
        val player = find(playerView, WebViewYouTubePlayer::class.java)!!
        // The bridge is the object registered under "YouTubePlayerBridge". Calling its send
        // methods acts as the player page reporting that the API is ready and the player is ready.
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        settle()
        // Once ready, the inline player must load the post's video id from second 0.
        assertTrue(shadowOf(player).lastLoadedUrl, shadowOf(player).lastLoadedUrl.startsWith("javascript:loadVideo('def456', 0"))
        bridge.sendVideoId("def456")
        // A current time of 12.5 s and a PLAYING state are reported, and the full-screen intent
        // below must carry both.
        bridge.sendVideoCurrentTime("12.5")
        bridge.sendStateChange("PLAYING")
        settle()

        post.requireView().findViewById<View>(R.id.fullscreen_button).performClick()
        settle()
        // The full-screen player is started for a result, so the position can come back when it
        // closes.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YoutubeActivity::class.java.name, started.intent.component!!.className)
        assertEquals("def456", started.intent.getStringExtra(YoutubeActivity.KEY_YOUTUBE_VIDEO_CODE))
        assertEquals(12.5f, started.intent.getFloatExtra(YoutubeActivity.KEY_VIDEO_CURRENT_SECONDS, 0f))
        assertEquals(YoutubeActivity.STATE_PLAYING, started.intent.getStringExtra(YoutubeActivity.KEY_VIDEO_PLAY_PAUSE_STATE))

        // The full-screen player plays the same video from there; leaving hands the position back.
        val full = Robolectric.buildActivity(YoutubeActivity::class.java, started.intent).setup().get()
        full.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        val fullPlayer = find(full.window.decorView, WebViewYouTubePlayer::class.java)!!
        val fullBridge = shadowOf(fullPlayer).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        fullBridge.sendYouTubeIFrameAPIReady()
        fullBridge.sendReady()
        settle()
        // The full-screen player must start the same video at 12.5 s, the position it was handed.
        assertTrue(shadowOf(fullPlayer).lastLoadedUrl, shadowOf(fullPlayer).lastLoadedUrl.contains("Video('def456', 12.5"))
        // Moving to 30 s before leaving means the returned position differs from the one passed
        // in, so the hand-back is visible.
        fullBridge.sendVideoCurrentTime("30")
        settle()
        // Leaving full screen (Robolectric's Back skips the activity's own finish()).
        full.findViewById<View>(R.id.fullscreen_button).performClick()
        assertTrue(full.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
        // The result is delivered to the main activity by hand, using the code and intent the
        // full-screen activity set.
        shadowOf(activity).receiveResult(started.intent, shadowOf(full).resultCode, shadowOf(full).resultIntent)
        settle()
        // On return the inline player cues the video at 30 s instead of playing it, and it is no
        // longer full screen.
        assertTrue(shadowOf(player).lastLoadedUrl, shadowOf(player).lastLoadedUrl.startsWith("javascript:cueVideo('def456', 30"))
        assertFalse(playerView.isFullScreen())
    }

    /**
     * Depth-first search that checks a view before its children and returns the first view of the
     * given type, or null when none is found.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun imagePostOpensFullScreen() {
        logIn()
        val activity = startMain()
        val post = page(openChapter(activity, "1", "12"), 0)
        post.click(R.id.item_text_image_image)
        waitUntil { settle(); activity.getCurrentFragment() is FullImageFragment }
        val full = activity.getCurrentFragment() as FullImageFragment
        // The full-image fragment receives the post's image URL under the "ui.chapter.ImageUrl"
        // argument key.
        assertEquals(server.url() + "img/update.png", full.requireArguments().getString("ui.chapter.ImageUrl"))
        waitUntil { settle(); full.requireView().findViewById<android.widget.ImageView>(R.id.full_image).drawable != null }
        activity.onBackPressed()
        waitUntil { settle(); activity.getCurrentFragment() is ChapterDetailFragment }
    }

    @Test
    fun imagePostOpensFullScreenAfterTheScreenIsRecreated() {
        logIn()
        // The controller is kept so that recreate() can be called on the same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { controller.get().getCurrentFragment() != null }
        openChapter(controller.get(), "1", "12")
        // As on rotation: the system re-creates the activity and its fragments, the image page too.
        controller.recreate()
        val activity = controller.get()
        // After re-creation the screen can be either My courses or the restored chapter, and both
        // are accepted here.
        waitUntil { settle(); activity.getCurrentFragment().let { it is MyCourseList || it is ChapterDetailFragment } }
        // MainActivity opens on My courses whenever it is created; Back returns to the chapter.
        if (activity.getCurrentFragment() is MyCourseList) activity.onBackPressed()
        waitUntil { settle(); activity.getCurrentFragment() is ChapterDetailFragment }
        // The image page picked is the one restored with no listener and a view. The click must
        // still open the full image without a listener passed to it.
        val image = (activity.getCurrentFragment() as ChapterDetailFragment).childFragmentManager.fragments
            .first { it is TypeTextImageFragment && it.listener == null && it.view != null }
        image.click(R.id.item_text_image_image)
        waitUntil { settle(); activity.getCurrentFragment() is FullImageFragment }
    }

    @Test
    fun documentPostOpensItsAttachment() {
        logIn()
        val activity = startMain()
        // Page 1 of chapter 21 is a document post, and pressing its document layout starts a
        // viewer.
        page(openChapter(activity, "2", "21"), 1).click(R.id.layoout_document)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The started view intent must carry the document's URL on the test server and the PDF
        // MIME type.
        assertEquals(server.url() + "docs/safe-banking.pdf", intent.data.toString())
        assertEquals("application/pdf", intent.type)
    }
}
