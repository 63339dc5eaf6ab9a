/*
 * Shows one lesson post as HTML text, with a bottom sheet that lists the post's tips and buttons
 * to mark the post as a favourite, toggle the tips sheet and open a dialog. newInstance stores the
 * Post and the course id in the arguments, and onCreateView reads them back, so the arguments must
 * be set before the view is built. onViewCreated fills tipsList from post.tips, hands that list to
 * DidYouKnowListAdapter and wires the click listeners. Favourite requests go through
 * PerformPostActionsViewModel, and their LiveData result reaches markFavouriteObserver, which
 * shows a toast.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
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

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TypeTextBulletFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TypeTextBulletFragment : BaseFragment(), DidYouKnowListAdapter.DidYouKnowListAdapterListener {

    /**
     * Read with a non-null assertion in onCreateView, so a fragment built without the course id
     * argument throws there.
     */
    private lateinit var courseId: String
    private lateinit var didYouKnowListAdapter : DidYouKnowListAdapter

    private lateinit var viewModel: PerformPostActionsViewModel

    /**
     * Filled in onCreateView, which runs before onViewCreated reads postContent, tips and postId
     * from it.
     */
    private lateinit var post: Post

    private var param1: String? = null
    private var param2: String? = null

    /**
     * This list object is handed directly to the adapter, so the adapter shows whatever
     * onViewCreated puts into it.
     */
    private val tipsList: MutableList<String>  = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The provider is scoped to this fragment, so the same view model instance is returned for
        // as long as the fragment exists.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PerformPostActionsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without a parcelled post, a Post of nine empty strings is used, so the text is blank and
        // the empty-tips branch hides the bottom sheet.
        post = arguments?.getParcelable(ARG_CHAPTER_DETAIL) ?: Post("","","","","","","","","")
        courseId = arguments?.getString(ARG_CHAPTER_DETAIL_COURSE_ID)!!

        return inflater.inflate(R.layout.item_lesson_text_bullets, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The HTML conversion is done by Utils.fromHtml, and ScrollingMovementMethod lets the
        // TextView scroll its own text.
        requireView().findViewById<TextView>(R.id.item_text_bullet_two).text = Utils.fromHtml(post.postContent)
        requireView().findViewById<TextView>(R.id.item_text_bullet_two).movementMethod = ScrollingMovementMethod()

        // bottom sheet
        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        // Keeps the sheet from being dismissed while it holds tips; the empty-tips branch sets
        // this back to true.
        bottomSheetBehaviour.isHideable = false

        //initialize the list
        // The same fragment builds its view again when its page returns, so the tips start over.
        tipsList.clear()
        // Only an empty string or a single space counts as no tips; for example, "  " (two spaces)
        // falls through and is shown as one blank tip.
        if (post.tips.isEmpty() || post.tips==" " ) {

            logConsole("no tips")

            val bottomSheet = requireView().findViewById<LinearLayout>(R.id.bottom_sheet)
            bottomSheet.visibility = View.GONE


            // The hideable flag is set before STATE_HIDDEN because the behaviour only accepts the
            // hidden state when hiding is allowed, and a peek height of 0 stops the sheet from
            // showing an edge.
            bottomSheetBehaviour.isHideable = true
            bottomSheetBehaviour.peekHeight = 0
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN

            // Clears the padding that made room for the sheet, so the text can use the whole
            // screen.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).setPadding(0,0,0,0)
            logConsole("value of bottomSheetBehavior.peekHeight" + bottomSheetBehaviour.peekHeight)

            // Replaces the layout params with full-size coordinator params, which also drops any
            // scrolling behaviour set in the layout.
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll).layoutParams =  CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        else {
            logConsole("inside else")

            //adding "," separated tips to list
            if(post.tips.contains(",")) {
                // Splits on every comma without trimming, so "a, b" gives "a" and " b", and "a,,b"
                // gives an empty middle tip.
                val tips = post.tips.split(",")

                for (tip in tips)
                    tipsList.add(tip)

                //for the bottomSheet to be collapsed initially
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            else{
                logConsole("one tip")
                // A tips string with no comma becomes a single entry, unchanged.
                tipsList.add(post.tips)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        logConsole("bottom sheet clicked")
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        // adding list items onto the adapter
        didYouKnowListAdapter  = DidYouKnowListAdapter(tipsList, this)
        // A vertical linear layout stacks the tips one per row.
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).itemAnimator = DefaultItemAnimator()
        //send data to adapter
        requireView().findViewById<RecyclerView>(R.id.list_did_you_know).adapter = didYouKnowListAdapter


        // addding click listener for 'add to favourite'.
        requireView().findViewById<TextView>(R.id.favourite_post).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Registers a new observer on every click.
                val response = viewModel.markFavourite(post.postId,"add")
                // The owner is the fragment, not its view, so an observer stays active until the
                // fragment itself is destroyed and each one can show a toast.
                response.observe(this@TypeTextBulletFragment,markFavouriteObserver)
            }

        })

        // Add Click listener for 'Did You Know'
        requireView().findViewById<TextView>(R.id.txt_did_you_know).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Any state other than collapsed, including expanded, dragging or settling, is
                // sent back to collapsed.
                if(bottomSheetBehaviour.state==BottomSheetBehavior.STATE_COLLAPSED)
                 bottomSheetBehaviour.state=BottomSheetBehavior.STATE_EXPANDED
                else
                bottomSheetBehaviour.state= BottomSheetBehavior.STATE_COLLAPSED
            }

        })

        // addding click listener for 'Hat uthao'.
        requireView().findViewById<TextView>(R.id.hath_uthao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The transaction is null once the fragment is detached from its activity, and the
                // non-null assertion at show() would then throw.
                val ft: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
                // Removing an earlier dialog under the same tag in this transaction keeps only one
                // such dialog on screen.
                val prev = activity?.supportFragmentManager?.findFragmentByTag("dialog")
                if (prev != null) {
                    if (ft != null) {
                        ft.remove(prev)
                    }
                }
                if (ft != null) {
                    // Putting the transaction on the back stack lets Back undo it, which dismisses
                    // the dialog.
                    ft.addToBackStack(null)
                }
                val dialogFragment = HathUthaoFragment.newInstance()

                val args = Bundle()
                // The post id is passed under the "postId" key for HathUthaoFragment to read.
                args.putString("postId", post.postId)
                dialogFragment.arguments = args

                dialogFragment.show(ft!!, "dialog")
            }

        })
    }

    /**
     * A null value is ignored; otherwise the boolean response field picks the success toast or the
     * failure toast.
     */
    private val markFavouriteObserver = object : Observer<MarkFavouriteResponse>{
        override fun onChanged(response: MarkFavouriteResponse?) {
            if(response!=null){
                logConsole("HathUthaoResponse data "+response)
                if(response.response)
                    Toast.makeText(activity,getString(R.string.saved_as_favourite),Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(activity,getString(R.string.could_not_be_marked_favourite),Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun setUpBottomSheet(){
        //bottom sheet
        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottom_sheet))
        bottomSheetBehaviour.isHideable = false
        bottomSheetBehaviour.peekHeight = 300
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logConsole("bottom sheet clicked")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

    }

    companion object {
        /**
         * The course id key is built from this key plus a suffix, giving
         * "ui.chapter.ChapterDetail.courseID".
         */
        private const val ARG_CHAPTER_DETAIL = "ui.chapter.ChapterDetail"
        private const val ARG_CHAPTER_DETAIL_COURSE_ID = ARG_CHAPTER_DETAIL+".courseID"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param courseId Course id.
         * @param post Post to show.
         * @return A new instance of fragment TypeTextBulletFragment.
         */
        fun newInstance(courseId: String, post: Post) =
            TypeTextBulletFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_CHAPTER_DETAIL, post)
                    putString(ARG_CHAPTER_DETAIL_COURSE_ID, courseId)
                }
            }

    }
}
