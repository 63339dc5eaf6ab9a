/*
 * Caches one row's image view and three text views, each looked up by id only once, when the
 * holder is built.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderAssesmentData(view: View) : RecyclerView.ViewHolder(view) {
     /**
      * If the id is missing, this non-null property throws when the holder is constructed.
      */
     val img_a_item_imag: ImageView = view.findViewById(R.id.img_a_item_imag)
     val tv_a_item_title: TextView = view.findViewById(R.id.tv_a_item_title)
     val tv_a_item_duration: TextView = view.findViewById(R.id.tv_a_item_duration)
     val tv_a_item_click: TextView = view.findViewById(R.id.tv_a_item_click)

}
