/*
 * Plays a YouTube video in full screen and returns the viewer's position and play state to the
 * fragment that opened it. A caller starts it through playVideoInFullScreen, which packs the video
 * id, start second and state into extras. onCreate reads them back and, once the player is ready,
 * loads or cues the video and attaches a tracker. Leaving by back or by exiting full screen goes
 * through finish. finish sends the tracked values as the activity result, or the original ones if
 * the player never became ready.
 */
package cpf.erakshaapp.ui.fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

import cpf.erakshaapp.R
import kotlinx.android.synthetic.main.activity_fullscreen_youtube.*

class YoutubeActivity : AppCompatActivity() {
    private var ytPlayer: YouTubePlayer? = null


    companion object {
        fun playVideoInFullScreen(
            fragment: Fragment,
            videoId: String,
            startSeconds: Float,
            currentPlayPauseState: String
        ) {
            // The activity is started for a result with ACTIVITY_REQ_CODE, so the caller's
            // onActivityResult must match 101 to read back the seconds and state that finish
            // returns.
            val intent = Intent(fragment.context, YoutubeActivity::class.java)

            val bundle = Bundle()
            bundle.putString(KEY_YOUTUBE_VIDEO_CODE, videoId)
            bundle.putFloat(KEY_VIDEO_CURRENT_SECONDS, startSeconds)
            bundle.putString(KEY_VIDEO_PLAY_PAUSE_STATE, currentPlayPauseState)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, ACTIVITY_REQ_CODE)
        }

        const val ACTIVITY_REQ_CODE = 101
        const val KEY_YOUTUBE_VIDEO_CODE = "yt.code"
        const val KEY_VIDEO_PLAY_PAUSE_STATE = "yt.state"
        const val KEY_VIDEO_CURRENT_SECONDS = "yt.seconds"
        /**
         * These two strings are the only state values finish produces; onCreate treats any other
         * incoming value like STATE_PAUSED.
         */
        const val STATE_PLAYING = "yt.play"
        const val STATE_PAUSED = "yt.pause"
    }

    // The player feeds this tracker only after onReady adds it as a listener; finish reads its
    // state and current second.
    val youtubeTracker = YouTubePlayerTracker()
    val fullScreenListener = object : YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {
        }

        // Closing on full-screen exit routes this path through finish, so the caller still
        // receives the position and state.
        override fun onYouTubePlayerExitFullScreen() {
            finish()
        }
    }


    // Every exit path, including back and the full-screen exit listener, reports the tracked
    // position and state to the caller (before the player is ready, the ones it was given).
    // Buffering counts as playing so playback resumes after return.
    override fun finish() {
        // Example: if the tracker reports PLAYING at 42.5 seconds, the result carries 42.5 and
        // STATE_PLAYING.
        var playState =
            when (youtubeTracker.state) {
                PlayerConstants.PlayerState.PLAYING, PlayerConstants.PlayerState.BUFFERING -> STATE_PLAYING
                else -> STATE_PAUSED
            }
        // Before the player is ready the tracker has seen nothing, so the caller's own position
        // and state go back unchanged.
        if (ytPlayer == null) playState = this.intent.getStringExtra(KEY_VIDEO_PLAY_PAUSE_STATE) ?: STATE_PAUSED

        val resultData = Intent()
        resultData.putExtra(KEY_VIDEO_CURRENT_SECONDS,
            if (ytPlayer == null) this.intent.getFloatExtra(KEY_VIDEO_CURRENT_SECONDS, 0f) else youtubeTracker.currentSecond)
        resultData.putExtra(KEY_VIDEO_PLAY_PAUSE_STATE, playState)
        setResult(Activity.RESULT_OK, resultData)
        super.finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_youtube)

        // Missing extras fall back to an empty id, second 0 and paused, so the player cues rather
        // than autoplays.
        val videoId = intent.getStringExtra(KEY_YOUTUBE_VIDEO_CODE) ?: ""
        val startSeconds = intent.getFloatExtra(KEY_VIDEO_CURRENT_SECONDS, 0.0f)
        val currentPlayPauseState = intent.getStringExtra(KEY_VIDEO_PLAY_PAUSE_STATE) ?: STATE_PAUSED



        // Registering the player view as a lifecycle observer lets the library view react to this
        // activity's lifecycle events.
        lifecycle.addObserver(youtube_fullscreen)
        youtube_fullscreen.addFullScreenListener(fullScreenListener)

        youtube_fullscreen.enterFullScreen()
        youtube_fullscreen.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Setting ytPlayer switches finish from echoing the incoming extras to reporting
                // the tracker's values.
                ytPlayer = youTubePlayer
                youtube_fullscreen.setCustomPlayerUi(DefaultPlayerUiController(youtube_fullscreen, youTubePlayer).rootView)
                ytPlayer?.addListener(youtubeTracker)
                when (currentPlayPauseState) {
                    // loadOrCueVideo autoplays only while the given lifecycle is resumed and
                    // otherwise just cues. The paused and unknown states below cue at startSeconds
                    // without playing.
                    STATE_PLAYING -> youTubePlayer.loadOrCueVideo(
                        lifecycle,
                        videoId,
                        startSeconds
                    )
                    STATE_PAUSED -> youTubePlayer.cueVideo(videoId, startSeconds)
                    else -> youTubePlayer.cueVideo(videoId, startSeconds)
                }
            }
        })
    }
}
