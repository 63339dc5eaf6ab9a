package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

/**
 * One row per tip of a post. The list is read by reference, so the owner fills it before the
 * adapter is set or calls a notify method after changing it.
 */
class DidYouKnowListAdapter(
    private val tips: List<String>,
    private val listener: DidYouKnowListAdapterListener
) : RecyclerView.Adapter<DidYouKnowListAdapter.DidYouKnowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DidYouKnowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_did_you_know, parent, false)
        return DidYouKnowViewHolder(view)
    }

    override fun onBindViewHolder(holder: DidYouKnowViewHolder, position: Int) {
        // position indexes tips directly. Shrinking the list without a notify call can make this
        // throw.
        holder.tip.text = tips[position]
    }

    override fun getItemCount(): Int {
        return tips.size
    }

    /**
     * onItemClicked has an empty default body, so screens that ignore taps need not override it.
     */
    interface DidYouKnowListAdapterListener {
        fun onItemClicked(tip: String) {}
    }

    inner class DidYouKnowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Looked up once per holder and reused on every bind.
         */
        internal val tip: TextView = itemView.findViewById(R.id.txt_did_you_know_tip)

        init {
            // Set once per holder. The click reads the current position, not one captured at bind
            // time, because holders are reused.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the row is being removed; such taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClicked(tips[adapterPosition])
            }
        }
    }
}
