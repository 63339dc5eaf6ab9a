package cpf.erakshaapp.ui.course

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.chapter.Chapter
import cpf.erakshaapp.ui.more.utils.ProgressDrawable
import cpf.erakshaapp.util.logConsole

/**
 * Shows the chapter list for one course. The list is read by reference, so the owner must call a
 * notify method after changing it.
 */
class ChapterListAdapter(
    private val listOfChapters: List<Chapter>,
    private val listener: ChapterListAdapterListener
) : RecyclerView.Adapter<ChapterListAdapter.ChapterListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterListViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter_list, parent, false)
        return ChapterListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChapterListViewHolder, position: Int) {
        val chapter = listOfChapters[position]

        holder.chapterNumber.text = chapter.chapterNumber
        holder.chapterName.text = chapter.chapterName

        if (chapter.savedStatus == "FALSE") {
            logConsole("inside false")

        } else {
            logConsole("inside true")

        }

        // An empty current post hides the progress bar. Any other value must parse as an integer
        // or parseInt throws. Zero or negative also hides it. Both branches set the bar and the
        // divider, as a recycled row keeps what its previous chapter set.
        if (chapter.currentPostInChapter == "" || Integer.parseInt(chapter.currentPostInChapter) <= 0) {
            holder.chapterProgressBar.visibility = View.GONE
            holder.divider.visibility = View.VISIBLE
        } else {
            // Max is the chapter's total posts. For example, 3 of 10 posts fills the bar to 30
            // percent.
            holder.chapterProgressBar.max = Integer.parseInt(chapter.totalPostsInChapter)
            holder.chapterProgressBar.progress = Integer.parseInt(chapter.currentPostInChapter)
            holder.chapterProgressBar.visibility = View.VISIBLE
            holder.divider.visibility = View.GONE //since progress is visible, remove divider
        }
    }

    override fun getItemCount(): Int {
        return listOfChapters.size
    }

    interface ChapterListAdapterListener {
        fun onRowClicked(adapterPosition: Int, chapter: Chapter)
    }

    inner class ChapterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal val chapterNumber: TextView =
            itemView.findViewById(R.id.label_course_chapter_number)
        internal val chapterName: TextView = itemView.findViewById(R.id.label_course_chapter_name)
        internal val chapterMore: AppCompatImageButton = itemView.findViewById(R.id.btn_chapter_more)
        internal val chapterProgressBar: ProgressBar =
            itemView.findViewById<ProgressDrawable>(R.id.chapter_progress)
        internal val divider = itemView.findViewById(R.id.divider) as View

        init {
            itemView.setOnClickListener(this) // use this as a listener
        }

        override fun onClick(view: View) {
            // adapterPosition can be NO_POSITION while the item is being removed or changed; such
            // a tap is ignored, as indexing the list with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener.onRowClicked(adapterPosition, listOfChapters[adapterPosition])
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
}
