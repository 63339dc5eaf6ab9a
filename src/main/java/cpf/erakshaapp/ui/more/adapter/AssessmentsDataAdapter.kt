/*
 * Shows the course_detail list of an AssessmentsDataResponse held in LiveData as RecyclerView
 * rows, reading items.value again on every bind and count. Each row shows title, total_time and
 * exam_status, and loads the image with Glide when a context exists. A tap on the status text
 * reports the course_id to AssessmentsDataClick, but only when the status reads Take Assessment.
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
import cpf.erakshaapp.ui.more.InterFace.AssessmentsDataClick
import cpf.erakshaapp.ui.more.Response.AssessmentsDataResponse

class AssessmentsDataAdapter(val items:MutableLiveData<AssessmentsDataResponse>, val context: FragmentActivity?, val click:AssessmentsDataClick) : RecyclerView.Adapter<ViewHolderAssesmentData> ()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAssesmentData {

        val view = LayoutInflater.from(context).inflate(R.layout.assessments_data_list_item, parent,false)
        return ViewHolderAssesmentData(view)

    }

    override fun onBindViewHolder(holder: ViewHolderAssesmentData, position: Int) {

        // items.value must be set before the adapter is attached, since each !! throws on null.
        holder.tv_a_item_title.text = items.value!!.response.course_detail[position].title
        holder.tv_a_item_duration.text = items.value!!.response.course_detail[position].total_time
        holder.tv_a_item_click.text = items.value!!.response.course_detail[position].exam_status

        holder.tv_a_item_click.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View?)
            {
                // The match ignores case, so "take assessment" also triggers; any other status
                // leaves the tap without effect.
                if (items.value!!.response.course_detail[position].exam_status.equals("Take Assessment", true))
                {
                    click.click(items.value!!.response.course_detail[position].course_id)
                }
            }
        })

        // With a null context no Glide request is made and the image view is left unchanged.
        val glideRequests: GlideRequests? = context?.let { GlideApp.with(it) }

        glideRequests?.load(items.value!!.response.course_detail[position].image)
            ?.into(holder.img_a_item_imag)
    }
    override fun getItemCount(): Int
    {
        // The count comes from the live value, so a new response must be followed by a notify call
        // for the row count to match.
        return items.value!!.response.course_detail.size
    }
}
