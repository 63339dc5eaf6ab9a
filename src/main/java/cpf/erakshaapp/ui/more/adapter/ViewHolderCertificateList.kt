/*
 * Caches the same four views, with the same ids, as the assessment holder, all looked up once when
 * the holder is built.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderCertificateList(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * A missing id throws at construction because each property is non-null.
     */
    val img_a_item_imag: ImageView = view.findViewById(R.id.img_a_item_imag)
     val tv_a_item_title: TextView = view.findViewById(R.id.tv_a_item_title)
    val tv_a_item_duration: TextView = view.findViewById(R.id.tv_a_item_duration)
     val tv_a_item_click: TextView = view.findViewById(R.id.tv_a_item_click)

}
