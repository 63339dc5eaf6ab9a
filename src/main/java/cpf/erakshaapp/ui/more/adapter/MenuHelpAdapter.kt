/*
 * Shows help entries as questions whose HTML answers can be expanded or collapsed. The open or
 * closed state is kept in each HelpModel's expanded flag in the shared items list, not in the row
 * view. Each bind reapplies that state, so recycled rows show the right one.
 */
package cpf.erakshaapp.ui.more.adapter

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.more.Model.HelpModel
import cpf.erakshaapp.ui.more.utils.Functions

class MenuHelpAdapter(val items: ArrayList<HelpModel>, val context: Context?):
    RecyclerView.Adapter<ViewHolderHelpl>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelpl {
        val v = LayoutInflater.from(context).inflate(R.layout.menu_help_list_item, parent, false)
        return ViewHolderHelpl(v)
    }

    override fun onBindViewHolder(holder: ViewHolderHelpl, position: Int) {
        holder.help_question.text = items.get(position).question
        // The answer is parsed as HTML, so markup in it renders as styled text instead of raw
        // tags.
        holder.help_ans.text = Html.fromHtml(items.get(position).answer)


        Log.e("Check"," "+items.get(position).expanded)
        holder.bt_expand.setOnClickListener {
            // The new state is the inverse of the stored flag, and the value returned by
            // toggleLayoutExpand is what is saved back to the model.
            val show:Boolean = !items.get(position).expanded
            items.get(position).expanded=
                toggleLayoutExpand(show, it, holder.lyt_expand)
            Log.e("Check"," "+items.get(position).expanded)
        }

        // Both branches set visibility because holders are reused; otherwise a row could keep
        // another entry's expanded look.
        if (items.get(position).expanded){
            holder.lyt_expand.visibility = View.VISIBLE
        } else {
            holder.lyt_expand.visibility = View.GONE
        }
        Functions.toggleArrow(items.get(position).expanded, holder.bt_expand, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
