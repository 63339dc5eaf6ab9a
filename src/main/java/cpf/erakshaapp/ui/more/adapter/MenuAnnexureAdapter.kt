/*
 * Shows annexure entries as expandable rows with a title, HTML content rendered through
 * Html.fromHtml, and an arrow button. The expanded flag lives on each AnnexureModel, so the open
 * or closed state survives view recycling. On bind, visibility and arrow are restored from that
 * flag, and a tap flips it through toggleLayoutExpand, which returns the new state for storing.
 */
package cpf.erakshaapp.ui.more.adapter

import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.more.Model.AnnexureModel
import cpf.erakshaapp.ui.more.utils.Functions

class MenuAnnexureAdapter(val items:ArrayList<AnnexureModel>, val context: FragmentActivity?) : RecyclerView.Adapter<ViewHolderAnnexure> ()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAnnexure {

        val view = LayoutInflater.from(context).inflate(R.layout.menu_annexure_list_item, parent,false)
        return ViewHolderAnnexure(view)

    }

    override fun onBindViewHolder(holder: ViewHolderAnnexure, position: Int) {

        holder.annexure_title?.text = items[position].title_head
        holder.annexure_content?.text = Html.fromHtml(items[position].content)

        Log.e("Check"," "+items[position].expanded)

        holder.bt_expand.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View)
            {
                // Flips the stored flag: a collapsed row (false) becomes true, which shows
                // lyt_expand and turns the arrow.
                val show = !items[position].expanded
                items[position].expanded = toggleLayoutExpand(show, view, holder.lyt_expand)
                Log.e("Check"," "+items[position].expanded)
            }
        })

        // Reapplied on every bind because a recycled holder may still carry another row's
        // visibility.
        if (items[position].expanded)
            holder.lyt_expand.visibility = View.VISIBLE
        else
            holder.lyt_expand.visibility = View.GONE

        // Brings the arrow in line with the stored state so it matches the section's visibility.
        Functions.toggleArrow(items[position].expanded, holder.bt_expand, false)

    }
    override fun getItemCount(): Int
    {
        return items.size
    }
}

// Turns the arrow and shows or hides the expandable section; returns the new expanded state
fun toggleLayoutExpand(show: Boolean, view: View, lyt_expand: View): Boolean {
    Functions.toggleArrow(show, view, false)
    lyt_expand.visibility = if (show) View.VISIBLE else View.GONE
    // Callers write this value back to the model, keeping the model and the view in step.
    return show
}
