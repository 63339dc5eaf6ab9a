/*
 * Adapts a fixed list of nodal officers to item_nodal_officer_entry rows for the main table, one
 * row per entry, with the count taken from the list size. Each bind copies name, company, phone
 * number and email straight into the four cells that the fragment's header labels.
 */
package cpf.erakshaapp.ui.more.nodalofficer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficer

import kotlinx.android.synthetic.main.item_nodal_officer_entry.view.*

class NodalOfficerListAdapter(private val nodalOfficersList: List<NodalOfficer>) :
    RecyclerView.Adapter<NodalOfficerListAdapter.NodalOfficerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodalOfficerViewHolder {
        return NodalOfficerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_nodal_officer_entry, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return nodalOfficersList.size
    }

    override fun onBindViewHolder(holder: NodalOfficerViewHolder, position: Int) {
        holder.bind(nodalOfficersList[position])
    }

    inner class NodalOfficerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * No labels are set here; the same layout, used as the header, supplies the column titles
         * above these values.
         */
        fun bind(nodalOfficer: NodalOfficer) {
            itemView.nodalName.text = nodalOfficer.name
            itemView.nodalCompany.text = nodalOfficer.company
            itemView.nodalPhone.text = nodalOfficer.phoneNumber
            itemView.nodalEmail.text = nodalOfficer.email
        }
    }
}
