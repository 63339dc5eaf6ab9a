/*
 * Shows one lesson post as formatted text with clickable links, a bottom sheet of tips split from
 * the post's tips string, a button that opens a dialog for the post, and a favourite toggle.
 * newInstance puts the post and course id into the arguments, onCreate gets the view model,
 * onCreateView reads those arguments, and onViewCreated builds the screen and wires the taps. The
 * favourite state lives in two strings, savedStatus and requestedStatus, holding "TRUE" or
 * "FALSE". A tap sets requestedStatus and calls the view model, and the shared observer copies it
 * into savedStatus once the server reports success.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel
import cpf.erakshaapp.util.Utils
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.addLinksKeepingHtmlLinks

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TypeTextOnlyFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */

class TypeTextOnlyFragment : BaseFragment(), DidYouKnowListAdapter.DidYouKnowListAdapterListener {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var courseId: String
    /**
     * Favourite state shown on the button. It is taken from the post in onViewCreated and changed
     * only by markFavouriteObserver.
     */
    private var savedStatus: String = "FALSE"
    /**
     * The state the latest tap asked for. It is the opposite of savedStatus at the moment of the
     * tap.
     */
    private var requestedStatus: String = "FALSE"
    /**
     * Set only by setUpBottomSheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var post: Post
    private lateinit var viewModel: PerformPostActionsViewModel

    /**
     * The adapter gets this same list object, so it must be filled before the adapter is built in
     * onViewCreated.
     */
    private val tipsList = mutableListOf<String>()
    private lateinit var didYouKnowListAdapter: DidYouKnowListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The view model is scoped to this fragment, so every favourite tap uses the same
        // instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PerformPostActionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parcelled post, a post of empty strings is used, and its empty tips string takes
        // the no-tips branch below.
        post = arguments?.getParcelable(ARG_CHAPTER_DETAIL)
            ?: Post("", "", "", "", "", "", "", "", "")
        // A course id argument is required: if it is absent, the !! throws a NullPointerException.
        courseId = arguments?.getString(ARG_CHAPTER_DETAIL_COURSE_ID)!!

