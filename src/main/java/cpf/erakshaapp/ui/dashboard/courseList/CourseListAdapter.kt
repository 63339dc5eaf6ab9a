/*
 * Binds a fixed list of Lessons to rows inflated from item_course, one row per element.
 * onBindViewHolder fills each recycled CourseListViewHolder with course and chapter text, the
 * cover image, a favourite star and chapter progress. It then calls applyClickEvents to attach
 * fresh click handlers. Those handlers pass the bound position and lesson to the caller's
 * CourseListAdapterListener, which decides what tapping the star, the course or the chapter does.
 * The adapter keeps no state beyond the list and the listener.
 */
package cpf.erakshaapp.ui.dashboard.courseList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.dashboard.Lessons
import cpf.erakshaapp.ui.more.utils.ProgressDrawable
import cpf.erakshaapp.util.logConsole
import cpf.erakshaapp.util.ex.loadImage

class CourseListAdapter(private val listOfCourses: List<Lessons>, private val listener: CourseListAdapterListener) :
    RecyclerView.Adapter<CourseListAdapter.CourseListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return CourseListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseListViewHolder, position: Int) {

        val lesson = listOfCourses[position]

        //Setting texts of the item
        holder.courseTitle.text = lesson.courseTitle
        holder.titleChapter.text = lesson.currentChapterTitle
        // Takes its Context from the cover image view, so a layout without that view leaves the
        // chapter label null.
        holder.numberChapter.text = holder.courseImage?.context?.getString(R.string.chapter, lesson.currentChapterNumber)

        // Setting up isCourseFavourited
        val imageUrl = lesson.courseImage ?: ""

        logConsole("VALUE OF lesson.isCourseFavourited" + lesson.isCourseFavourited)

        // Only the exact string TRUE shows the filled star; null, lowercase true or any other
        // value shows the grey one.
        if (lesson.isCourseFavourited == "TRUE") {
            holder.favouriteIcon.setImageResource(R.drawable.ic_star)
            logConsole("inside true")
        } else {
            logConsole("inside false")
            holder.favouriteIcon.setImageResource(R.drawable.ic_star_grey_500_24dp)
        }
        holder.courseImage?.loadImage(imageUrl)
        // Max is set before progress, so the new progress is clamped against this row's total
        // rather than the previous row's.
        holder.chapterProgress.max = lesson.totalPostsInChapter.toInt()

        // An empty or null value shows no progress, not what a recycled row last showed; a
        // non-numeric string throws NumberFormatException.
        if (lesson.currentPostInChapter.isNullOrEmpty()) {
            holder.chapterProgress.progress = 0
        } else {
            holder.chapterProgress.progress = lesson.currentPostInChapter.toInt()
        }
        applyClickEvents(holder, position, lesson)
    }

    /**
     * Handlers are replaced on every bind, so a recycled row never keeps callbacks for an earlier
     * lesson; position is the value captured at bind time.
     */
    private fun applyClickEvents(holder: CourseListViewHolder, position: Int, lesson: Lessons) {

        holder.favouriteIcon.setOnClickListener {
            listener.onfavouriteCLicked(position, lesson)
        }

        holder.courseLayout.setOnClickListener {
            listener.onCourseClicked(position, lesson)
        }

        holder.chapterLayout.setOnClickListener {
            listener.onChapterClicked(position, lesson)
        }
    }


    override fun getItemCount(): Int {
        return listOfCourses.size
    }

    inner class CourseListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val courseTitle = itemView.findViewById(R.id.title_course) as TextView
        /**
         * The nullable cast lets a layout without course_Image still bind, skipping the image load
         * and the chapter label.
         */
        internal val courseImage = itemView.findViewById(R.id.course_Image) as ImageView?
        internal val titleChapter = itemView.findViewById(R.id.title_chapter) as TextView
        internal val numberChapter = itemView.findViewById(R.id.number_chapter) as TextView
        /**
         * Looked up as ProgressDrawable but used only through the ProgressBar API.
         */
        internal val chapterProgress: ProgressBar =
            itemView.findViewById(R.id.progress_chapter_dashboard) as ProgressDrawable
        internal val favouriteIcon = itemView.findViewById(R.id.icon_subscribed) as ImageView
        internal val courseLayout = itemView.findViewById(R.id.course_item_layout_course) as LinearLayout
        internal val chapterLayout = itemView.findViewById(R.id.course_item_layout_chapter) as LinearLayout
    }

    /**
     * One callback for each clickable area of a row: the star icon, the course block and the
     * chapter block.
     */
    interface CourseListAdapterListener {
        fun onfavouriteCLicked(adapterPosition: Int, lesson: Lessons)
        fun onCourseClicked(adapterPosition: Int, lesson: Lessons)
        fun onChapterClicked(adapterPosition: Int, lesson: Lessons)

    }
}
