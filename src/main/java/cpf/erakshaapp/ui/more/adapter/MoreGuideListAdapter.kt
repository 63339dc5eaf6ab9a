/*
 * Lists guide headings and hands taps back through the GuideListClick callback. Each tap passes
 * the tapped entry's guide_id and heading, so the adapter itself holds no selection state.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.more.InterFace.GuideListClick
import cpf.erakshaapp.ui.more.Model.GuideListModel

class MoreGuideListAdapter(val items: ArrayList<GuideListModel>,val context: FragmentActivity?, val click:GuideListClick):
    RecyclerView.Adapter<ViewHolderGuideList>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGuideList {
        val v = LayoutInflater.from(context).inflate(R.layout.more_guide_list_item, parent, false)
        return ViewHolderGuideList(v)
    }

    override fun onBindViewHolder(holder: ViewHolderGuideList, position: Int) {
        holder.tv_guide_type.text = items.get(position).heading
        // The listener is attached to the heading text view only, so taps elsewhere in the row do
        // not reach the callback.
        holder.tv_guide_type.setOnClickListener {
            click.click(items.get(position).guide_id,items.get(position).heading)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
