/*
 * Binds a list of nodal officers into rows of the dialog_nodal_officer_list layout for a
 * RecyclerView, one row per list entry. The list is fixed at construction and the row count
 * follows its size. Each bind writes fixed label text plus the officer's name, company and email
 * into the row.
 */
package cpf.erakshaapp.ui.more.nodalofficer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.nodalofficer.NodalOfficer

import kotlinx.android.synthetic.main.dialog_nodal_officer_list.view.*

class NodalOfficerDialogListAdapter(private val nodalOfficersList: List<NodalOfficer>) :
    RecyclerView.Adapter<NodalOfficerDialogListAdapter.NodalOfficerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodalOfficerViewHolder {
        return NodalOfficerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.dialog_nodal_officer_list,
                parent, false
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
         * Labels are rewritten on every bind because a recycled row keeps whatever its last bind
         * left. Phone number is not shown in this layout.
         */
        fun bind(nodalOfficer: NodalOfficer) {
            itemView.nodalNameKey.text = "Name"
            itemView.nodalCompany.text = "Email"
            itemView.nodalOrg.text = "Organisation"
            itemView.nodalNameValue.text = nodalOfficer.name
            itemView.nodalOrgValue.text = nodalOfficer.company
            itemView.nodalEmail.text = nodalOfficer.email
        }
    }
}
