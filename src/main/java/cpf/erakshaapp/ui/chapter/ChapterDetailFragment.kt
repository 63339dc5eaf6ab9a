/*
 * Loads a chapter's posts through ChapterViewModel, turns each post into a child fragment chosen
 * by its post type, and pages through them in a ViewPager while a toolbar ProgressDrawable follows
 * the selected page. While the reader pages forward, a congratulation page may be inserted two or
 * three pages ahead and taken out again once it is passed, or when the reader moves back. Back
 * presses and image clicks save the current post as user history. When the view is destroyed, the
 * value from Functions.StopCount() is sent through the setCountDown API. The ids are read in
 * onCreateView and the view model is created in onCreate; onViewCreated then attaches
 * chapterObserver, which fills posts and details and builds the pager.
 */
package cpf.erakshaapp.ui.chapter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapterDetail.ChapterDetail
import cpf.erakshaapp.data.local.chapterDetail.ChapterResponse
import cpf.erakshaapp.data.local.chapterDetail.Post
import cpf.erakshaapp.data.local.save_history.SaveHistoryResponse
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.network.ApiResponse
import cpf.erakshaapp.data.preferences.PreferenceHelper
import cpf.erakshaapp.ui.base.BaseFragment
import cpf.erakshaapp.ui.base.UIRouter
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextBulletFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextDocFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextImageFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextOnlyFragment
import cpf.erakshaapp.ui.chapter.chapterDetailsType.TypeTextVideoFragment
import cpf.erakshaapp.ui.more.Activity.SettingsActivity
import cpf.erakshaapp.ui.more.Response.CountdownResponsea
import cpf.erakshaapp.ui.more.congratulations.congratulations_screen_one
import cpf.erakshaapp.ui.more.utils.Functions
import cpf.erakshaapp.ui.more.utils.ProgressDrawable
import cpf.erakshaapp.util.Constants
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.onEnqueue

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChapterDetailFragment : BaseFragment() ,TypeTextImageFragment.ImageClickedListener{

    /**
     * Page index where the next congratulation page would be inserted, set by getRandomeNumber.
     */
    private var randomPosition: Int = 0
    /**
     * Index where the congratulation page was actually inserted; it is kept so the same page can
     * be removed later.
     */
    private var removePosition: Int = 0
    /**
     * True from the insertion of the congratulation page until its removal.
     */
    private var isAdd: Boolean = false
    /**
     * True once the reader has landed on the inserted congratulation page.
     */
    private var isShow: Boolean = false
    /**
     * Post count from the last setupChapterPostStack call, used to decide whether randomPosition
     * still falls inside the chapter.
     */
    private var size: Int = 0
    private var isValid: Boolean = false
    private var TAG: String = "Congratulation"
    /**
     * Previously selected page; a smaller new position means the reader moved left.
     */
    private var lastPosition: Int = 0
    var setCountTime: Call<CountdownResponsea>? = null
    /**
     * Built for this fragment with the base URL and a Gson converter, and used only for the
     * countdown update in onDestroyView.
     */
    private val api: APIs = Retrofit.Builder().baseUrl(Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(APIs::class.java)



    @Inject
    lateinit var prefs: PreferenceHelper

    /**
     * "1" only while the last pager page is selected; it is sent with every history save.
     */
    private lateinit var complete:String

    lateinit var details: ChapterDetail

    lateinit private var chapterId: String
    lateinit private var courseId: String

    private lateinit var viewModel: ChapterViewModel
    /**
     * Replaced as a whole by each chapter response, and indexed by the back and image-click
     * handlers.
     */
    private lateinit var posts: MutableList<Post>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The keys are those written by newInstance; the !! makes a missing id throw here instead
        // of later.
        arguments?.let {
            chapterId = it.getString(ARG_CHAPTER_ID)!!
            courseId =  it.getString(ARG_COURSE_ID)!!
        }
        logConsole("value of chapter id"+chapterId)

        return inflater.inflate(R.layout.fragment_chapter_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the options menu callbacks below are called for this fragment.
        setHasOptionsMenu(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChapterViewModel::class.java)

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.chapter_detail_toolbar))

        posts = ArrayList()

        // Registration happens before details is given a placeholder, but delivery waits until the
        // fragment is started, so chapterObserver always overwrites the placeholder set next.
        viewModel.getChapterDetails(courseId, chapterId).observe(this, chapterObserver)

        details = ChapterDetail("", "", "", "", "", "", "", "")

       complete = "0"

        // The countdown starts here, stops in onPause, resumes in onResume, and its final value is
        // read with StopCount in onDestroyView.
        Functions.CountDownStart()

    }

    override fun onPause() {
        Functions.StopCountDown()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Sends the user id, chapter id and the StopCount result; the outcome is only logged, with
        // no retry and no UI change.
        onEnqueue(
            api.setCountDown(prefs.getCurrentUserId().toString(), chapterId,  Functions.StopCount().toString())!!,
            success = {
                if (it.isSuccessful) {
                    val response = ApiResponse(it)
                    Log.e("COUNT_UPDATE ", " Success " + Gson().toJson(response.body.toString()))

                }

            },
            error = {
                Log.e("Error  starred", "" + it)

            }
        )
    }

    override fun onResume() {
        super.onResume()

        Functions.ResumeCountDown()


        // When returning to a fragment whose posts have already loaded, no new response arrives to
        // hide the loading bar, so it is hidden here.
        if (posts.size > 0) {
            requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE
        }
    }

    /**
     * Builds one fragment per post and attaches a new adapter. Posts whose postType is not video,
     * plain, bullet, image or document get no page.
     */
    private fun setupChapterPostStack(courseId: String, listPosts: List<Post>?) {

        val courseFragments = ArrayList<Fragment>()
        // Nothing is ever added, so the adapter receives an empty tag list.
        val courseTags = ArrayList<String>()
        if (listPosts != null) {
            size = listPosts.size
            // Runs before the pager exists, using the progress that chapterObserver has just set
            // from currentPostInChapter.
            getRandomeNumber()
            logConsole("list is not null")
            for (postObject: Post in listPosts) {

                if (postObject.postType == "video") {
                    courseFragments.add(TypeTextVideoFragment.newInstance(courseId, postObject))
                } else if (postObject.postType == "plain") {
                    courseFragments.add(TypeTextOnlyFragment.newInstance(courseId, postObject))
                } else if (postObject.postType == "bullet") {
                    courseFragments.add(TypeTextBulletFragment.newInstance(courseId, postObject))
                } else if (postObject.postType == "image") {
                    // Only the image fragment gets this fragment as its listener, which routes
                    // image clicks to onImageCLicked.
                    courseFragments.add(
                        TypeTextImageFragment.newInstance(
                            courseId,
                            postObject,
                            this
                        )
                    )
                } else if (postObject.postType == "document") {
                    courseFragments.add(TypeTextDocFragment.newInstance(courseId, postObject))
                }
            }
        }

        logConsole("courseListFragemnts.size ${courseFragments.size}")

        // The courseFragments list itself is later changed in place, with notifyDataSetChanged
        // called after each change.
        val pagerAdapter = ChapterDetailAdapter(
            childFragmentManager,
            courseFragments,
            courseTags
        )

        requireView().findViewById<ViewPager>(R.id.pager_course_contents).adapter = pagerAdapter

        // currentPostInChapter is 1-based, so a saved value of "3" opens page index 2.
        requireView().findViewById<ViewPager>(R.id.pager_course_contents).setCurrentItem(details.currentPostInChapter.toInt() - 1, true)

        Log.e(TAG," : "+randomPosition)
        requireView().findViewById<ViewPager>(R.id.pager_course_contents)?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


                    // A zero offset means the scroll is resting exactly on a page.
                    if (positionOffset == 0f)
                        Log.e(TAG," Swpe  :")
                }

                // Inserts a congratulation page a few pages ahead and removes it again once passed
                override fun onPageSelected(position: Int) {

                    // Progress counts pages, not posts, so an inserted congratulation page also
                    // advances it; getRandomeNumber reads this value.
                    requireView().findViewById<ProgressDrawable>(R.id.progress_chapter_detail_toolbar)
                        .setProgress(position + 1)

                    Log.e("CheckInfo",courseFragments.size.toString()+position.toString())

                     complete = "0"


                    // With 10 pages, selecting index 9 marks the chapter complete, and any other
                    // page resets complete to "0".
                    if (courseFragments.size==position+1) {
                        Log.e("lastpostion",position.toString())
                        complete = "1"
                    }


                    // This block handles a backward move: the target is re-rolled, and any
                    // inserted congratulation page is taken out.
                    if (lastPosition > position) {
                        println("Left")

                        getRandomeNumber()
                        Log.e(TAG,"SELECTED  :"+position+" p ,  r "+randomPosition)

                        // The reader has already seen the page, so it is removed through the
                        // adapter and the pager steps back to the page before it.
                        if (isShow()) {

                            Log.e(TAG,"Remove when Show :"+position+"   "+position+"  'remove show  new size' "+ courseFragments.size)
                            setAdd(false)
                            setShow(false)

                            getRandomeNumber()

                            pagerAdapter.removeView(requireView().findViewById<ViewPager>(R.id.pager_course_contents), removePosition)
                            requireView().findViewById<ViewPager>(R.id.pager_course_contents).setCurrentItem(removePosition-1,true)

                        } else if (isAdd) {

                            // The page was inserted but never reached, so it is dropped straight
                            // from the list.
                            setAdd(false)
                            courseFragments.removeAt(removePosition)
                            pagerAdapter.notifyDataSetChanged()

                            Log.e(TAG,"RemoveWithout Show  :"+position+" p ,  r "+removePosition+"  'remove left  new size' "+ courseFragments.size)

                        }
                    }

                    // Must be updated after the backward check above, or every move would compare
                    // the page with itself.
                    lastPosition = position


                    // Insertion happens only while the chosen target lies inside the post count.
                    if(isValid) {

                        // The reader has moved one page past the congratulation page, so it is
                        // removed and the pager is put back on removePosition, which now holds the
                        // next post.
                        if (isShow() && (removePosition + 1) == (position)) {

                            setAdd(false)
                            setShow(false)

                            pagerAdapter.removeView(requireView().findViewById<ViewPager>(R.id.pager_course_contents), removePosition)

                            requireView().findViewById<ViewPager>(R.id.pager_course_contents).setCurrentItem(removePosition,true)

                            Log.e(TAG,"Remove  :"+position+"   "+removePosition+"  'remove right  new size' "+ courseFragments.size)

                            getRandomeNumber()

                        }else if (randomPosition - 1 == position && !isAdd()) {
                            // One page before the target, the congratulation page is inserted at
                            // the target. Example: randomPosition 7 and position 6 insert it at
                            // index 7, and removePosition becomes 7.
                            setAdd(true)
                            removePosition = randomPosition

                            courseFragments.add(randomPosition,congratulations_screen_one.newInstance(getPosition().toString() ))

                            pagerAdapter.notifyDataSetChanged()

                            Log.e(TAG,"add  Position + rand < size  : "+position + " = "+randomPosition+isAdd()+"  'Added  new size' "+ courseFragments.size)

                        }
                        else if (randomPosition == position && !isShow()) {
                            // Landing on the target marks the page as seen, which arms the removal
                            // branch for the next page to the right.
                            setShow(true)
                            Log.e(TAG, "showEd  "+isShow())
                        }
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_course_fragment, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The visibility of the assessment and certificate items is set on each menu preparation
        // from details, which starts as a placeholder until the chapter loads.
        if(details.isAssessmentTaken == "0") {
            menu.findItem(R.id.menu_assessment).isVisible = true
            menu.findItem(R.id.menu_get_certificate).isVisible = false
        }else{
            menu.findItem(R.id.menu_assessment).isVisible = true
            menu.findItem(R.id.menu_get_certificate).isVisible = false
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_about -> {
                // Starts SettingsActivity only while the fragment is attached to an activity.
                val intent = Intent(activity, SettingsActivity::class.java)
                activity?.let {
                    it.startActivity(intent)
                }
            }
            R.id.menu_help -> {
                logConsole("help menu clicked")
                UIRouter.showHelpFragment(activity, true)
            }
            R.id.menu_assessment -> {
                logConsole("Assessment menu clicked")
                UIRouter.showAssessmentFragment(activity, courseId, true)
            }
            R.id.menu_get_certificate -> {
                UIRouter.showGenerateCertificateFragment(activity, courseId, true)
            }

        }

        return false
    }



    /**
     * The save counts as successful only when the response field is the string "true". A null
     * response is ignored.
     */
    private val saveHistoryObserver = Observer<SaveHistoryResponse> { response ->
        if (response != null) {
            if (response.response == "true") {

                logConsole("User history Saved")

            } else {
                logConsole("History could not be saved " + response.response)
            }
        }
    }

    /**
     * Saves the current post with its 1-based position and the complete flag, then leaves the
     * result of the decision to the base class. Example: with a congratulation page at 7 and page
     * 9 showing, index 8 is used and "9" is saved.
     */
    override fun onBackPressed(): Boolean {
        if (requireView().findViewById<ViewPager>(R.id.pager_course_contents)
                .getChildCount() > 0) {

            // While a congratulation page sits at removePosition, the pages from there on are one
            // past their post; on that page the post just read counts.
            val index = requireView().findViewById<ViewPager>(R.id.pager_course_contents).getCurrentItem()
                .let { if (isAdd && it >= removePosition) it - 1 else it }
            // posts is indexed by pager position minus any inserted page, which assumes one page
            // per post.
            val post = posts[index]

            // The saved position is the post's index plus one, matching the 1-based
            // currentPostInChapter.
            viewModel.saveUserHistory(
                (index + 1).toString(),
                details.courseId,
                details.chapterId,
                post.postId,
                getString(R.string.add),
                complete
            )
                .observe(
                    this,
                    saveHistoryObserver
                )

                Log.e("RequestComplete",complete)
        }
        return super.onBackPressed()
    }

    /**
     * Null responses are skipped. Otherwise the posts, details, progress range and titles are
     * filled in before setupChapterPostStack builds the pager.
     */
    private val chapterObserver = Observer<ChapterResponse>{
            response->

        if(response!= null){

                logConsole("chapter data "+response)

                requireView().findViewById<ProgressBar>(R.id.DataLoadingProgressBar).visibility = View.GONE

                posts = response.chapterDetails.posts.toMutableList()

                details = response.chapterDetails

                requireView().findViewById<ProgressDrawable>(R.id.progress_chapter_detail_toolbar)
                    .setMax(response.chapterDetails.posts.size)
                    requireView().findViewById<ProgressDrawable>(R.id.progress_chapter_detail_toolbar)
                        .setProgress(response.chapterDetails.currentPostInChapter.toInt())
                    requireView().findViewById<TextView>(R.id.chapter_detail_toolbar_title).text = response.chapterDetails.courseTitle
                    requireView().findViewById<TextView>(R.id.chapter_detail_toolbar_desc).text = response.chapterDetails.chapterTitle


                    setupChapterPostStack(response.chapterDetails.courseId, posts)

            }

    }

    // Chooses the page index two or three pages past the current progress
    private fun getRandomeNumber(){

        // Example: progress 4 gives 2 or 3 plus 5, so randomPosition is 7 or 8. With 10 posts this
        // is valid, while with 7 posts 7 > 7 fails and isValid becomes false.
        randomPosition=  (2..3).random() + (requireView().findViewById<ProgressDrawable>(R.id.progress_chapter_detail_toolbar).progress+1)

        if(size > randomPosition ) {
            Log.e(TAG, "ArraySize  :"+size+" > "+randomPosition)
            isValid = true
        }
        else {
            isValid = false
        }

    }

    /**
     * Reached from TypeTextImageFragment; it saves the same history entry a back press would, and
     * the image click itself is not handled here.
     */
    override fun onImageCLicked() {
        if (requireView().findViewById<ViewPager>(R.id.pager_course_contents)
                .getChildCount() > 0) {

            // A congratulation page at removePosition shifts the later pages by one, as on back.
            val index = requireView().findViewById<ViewPager>(R.id.pager_course_contents).getCurrentItem()
                .let { if (isAdd && it >= removePosition) it - 1 else it }
            val post = posts[index]

            viewModel.saveUserHistory(
                (index + 1).toString(),
                details.courseId,
                details.chapterId,
                post.postId,
                getString(R.string.add),
                complete
            )
                .observe(
                    this,
                    saveHistoryObserver
                )

                Log.e("RequestComplete",complete)
        }
    }

    private fun getPosition(): Int {
        // The value from 1 to 3 is passed as a string to congratulations_screen_one.newInstance.
        return (1..3).random()
    }

    companion object {
        private val ARG_COURSE_ID = "ui.chapter.COurseId"
        private val ARG_CHAPTER_ID = "ui.chapter.ChapterId"

        /**
         * Stores both ids under the keys that onCreateView reads back.
         */
        fun newInstance(courseId: String, chapterId: String): ChapterDetailFragment {
            val fragment = ChapterDetailFragment()
            val args = Bundle(1)
            args.putString(ARG_COURSE_ID, courseId)
            args.putString(ARG_CHAPTER_ID, chapterId)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * These accessors expose the paging state; onPageSelected itself uses isAdd/setAdd and
     * isShow/setShow for the same fields.
     */
    fun getRandomPosition(): Int {
        return randomPosition
    }

    fun setRandomPosition(pos: Int) {
        randomPosition = pos
    }

    fun getRemovePosition(): Int {
        return removePosition
    }

    fun setRemovePosition(pos: Int) {
        removePosition = pos
    }

    fun isAdd(): Boolean {
        return isAdd
    }

    fun setAdd(value: Boolean) {
        isAdd = value
    }

    fun isShow(): Boolean {
        return isShow
    }

    fun setShow(value: Boolean) {
        isShow = value
    }

    fun getSize(): Int {
        return size
    }

    fun setSize(value: Int) {
        size = value
    }

    fun isValid(): Boolean {
        return isValid
    }

    fun setValid(value: Boolean) {
        isValid = value
    }

    fun getTAG(): String {
        return TAG
    }

    fun setTAG(value: String) {
        TAG = value
    }

    fun getLastPosition(): Int {
        return lastPosition
    }

    fun setLastPosition(value: Int) {
        lastPosition = value
    }
}
