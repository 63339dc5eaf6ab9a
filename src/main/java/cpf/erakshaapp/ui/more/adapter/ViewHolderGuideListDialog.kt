/*
 * Matches the guide list holder: it caches one text view, found by the same id, once at
 * construction.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderGuideListDialog(view: View) : RecyclerView.ViewHolder(view) {
     val tv_guide_type: TextView = view.findViewById(R.id.tv_guide_type)

}
