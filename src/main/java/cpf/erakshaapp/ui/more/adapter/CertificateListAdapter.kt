/*
 * Lists certificates from a CertificateListResponse held in LiveData, reading items.value on each
 * bind and count. Rows show course_name and date and load thumbimage through Glide when a context
 * is present. The row's button passes that entry's certificate value to CertificatesClick.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.GlideApp
import cpf.erakshaapp.ui.base.GlideRequests
import cpf.erakshaapp.ui.more.InterFace.CertificatesClick
import cpf.erakshaapp.ui.more.Response.CertificateListResponse

class CertificateListAdapter(val items:MutableLiveData<CertificateListResponse>, val context: FragmentActivity?, val click: CertificatesClick) : RecyclerView.Adapter<ViewHolderCertificateList> ()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCertificateList {

        val view = LayoutInflater.from(context).inflate(R.layout.certificates_data_list_item, parent,false)
        return ViewHolderCertificateList(view)

    }

    override fun onBindViewHolder(holder: ViewHolderCertificateList, position: Int) {

        holder.tv_a_item_title.text = items.value!!.response[position].course_name
        holder.tv_a_item_duration.text = items.value!!.response[position].date

        holder.tv_a_item_click.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View?)
            {
                // The certificate field is handed over as is; the click handler decides what to do
                // with it.
                click.click(items.value!!.response[position].certificate)
            }
        })

        // A null context skips image loading entirely, leaving the thumbnail view unchanged.
        val glideRequests: GlideRequests? = context?.let { GlideApp.with(it) }

        glideRequests?.load(items.value!!.response[position].thumbimage)
            ?.into(holder.img_a_item_imag)
    }
    override fun getItemCount(): Int
    {
        // Throws if items.value is still null, so the response must be posted before the list is
        // drawn.
        return items.value!!.response.size
    }
}
