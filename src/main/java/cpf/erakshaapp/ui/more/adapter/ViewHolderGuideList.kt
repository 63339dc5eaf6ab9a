/*
 * Caches a row's single text view, looked up by id once when the holder is built.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderGuideList(view: View) : RecyclerView.ViewHolder(view) {
     val tv_guide_type: TextView = view.findViewById(R.id.tv_guide_type)

}
