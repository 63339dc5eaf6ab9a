/*
 * Holds the views of one question-and-answer row for MoreHathUthaoAdapter, looked up once when the
 * holder is created. All are nullable, so a missing id yields null rather than an error.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R

class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val tv_hu_question: TextView? = view.findViewById(R.id.tv_hu_question)
    val tv_hu_ans: TextView? = view.findViewById(R.id.tv_hu_ans)
    val tv_hu_status: TextView? = view.findViewById(R.id.tv_hu_status)
    val tv_hu_time: TextView? = view.findViewById(R.id.tv_hu_time)
    val ll_click_h_u: LinearLayout? = view.findViewById(R.id.ll_click_h_u)
}
