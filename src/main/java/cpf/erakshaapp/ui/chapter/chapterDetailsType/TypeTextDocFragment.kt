/*
 * Shows one chapter post as a text document: a title, an HTML description with tappable links, a
 * tap target that hands the post's attachment URL to an outside PDF viewer, and a bottom sheet
 * that lists tips. The Post and course id travel in the arguments bundle built by newInstance and
 * are read in onCreateView; onViewCreated then binds every view, so it relies on that order. A
 * favourite tap asks PerformPostActionsViewModel to add or delete the favourite and observes the
 * returned LiveData with markFavouriteObserver. The tap handler and the observer share savedStatus
 * and requestedStatus. The hath_uthao button opens HathUthaoFragment as a dialog tagged "dialog",
 * with the post id in its arguments.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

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

import kotlinx.android.synthetic.main.item_lesson_text_doc.view.*

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TypeTextDocFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TypeTextDocFragment : BaseFragment(), DidYouKnowListAdapter.DidYouKnowListAdapterListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Favourite state kept as the strings "TRUE" or "FALSE"; the button label and the tap handler
     * test only for "FALSE", so any other value counts as favourited.
     */
    private var savedStatus = "FALSE"
    /**
     * The state the latest tap asked for; markFavouriteObserver reads it to decide which way a
     * successful reply moved the state.
     */
    private var requestedStatus = "FALSE"
    private lateinit var viewModel : PerformPostActionsViewModel
    private lateinit var post: Post
    lateinit var courseId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            PerformPostActionsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing post falls back to a Post of empty strings, so the lateinit post is always set
        // before onViewCreated reads it; the course id has no fallback, and the !! throws if the
        // fragment was built without the course-id argument.
        post =  arguments?.getParcelable(ARG_CHAPTER_DETAIL) ?:  Post("", "","","","","","","","")
        courseId =  arguments?.getString(ARG_CHAPTER_DETAIL_COURSE_ID)!!

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.item_lesson_text_doc, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().item_text_doc_title.text = post.postName
        requireView().item_text_doc_desc.text = Utils.fromHtml(post.postContent)
        // Linkify.ALL looks for web, email, phone and map patterns in the text set above; the
        // movement method on the next line is what makes the resulting link spans react to taps.
        requireView().item_text_doc_desc.addLinksKeepingHtmlLinks(Linkify.ALL)
        requireView().item_text_doc_desc.movementMethod = LinkMovementMethod.getInstance()
        requireView().layoout_document.setOnClickListener {
            logConsole("layoout_document clicked")
            openPDFViewer(post.postAttachment)
        }
        // The sheet starts as not hideable; only the no-tips branch below turns hiding back on so
        // the sheet can be put into STATE_HIDDEN.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().bottom_sheet)
        bottomSheetBehavior.isHideable = false
        savedStatus = post.savedStatus
        setTextOnFavouriteButton(savedStatus)
        // The same fragment builds its view again when its page returns, so the tips start over.
        tipsList.clear()
        // A tips value that is null, empty or a single space counts as no tips. The sheet is then
        // removed with zero peek height, and the scroll view loses its padding and gets new
        // match-parent params so the content fills the whole screen.
        if (post.tips.isNullOrEmpty() || post.tips == " "){
            logConsole("no tips")
            bottomSheetBehavior.apply {
                requireView().bottom_sheet.visibility = View.GONE
                isHideable = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
                requireView().nested_scroll.setPadding(0, 0, 0, 0)
                logConsole("value of bottomSheetBehavior.peekHeight" + bottomSheetBehavior.peekHeight)
                requireView().nested_scroll.layoutParams = CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT)
            }
        } else {
            logConsole("inside else")
            // Tips are split on commas without trimming: "a, b,,c" gives four rows "a", " b", ""
            // and "c".
            if (post.tips.contains(",")){
                val tips = post.tips.split(",")
                for (tip in tips) {
                    tipsList.add(tip)
                }
                bottomSheetBehavior.apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            logConsole("bottom sheet clicked")
                        }
                    })
                }
            } else {
                // A tips value with no comma becomes a single row, unchanged.
                logConsole("one tip")
                tipsList.add(post.tips)
                bottomSheetBehavior.apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            logConsole("bottom sheet clicked")
                        }
                    })
                }
            }
        }
        // The adapter holds the same tipsList instance that was just filled, and this fragment
        // acts as its listener.
        didYouKnowListAdapter = DidYouKnowListAdapter(tipsList, this)
        val mLayoutManager = LinearLayoutManager(context)
        requireView().list_did_you_know.layoutManager = mLayoutManager
        requireView().list_did_you_know.itemAnimator = DefaultItemAnimator()
        requireView().list_did_you_know.adapter = didYouKnowListAdapter

        requireView().favourite_post.setOnClickListener {
            // The request type follows the local savedStatus; savedStatus only changes in
            // markFavouriteObserver after a successful response, so a failed call leaves the next
            // tap sending the same request again.
            requestedStatus = if (savedStatus == "FALSE") "TRUE" else "FALSE"
            if (savedStatus == "FALSE"){
                // Each tap observes a fresh LiveData with the fragment as lifecycle owner, while
                // every one of them reports to the same markFavouriteObserver.
                val data = viewModel.markFavourite(post.postId, "add")
                data.observe(this, markFavouriteObserver)
            } else {
                val data = viewModel.markFavourite(post.postId, "delete")
                data.observe(this, markFavouriteObserver)
            }
        }

        // The title toggles the sheet: a collapsed sheet expands, and any other state, including
        // dragging or settling, collapses it.
        requireView().txt_did_you_know.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        requireView().hath_uthao.setOnClickListener {
            val freg = HathUthaoFragment.newInstance()
            val bundle = Bundle()
            bundle.putString("postId", post.postId)
            freg.arguments = bundle
            // Any fragment already tagged "dialog" is removed in the same transaction, so a second
            // tap replaces the open dialog rather than stacking a new one on it; the !! throws if
            // the fragment is not attached to an activity.
            val ft = activity?.supportFragmentManager?.beginTransaction()
            val prev: Fragment? = activity?.supportFragmentManager?.findFragmentByTag("dialog")
            if (prev != null) {
                ft?.remove(prev)
            }
            ft?.addToBackStack(null)
            freg.show(ft!!, "dialog")
        }
    }

    /**
     * Filled in onViewCreated, which empties it first.
     */
    private val tipsList: MutableList<String> = ArrayList()

    /**
     * Puts the sheet into a fixed, non-hideable collapsed state with a peek height of 300 pixels
     * and a callback that only logs.
     */
    private fun setUpBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().bottom_sheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight = 300
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logConsole("bottom sheet clicked")
            }
        })
    }

    /**
     * Only the exact string "FALSE" shows the action_star label; any other status shows the
     * favored label.
     */
    private fun setTextOnFavouriteButton(status: String){
        if (status == "FALSE"){
            requireView().favourite_post.text = getString(R.string.action_star)
        } else {
            requireView().favourite_post.text = getString(R.string.favored)
        }
    }

    /**
     * Sends the URL to whatever app handles application/pdf. FLAG_ACTIVITY_NO_HISTORY keeps that
     * viewer off the back stack once the user leaves it. Any exception, such as no app being able
     * to handle the intent, is caught and ignored, so the tap then does nothing.
     */
    fun openPDFViewer(url: String){
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse(url),
                "application/pdf")

            intent.flags =
                Intent.FLAG_ACTIVITY_NO_HISTORY
            startActivity(intent)
        }

        catch (e: Exception) {
        }
    }


    companion object {
        private const val ARG_CHAPTER_DETAIL = "ui.chapter.ChapterDetail"
        private const val ARG_CHAPTER_DETAIL_COURSE_ID = "ui.chapter.ChapterDetail.courseID"

        /**
         * Packs the post as a Parcelable and the course id as a string under the keys above; the 1
         * passed to Bundle is only a starting capacity, and the bundle grows to hold both entries.
         */
        fun newInstance(courseId: String, post: Post) =
            TypeTextDocFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_CHAPTER_DETAIL, post)
                    putString(ARG_CHAPTER_DETAIL_COURSE_ID, courseId)
                }
            }
    }

    /**
     * A null response is ignored. On success the state is set to requestedStatus: after a tap
     * sends "add", requestedStatus is "TRUE", so the button turns to favored and the saved toast
     * shows. On failure savedStatus stays as it was, and only an error toast appears.
     */
    private val markFavouriteObserver = Observer<MarkFavouriteResponse?> { response ->
        response ?: return@Observer
        logConsole("HathUthaoResponse data $response")
        // The status becomes the one the taps asked for, so replies to repeated taps made before
        // the first reply agree instead of toggling it back.
        if (response.response){
            if (requestedStatus == "TRUE"){
                savedStatus = "TRUE"
                setTextOnFavouriteButton(savedStatus)
                Toast.makeText(activity, getString(R.string.saved_as_favourite), Toast.LENGTH_SHORT).show()
            } else {
                savedStatus = "FALSE"
                setTextOnFavouriteButton(savedStatus)
                Toast.makeText(activity, getString(R.string.post_removed_from_favourite), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rebuilt in onViewCreated each time the view is created, always around tipsList.
     */
    private lateinit var didYouKnowListAdapter: DidYouKnowListAdapter
}
