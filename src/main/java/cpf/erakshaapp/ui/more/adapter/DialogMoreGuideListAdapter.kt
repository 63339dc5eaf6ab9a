/*
 * Shows guide headings from a plain ArrayList, each prefixed with a bullet, and sends the tapped
 * entry's guide_id and heading to GuideListClick. The list is read directly, so changes to it
 * appear only after the adapter is notified.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.more.InterFace.GuideListClick
import cpf.erakshaapp.ui.more.Model.GuideListModel

class DialogMoreGuideListAdapter(val items:ArrayList<GuideListModel>, val context: FragmentActivity?, val click: GuideListClick) : RecyclerView.Adapter<ViewHolderGuideListDialog> ()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGuideListDialog {

        val view = LayoutInflater.from(context).inflate(R.layout.more_guide_list_item, parent,false)
        return ViewHolderGuideListDialog(view)

    }

    override fun onBindViewHolder(holder: ViewHolderGuideListDialog, position: Int) {

        // For example, a heading of "Setup" is displayed as "• Setup".
        holder.tv_guide_type.text = "• "+items[position].heading

        holder.tv_guide_type.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View?)
            {
                // Both the id and the heading go to the listener, so it can act on the guide and
                // label it without another lookup.
                click.click(items[position].guide_id, items[position].heading)
            }
        })
    }
    override fun getItemCount(): Int
    {
        return items.size
    }
}
