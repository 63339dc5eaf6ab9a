/*
 * Lists contact entries, one row each. Each row shows the entry's name and gets its own nested
 * OrgDetailsAdapter over that entry's organisation details, so one row can show several
 * organisations.
 */
package cpf.erakshaapp.ui.more.contactus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.contactus.ContactUsItem

import kotlinx.android.synthetic.main.item_contact_us.view.*

class ContactUsAdapter(private val contactUsItems: List<ContactUsItem>) :
    RecyclerView.Adapter<ContactUsAdapter.ContactUsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactUsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_us, parent, false)
        return ContactUsViewHolder(view)
    }

    // The row count is the size of the list, so an empty list shows no rows.
    override fun getItemCount() = contactUsItems.size

    // Rows are read by index straight from the list given to the constructor.
    override fun onBindViewHolder(holder: ContactUsViewHolder, position: Int) {
        holder.bind(contactUsItems[position])
    }

    inner class ContactUsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(contactUs: ContactUsItem) {
            itemView.contactName.text = contactUs.name

            // A new nested adapter is made on every bind, so a recycled row never keeps the
            // previous entry's organisations.
            val adapter = OrgDetailsAdapter(contactUs.orgDetails)
            itemView.orgDetailsRV.adapter = adapter
        }
    }
}