        return inflater.inflate(R.layout.item_lesson_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromHtml turns the post's HTML into styled text. This must come before link detection,
        // which scans the text already set.
        requireView().findViewById<TextView>(R.id.post_text_only__desc).text =
            Utils.fromHtml(post.postContent)
        requireView().findViewById<TextView>(R.id.post_text_only__desc).addLinksKeepingHtmlLinks(
            Linkify.ALL
        )
        // Without LinkMovementMethod the link spans would show but would not react to taps.
        requireView().findViewById<TextView>(R.id.post_text_only__desc).movementMethod =
            LinkMovementMethod.getInstance()

        //check if post have content
        // setup bottomsheet
        val bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.isHideable = false
        // The same fragment builds its view again when its page returns, so the tips start over.
        tipsList.clear()
        // A tips string that is empty or a single space counts as no tips.
        if (post.tips.isNotEmpty() && post.tips!=" ") {
            logConsole("inside else")
            // Splitting keeps spaces and empty parts: "a, b" gives "a" and " b", and "a," gives
            // "a" and an empty entry.
            if (post.tips.contains(",")) {
                for (tip in post.tips.split(",")) {
                    tipsList.add(tip)
                }
                // Collapsed leaves only the sheet's peek height visible until the "did you know"
                // label is tapped.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            } else {
                logConsole("one tip")
                // With no comma, the whole string is one tip.
                tipsList.add(post.tips)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })

            }
        } else {
            logConsole("no tips")
            // With no tips the sheet is removed from layout and hidden, and the scroll view loses
            // its bottom padding.
            requireView().findViewById<LinearLayout>(R.id.bottom_sheet).visibility = View.GONE
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)
                .setPadding(0, 0, 0, 0)
            logConsole("value of bottomSheetBehavior.peekHeight" + bottomSheetBehavior.peekHeight.toString())
            // The new params fill the coordinator. Fresh params carry no margins or behavior from
            // the ones set in the layout.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).layoutParams =
                CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
                )
        }


        // The button label is set from the post's own status before any tap.
        savedStatus = post.savedStatus
        setTextOnFavouriteButton(savedStatus)
        didYouKnowListAdapter = DidYouKnowListAdapter(tipsList, this)

        val mLayoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).layoutManager =
            mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).adapter =
            didYouKnowListAdapter
        // Opens HathUthaoFragment as a dialog, passing the post id under the key "postId".
        requireView().findViewById<TextView>(R.id.hath_uthao).setOnClickListener {
            //  Need to show hath uthao fragment

            //  Create the bundle needed for our dialog fragment
            val bundle = Bundle()
            bundle.putString("postId", post.postId)

            //  Create a new instance of our dialog fragment
            val fragment = HathUthaoFragment.newInstance()
            fragment.arguments = bundle

            // A dialog already shown under the tag "dialog" is removed in the same transaction, so
            // only one is on screen. The !! throws if the fragment has no activity.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            //  Remove currently showing dialog
            val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog")
            if (prev != null) {
                transaction?.remove(prev)
            }
            //  Add transaction to back stack
            transaction?.addToBackStack(null)
            //  Show the dialog
            fragment.show(transaction!!, "dialog")
        }

        requireView().findViewById<TextView>(R.id.favourite_post).setOnClickListener {
            // Each tap observes a new LiveData with this fragment as owner; the observer sets
            // savedStatus only when the server reports success.
            requestedStatus = if (savedStatus == "FALSE") "TRUE" else "FALSE"
            // "FALSE" sends "add", and any other value sends "delete".
            if (savedStatus == "FALSE") {
                viewModel.markFavourite(post.postId, "add")
                    .observe(this@TypeTextOnlyFragment, markFavouriteObserver)
            } else {
                viewModel.markFavourite(post.postId, "delete")
                    .observe(this@TypeTextOnlyFragment, markFavouriteObserver)
            }
        }
        // This uses the local behavior from above. A collapsed sheet expands, and any other state,
        // whether expanded, hidden or settling, collapses.
        requireView().findViewById<TextView>(R.id.txt_did_you_know).setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }

    }


    /**
     * The reply is taken to confirm the status the taps asked for, so replies to repeated taps
     * made before the first reply agree.
     */
    private val markFavouriteObserver = Observer<MarkFavouriteResponse> { response ->
        if (response != null) {
            logConsole("HathUthaoResponse data $response")
            // A null response is ignored, and a false response flag only shows a failure toast,
            // leaving savedStatus and the label unchanged.
            if (response.response) {
                // Example: a tap while savedStatus is "FALSE" sets requestedStatus to "TRUE", so a
                // successful reply makes savedStatus "TRUE" and shows the favored label.
                if (requestedStatus == "TRUE") {
                    savedStatus = "TRUE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.saved_as_favourite), Toast.LENGTH_SHORT).show()

                } else {
                    savedStatus = "FALSE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.post_removed_from_favourite), Toast.LENGTH_SHORT).show()

                }
            } else {
                Toast.makeText(activity, getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT)
                    .show()

            }

        }
    }

    /**
     * Sets the bottomSheetBehavior field. It is not called: onViewCreated and its "did you know"
     * tap handler use a local of the same name instead.
     */
    private fun setUpBottomSheet() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logConsole("bottom sheet clicked")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Only the exact string "FALSE" shows the star action. Every other value, "TRUE" included,
     * shows the favored text.
     */
    private fun setTextOnFavouriteButton(status: String) {
        if (status == "FALSE")
            requireView().findViewById<TextView>(R.id.favourite_post).text =
                getString(R.string.action_star)
        else
            requireView().findViewById<TextView>(R.id.favourite_post).text =
                getString(R.string.favored)
    }

    /**
     * The argument keys are private, so newInstance is the only way to build the arguments that
     * onCreateView reads.
     */
    companion object {
        private const val ARG_CHAPTER_DETAIL: String =
            "ui.chapter.ChapterDetail"
        private const val ARG_CHAPTER_DETAIL_COURSE_ID: String =
            "ui.chapter.ChapterDetail.courseID"

        fun newInstance(courseId: String, post: Post) = TypeTextOnlyFragment().apply {
            // The capacity of 1 is only a starting size: the Bundle grows to hold both entries.
            arguments = Bundle(1).apply {
                putParcelable(ARG_CHAPTER_DETAIL, post)
                putString(ARG_CHAPTER_DETAIL_COURSE_ID, courseId)
            }
        }
    }
}
