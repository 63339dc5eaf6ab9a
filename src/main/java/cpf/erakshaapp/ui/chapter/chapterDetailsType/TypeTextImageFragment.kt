/*
 * Shows one lesson post as a title, an HTML description with tappable links, an image and an
 * optional list of tips in a bottom sheet. The post and course id come from the arguments bundle
 * written by newInstance; onCreateView reads them into lateinit fields that onViewCreated then
 * uses, so that order is required. A tap on the image tells the listener, or else the parent
 * fragment, and then opens the image full screen. The favourite button sends an add or delete
 * through the view model; the shared markFavouriteObserver changes savedStatus and the button
 * label only after a successful reply. A third button opens the HathUthaoFragment dialog for the
 * post.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.data.local.mark_favourite.MarkFavouriteResponse
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.hathUthao.HathUthaoFragment
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel
import cpf.erakshaapp.util.Utils
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.loadImage
import cpf.erakshaapp.util.ex.addLinksKeepingHtmlLinks

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The listener may be null; image taps then fall back to the parent fragment, which must implement
 * ImageClickedListener or the cast in the click handler throws.
 */
class TypeTextImageFragment(var listener: ImageClickedListener? = null) : BaseFragment(),
    DidYouKnowListAdapter.DidYouKnowListAdapterListener {


    private var param1: String? = null
    private var param2: String? = null
    private lateinit var post: Post
    var isImageFitToScreen: Boolean = false
    private lateinit var didYouKnowListAdapter: DidYouKnowListAdapter
    private lateinit var viewModel: PerformPostActionsViewModel
    private lateinit var courseId: String
    /**
     * The string "FALSE" means not saved; any other value counts as saved, both here and in
     * setTextOnFavouriteButton.
     */
    private var savedStatus="FALSE"
    /**
     * Set on each favourite tap to the opposite of savedStatus, and read by markFavouriteObserver
     * when the reply arrives.
     */
    private var requestedStatus="FALSE"

    /**
     * Owned by this fragment and handed by reference to DidYouKnowListAdapter, so it is filled
     * before the adapter is built.
     */
    private val tipsList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The view model is scoped to this fragment, so each page of posts gets its own
        // PerformPostActionsViewModel.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PerformPostActionsViewModel::class.java)
    }


    /**
     * Called on each tap of the post image, before the full-screen image opens.
     */
    interface ImageClickedListener {
        fun onImageCLicked()
    }

    companion object {

        private const val ARG_CHAPTER_DETAIL = "ui.chapter.ChapterDetail"
        private const val ARG_CHAPTER_DETAIL_COURSE_ID = "ui.chapter.ChapterDetail.courseID"

        fun newInstance(courseId: String, post: Post, listener: ImageClickedListener): TypeTextImageFragment {

            // The listener is passed through the constructor, so it is not kept in the arguments
            // bundle; a fragment the system re-creates has none and tells its parent, the chapter
            // screen that pages it and is the listener given here.
            val fragment = TypeTextImageFragment(listener)
            Bundle(1).apply {
                putParcelable(ARG_CHAPTER_DETAIL, post)
                putString(ARG_CHAPTER_DETAIL_COURSE_ID, courseId)
                fragment.arguments = this
            }

            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        post = arguments?.getParcelable(ARG_CHAPTER_DETAIL)
            ?: Post("", "", "", "", "", "", "", "","")

        // A missing course id throws here, so every caller must create the fragment through
        // newInstance.
        courseId = arguments?.getString(ARG_CHAPTER_DETAIL_COURSE_ID)!!

        return inflater.inflate(R.layout.item_lesson_text_title_image, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireView().findViewById(R.id.item_text_image_title) as TextView
        title.text = post.postName
        val desc = requireView().findViewById(R.id.item_text_image_desc) as TextView
        // The description is parsed as HTML first, so links written in the post stay as spans when
        // the plain-text links below are added.
        desc.text = Utils.fromHtml(post.postContent)
        val image = requireView().findViewById(R.id.item_text_image_image) as ImageView
        image.loadImage(post.postImage)
        (requireView().findViewById(R.id.item_text_image_desc) as TextView).addLinksKeepingHtmlLinks(Linkify.ALL)
        (requireView().findViewById(R.id.item_text_image_desc) as TextView).movementMethod = LinkMovementMethod.getInstance()

        (requireView().findViewById(R.id.item_text_image_image) as ImageView).setOnClickListener {
            logConsole("image clicked in post")
            (listener ?: parentFragment as ImageClickedListener).onImageCLicked()

            UIRouter.showFullScreenImageFragment(activity, post.postImage,true)


        }


        // BottomSheetBehavior.from throws unless bottom_sheet is a CoordinatorLayout child whose
        // layout params carry a bottom sheet behavior.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(
                requireView().findViewById(R.id.bottom_sheet) as LinearLayout
            )
        // With tips present the sheet cannot be swiped away; it only moves between collapsed and
        // expanded.
        bottomSheetBehavior.isHideable = false

        // Seeds the favourite toggle and its label from the post; any value other than "FALSE" is
        // treated as already saved.
        savedStatus=post.savedStatus
        setTextOnFavouriteButton(savedStatus)
        // The same fragment builds its view again when its page returns, so the tips start over.
        tipsList.clear()
        //did you know recycler adapter setup

        if (post.tips.isNotEmpty() && post.tips!=" ") {
            logConsole("inside else")
            // Splitting keeps surrounding spaces and empty pieces: "Wear helmet, Obey signals"
            // gives "Wear helmet" and " Obey signals", and "a," gives "a" and an empty tip.
            if (post.tips.contains(",")) {
                for (tip in post.tips.split(",")) {
                    tipsList.add(tip)
                }

                bottomSheetBehavior.state = STATE_COLLAPSED

                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            } else {
                logConsole("one tip")
                tipsList.add(post.tips)

                bottomSheetBehavior.state = STATE_COLLAPSED

                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        } else {
            logConsole("no tips")
            (requireView().findViewById(R.id.bottom_sheet) as LinearLayout).visibility=View.GONE
            // Hideable is turned on first so that the STATE_HIDDEN request below takes effect on
            // this sheet.
            bottomSheetBehavior.isHideable=true
            bottomSheetBehavior.peekHeight=0
            bottomSheetBehavior.state = STATE_HIDDEN
            (requireView().findViewById(R.id.nested_scroll) as NestedScrollView).setPadding(0,0,0,0)
            logConsole("value of bottomSheetBehavior.peekHeight"+bottomSheetBehavior.peekHeight)
            (requireView().findViewById(R.id.nested_scroll) as NestedScrollView ).layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT)


        }

        didYouKnowListAdapter =
            DidYouKnowListAdapter(
                tipsList,
                this
            )

        val didYouKnowLayoutManager = LinearLayoutManager(context)
        (requireView().findViewById(R.id.list_did_you_know) as RecyclerView).apply {
            layoutManager = didYouKnowLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = didYouKnowListAdapter
        }

        (requireView().findViewById(R.id.favourite_post) as TextView).setOnClickListener {
           // For example, with savedStatus "FALSE" a tap sets requestedStatus "TRUE" and sends
           // "add"; savedStatus itself only changes when the reply succeeds.
           requestedStatus = if(savedStatus=="FALSE") "TRUE" else "FALSE"
           if(savedStatus=="FALSE") {
               val result = viewModel.markFavourite(post.postId,"add")

               result.observe(this,markFavouriteObserver)
           }else{
               val result = viewModel.markFavourite(post.postId,"delete")

               result.observe(this,markFavouriteObserver)
           }

        }

        (requireView().findViewById(R.id.txt_did_you_know) as TextView).setOnClickListener {

            // Any state other than collapsed, such as expanded or settling, leads to a collapse,
            // so each tap switches between the two resting states.
            if(bottomSheetBehavior.state == STATE_COLLAPSED)
            {
                bottomSheetBehavior.state = STATE_EXPANDED
            }else
            {
                bottomSheetBehavior.state = STATE_COLLAPSED
            }


        }


        (requireView().findViewById(R.id.hath_uthao) as TextView).setOnClickListener {

            val dialogFragment: HathUthaoFragment =
                HathUthaoFragment.newInstance()
            val bundle =
                Bundle()
            bundle.putString("postId", post.postId)
            dialogFragment.arguments = bundle

            // Any fragment already tagged "dialog" is removed in the same transaction, so only one
            // such dialog is shown at a time; the back-stack entry lets Back close it.
            val ft = activity?.supportFragmentManager?.beginTransaction()
            val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog")
            if (prev != null && ft!=null) {
                ft.remove(prev)
            }
            ft?.addToBackStack(null)
            // This throws if the fragment is not attached to an activity, because ft is then null.
            dialogFragment.show(ft!!, "dialog")

        }


    }

    override fun onItemClicked(tip: String) {
    }


        /**
         * It uses requireView, so it may only be called once the view exists, which is why the
         * first call is made in onViewCreated.
         */
        private fun setTextOnFavouriteButton(status: String)
    {
        if(status=="FALSE") {
            (requireView().findViewById(R.id.favourite_post) as TextView).text = getString(R.string.action_star)

        }else{
            (requireView().findViewById(R.id.favourite_post) as TextView).text = getString(R.string.favored)

        }
    }



    /**
     * A null reply is ignored. A failed reply shows an error toast and leaves savedStatus and the
     * label as they were.
     */
    private val markFavouriteObserver = Observer<MarkFavouriteResponse?> { data ->
        if (data != null) {
            logConsole("HathUthaoResponse data $data")

            if (data.response) {
                // The status becomes the one the taps asked for, so replies to repeated taps
                // made before the first reply agree.
                if(requestedStatus=="TRUE") {

                    savedStatus="TRUE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.saved_as_favourite), Toast.LENGTH_SHORT).show()
                }else{

                    savedStatus="FALSE"
                    setTextOnFavouriteButton(savedStatus)
                    Toast.makeText(activity, getString(R.string.post_removed_from_favourite), Toast.LENGTH_SHORT).show()
                }

            } else
                Toast.makeText(activity, getString(R.string.could_not_perform_operation), Toast.LENGTH_SHORT).show()

        }

    }


}
