/*
 * Shows one chapter post: its title, an HTML description with clickable links, an inline YouTube
 * player, a bottom sheet of tips, a favourite toggle and a button that opens a HathUthaoFragment
 * dialog. onCreateView reads the post and course id that newInstance stored in the arguments, and
 * onViewCreated builds every view from that post. The tracker follows the inline player's video,
 * second and state. Entering full screen hands these to YoutubeActivity, and onActivityResult
 * resumes the inline player from what that activity returns. savedStatus and requestedStatus are
 * shared by the favourite click handler and markFavouriteObserver, which keeps the button text in
 * step.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.fullscreen.YoutubeActivity
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel
import cpf.erakshaapp.util.Utils
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.addLinksKeepingHtmlLinks

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TypeTextVideoFragment : BaseFragment(), DidYouKnowListAdapter.DidYouKnowListAdapterListener {

    private var param1: String? = null
    private var param2: String? = null
    private var currentPostInChapter: String? = null
    private lateinit var didYouKnowListAdapter: DidYouKnowListAdapter
    private var courseId: String? = null
    private lateinit var viewModel: PerformPostActionsViewModel
    private lateinit var post: Post
    private var youtubePlayerView: YouTubePlayerView? = null
    private var ytPlayer: YouTubePlayer? = null
    /**
     * Holds the strings "TRUE" or "FALSE", starting from post.savedStatus. It changes only when
     * markFavouriteObserver gets a successful response.
     */
    private var savedStatus = "FALSE"
    /**
     * Each favourite tap sets this to the opposite of savedStatus, and the observer reads it to
     * decide which status a success means.
     */
    private var requestedStatus = "FALSE"
    /**
     * This same list instance is handed to DidYouKnowListAdapter, so it must be filled before the
     * adapter is built.
     */
    private val tipsList = mutableListOf<String>()

    /**
     * Added as a player listener in onReady. Until then its videoId is null, so full screen would
     * get an empty id.
     */
    private val youtubeTracker = YouTubePlayerTracker()


    /**
     * Exiting full screen needs no work here, because the return from YoutubeActivity is handled
     * in onActivityResult.
     */
    private val youtubeFullScreenListener = object : YouTubePlayerFullScreenListener {

        override fun onYouTubePlayerEnterFullScreen() {
            // BUFFERING counts as playing, so a video that is still loading keeps playing in full
            // screen. Paused, ended and all other states are passed on as paused.
            val state = if (youtubeTracker.state == PlayerConstants.PlayerState.PLAYING ||
                youtubeTracker.state == PlayerConstants.PlayerState.BUFFERING
            )
                YoutubeActivity.STATE_PLAYING else YoutubeActivity.STATE_PAUSED
            // Launched from this fragment so the result comes back to onActivityResult, together
            // with the tracker's current second.
            YoutubeActivity.playVideoInFullScreen(

                this@TypeTextVideoFragment,
                youtubeTracker.videoId ?: "",
                youtubeTracker.currentSecond,
                state
            )
        }

        override fun onYouTubePlayerExitFullScreen() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The ViewModel is scoped to this fragment, so the same instance serves every favourite
        // tap.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PerformPostActionsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here so the lateinit post is set before onViewCreated touches it. Without a parcel,
        // a Post with all nine fields empty is shown instead.
        post = arguments?.getParcelable(ARG_CHAPTER_DETAIL)
            ?: Post("", "", "", "", "", "", "", "", "")
        courseId = arguments?.getString(ARG_CHAPTER_DETAIL_COURSE_ID)!!
        return inflater.inflate(R.layout.item_lesson_text_title_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.item_text_video_title).text = post.postName
        // The HTML is converted first. The movement method then makes its link spans respond to
        // taps, and Linkify.ALL adds web, email, phone and map links found in the plain text.
        requireView().findViewById<TextView>(R.id.item_text_video_desc).text =
            Utils.fromHtml(post.postContent)
        requireView().findViewById<TextView>(R.id.item_text_video_desc).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.item_text_video_desc).addLinksKeepingHtmlLinks(Linkify.ALL)

        logConsole("video url is ${post.postVideo}")
        // the video id is the url's "v" query parameter, or the last path part of a short link
        val id = Uri.parse(post.postVideo).let { it.getQueryParameter("v") ?: it.lastPathSegment ?: "" }
        youtubePlayerView = requireView().findViewById(R.id.item_text_video_video)
        initYouTubePlayerView(id)
        logConsole("video id is $id")

        // The status is copied so that taps can flip it locally without changing the post.
        savedStatus = post.savedStatus
        setTextOnFavouriteButton(savedStatus)

        val bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        // With tips present, the sheet cannot be swiped away. Only the no-tips branch below makes
        // it hideable.
        bottomSheetBehavior.isHideable = false

        // The same fragment builds its view again when its page returns, so the tips start over.
        tipsList.clear()
        // Only an empty string or exactly one space counts as no tips. A value of two spaces
        // becomes one blank tip.
        if (post.tips.isNotEmpty() && post.tips != " ") {
            logConsole("inside else")
            if (post.tips.contains(",")) {
                // split keeps surrounding spaces and empty items: "a, b," gives "a", " b" and "".
                val tips = post.tips.split(",")
                for (tip in tips) {
                    tipsList.add(tip)
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // This callback only logs state changes and ignores sliding.
                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })
            } else {
                logConsole("one tip")
                tipsList.add(post.tips)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })
            }

        } else {
            logConsole("no tips")
            // With no tips, the sheet is removed from layout and from the behaviour (zero peek,
            // hidden state). The scroll view loses its padding and is given fresh full-size layout
            // params, so the text fills the whole screen.
            requireView().findViewById<LinearLayout>(R.id.bottom_sheet).visibility = View.GONE
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)
                .setPadding(0, 0, 0, 0)
            logConsole("value of bottomSheetBehavior.peekHeight${bottomSheetBehavior.peekHeight}")
            val nestedScroll = requireView().findViewById<NestedScrollView>(R.id.nested_scroll)
            nestedScroll.layoutParams =
                CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                )
        }

        // The adapter is built after the tips are collected. The list does not change afterwards,
        // so no change notification is needed.
        didYouKnowListAdapter = DidYouKnowListAdapter(tipsList, this)
        val didYouKnowLayoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).layoutManager =
            didYouKnowLayoutManager
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).adapter =
            didYouKnowListAdapter

        requireView().findViewById<TextView>(R.id.txt_did_you_know).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Collapsed goes to expanded. Every other state, including expanded and mid-drag,
                // goes back to collapsed.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

        })


        requireView().findViewById<TextView>(R.id.favourite_post)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // requestedStatus is set before the request is sent, and savedStatus stays as
                    // it is until a reply arrives. Each tap starts a new request and attaches the
                    // observer to the LiveData it returns.
                    requestedStatus = if (savedStatus == "FALSE") "TRUE" else "FALSE"
                    if (savedStatus == "FALSE") {
                        // "add" is sent when the post is not saved, and "delete" is sent when it
                        // is.
                        viewModel.markFavourite(post.postId, "add").observe(
                            this@TypeTextVideoFragment,
                            markFavouriteObserver
                        )

                    } else {
                        viewModel.markFavourite(post.postId, "delete").observe(
                            this@TypeTextVideoFragment,
                            markFavouriteObserver
                        )
                    }

                }

            })


        requireView().findViewById<TextView>(R.id.hath_uthao)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog gets the post id under the key "postId". Any fragment already
                    // tagged "dialog" is removed in the same transaction, so only one is shown.
                    val fr = HathUthaoFragment.newInstance()
                    val args = Bundle()
                    args.putString("postId", post.postId)
                    fr.arguments = args
                    val ft = activity?.supportFragmentManager?.beginTransaction()
                    val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog")
                    if (prev != null) {
                        ft?.remove(prev)
                    }
                    // Adding the transaction to the back stack lets Back dismiss the dialog, and
                    // show() commits the transaction.
                    ft?.addToBackStack(null)

                    // Create and show the dialog.

                    fr.show(ft!!, "dialog")
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request ACTIVITY_REQ_CODE, the one the full-screen launch
        // uses, is handled here. Any other result leaves the inline player as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == YoutubeActivity.ACTIVITY_REQ_CODE) {
            // An absent extra gives 0f. A null Intent makes seconds null.
            val seconds = data?.getFloatExtra(
                YoutubeActivity.KEY_VIDEO_CURRENT_SECONDS,
                0f
            )
            // A missing state is treated as paused, so playback does not restart on its own.
            val state = data?.getStringExtra(
                YoutubeActivity.KEY_VIDEO_PLAY_PAUSE_STATE
            ) ?: YoutubeActivity.STATE_PAUSED
            // If no video code comes back, the video the tracker last saw is used.
            val code = data?.getStringExtra(
                YoutubeActivity.KEY_YOUTUBE_VIDEO_CODE
            ) ?: youtubeTracker.videoId

            // loadVideo starts playback at the given second, while cueVideo only prepares the
            // video there. Both do nothing if onReady has not yet set ytPlayer.
            if (state == YoutubeActivity.STATE_PLAYING) {
                code?.let {
                    ytPlayer?.loadVideo(
                        code,
                        seconds!!
                    )
                }
            } else {
                code?.let {
                    ytPlayer?.cueVideo(
                        code,
                        seconds!!
                    )
                }
            }
            // This clears the full-screen state that entering had set on the inline view. The
            // resulting exit callback does nothing.
            youtubePlayerView?.exitFullScreen()
        }
    }


    private fun setUpBottomSheet() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = 300
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logConsole("bottom sheet clicked")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
    }


    /**
     * A null value is ignored. A failed response only shows a toast and leaves savedStatus and the
     * button unchanged.
     */
    private val markFavouriteObserver = Observer<MarkFavouriteResponse> {
        it?.let { response ->
            logConsole("HathUthaoResponse data $response")
            if (response.response) {
                // A successful response sets the status the taps asked for, so replies to
                // repeated taps made before the first reply agree.
                if (requestedStatus == "TRUE") {
                    savedStatus = "TRUE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.saved_as_favourite), Toast.LENGTH_SHORT).show()
                } else {
                    savedStatus = "FALSE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.post_removed_from_favourite), Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(activity, getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Only the exact string "FALSE" shows the star action. Any other value, "TRUE" included, shows
     * the favoured text.
     */
    private fun setTextOnFavouriteButton(status: String) {
        if (status == "FALSE") {
            requireView().findViewById<TextView>(R.id.favourite_post).text =
                getString(R.string.action_star)
        } else {
            requireView().findViewById<TextView>(R.id.favourite_post).text = getString(R.string.favored)
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreateView. Both sides must use the same
         * strings.
         */
        private const val ARG_CHAPTER_DETAIL = "ui.chapter.ChapterDetail"
        private const val ARG_CHAPTER_DETAIL_COURSE_ID = "ui.chapter.ChapterDetail.courseID"

        /*
         * @param courseId Id of the course the post belongs to.
         * @param post The post to show.
         * @return A new instance of fragment TypeTextVideoFragment.
         */
        fun newInstance(courseId: String, post: Post): TypeTextVideoFragment {
            val fragment = TypeTextVideoFragment()
            val args = Bundle(1)
            // Post travels as a Parcelable, and onCreateView reads it back under the same key.
            args.putParcelable(ARG_CHAPTER_DETAIL, post)
            args.putString(ARG_CHAPTER_DETAIL_COURSE_ID, courseId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initYouTubePlayerView(id: String) {
        // Registering the view as a lifecycle observer lets the player library pause and release
        // it along with this fragment.
        youtubePlayerView?.let { lifecycle.addObserver(it) }
        youtubePlayerView?.addFullScreenListener(youtubeFullScreenListener)

        youtubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Kept so that onActivityResult can load or cue the returned position in the
                // inline player.
                ytPlayer = youTubePlayer
                // Player core 11 shows no controls of its own; the default UI brings the
                // full-screen button.
                youtubePlayerView?.let { it.setCustomPlayerUi(DefaultPlayerUiController(it, youTubePlayer).rootView) }
                // The video starts at 0 seconds as soon as the player is ready, whatever position
                // the view had before.
                youTubePlayer.loadVideo(id, 0f)
                // The tracker is attached only once the player exists. From then on, the
                // full-screen listener can read its video id, second and state.
                youTubePlayer.addListener(youtubeTracker)
            }
        })
    }


}
