/*
 * Shows question-and-answer entries from a LiveData-held HathUthaoResponse, each with a status
 * label and its cd value. Taps on a row go to the hathUthaoClick callback with that entry's
 * question and answer. The item count and every bind read items.value, so it must be non-null
 * while the adapter is attached.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.more.InterFace.hathUthaoClick
import cpf.erakshaapp.ui.more.Response.HathUthaoResponse

class MoreHathUthaoAdapter(val items: MutableLiveData<HathUthaoResponse>, val context: FragmentActivity?, val click: hathUthaoClick):
    RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.more_hathuthao_list_item, parent, false)
        return ViewHolder(v)    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row views are nullable lookups, and the ?. operator skips setting any view that is
        // missing from the inflated layout.
        holder.tv_hu_question?.text = items.value!!.response[position].question
        holder.tv_hu_ans?.text = items.value!!.response[position].answer
        // Status "1" maps to "Open,Pending" and "2" to "Closed". Any other value clears the
        // status text.
        if (items.value!!.response[position].status=="1"){
            holder.tv_hu_status?.text = "Open,Pending"
        }
        else{
            if (items.value!!.response[position].status=="2"){
                holder.tv_hu_status?.text = "Closed"
            }
            else holder.tv_hu_status?.text = ""

        }
        holder.tv_hu_time?.text = items.value!!.response[position].cd
        // Clicks are taken on the ll_click_h_u container rather than on the single text views
        // inside it.
        holder.ll_click_h_u?.setOnClickListener {
            click.click(items.value!!.response[position].question,items.value!!.response[position].answer)
        }
    }

    override fun getItemCount(): Int {
        return items.value!!.response.size
    }
}
