/*
 * Shows organisation details, one row each, with the organisation name and its links listed one
 * per line. Both each contact's nested list and the fragment's header use it; in the header,
 * isHeader makes every row bold.
 */
package cpf.erakshaapp.ui.more.contactus

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.contactus.OrgDetail

import kotlinx.android.synthetic.main.item_org_details.view.*

class OrgDetailsAdapter(private val orgDetails: List<OrgDetail>, private val isHeader: Boolean = false) :
    RecyclerView.Adapter<OrgDetailsAdapter.OrgDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_org_details, parent, false)
        return OrgDetailViewHolder(view)
    }

    override fun getItemCount() = orgDetails.size

    override fun onBindViewHolder(holder: OrgDetailViewHolder, position: Int) {
        holder.bind(orgDetails[position])
    }

    inner class OrgDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(orgDetail: OrgDetail) {
            itemView.orgName.text = orgDetail.organization
            // The links are joined with newlines, so [a, b] gives two lines and an empty list
            // gives empty text.
            itemView.orgLinks.text = orgDetail.link.joinToString("\n")

            // The typeface is never reset, but that is fine because isHeader is fixed for each
            // adapter, so its holders never switch modes.
            if (isHeader) {
                itemView.orgName.setTypeface(itemView.orgName.typeface, Typeface.BOLD)
                itemView.orgLinks.setTypeface(itemView.orgLinks.typeface, Typeface.BOLD)
            }
        }

    }
}
