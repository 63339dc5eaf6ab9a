/*
 * Caches one starred row's views so StarredAdapter can fill them on each bind.
 */
package cpf.erakshaapp.ui.more.starred

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderStarred(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Declared nullable, so the adapter writes through safe calls.
     */
    val starred_title_more: TextView? = view.findViewById(R.id.starred_title_more)
    val mFavImg: ImageView? = view.findViewById(R.id.mFavImg)
    val starred_content_more: TextView? =  view.findViewById(R.id.starred_content_more)
}
