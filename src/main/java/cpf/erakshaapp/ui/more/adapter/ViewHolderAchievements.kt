/*
 * Caches the image, title and message views of one achievement row for MoreAchievementsAdapter.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R

class ViewHolderAchievements(view: View):RecyclerView.ViewHolder(view) {
    /**
     * The image view is typed non-null, while the two text views are nullable and are reached with
     * ?. in the adapter.
     */
    val achievements_img_more: ImageView = view.findViewById(R.id.achievements_img_more)
    val achievements_content_more:TextView? = view.findViewById(R.id.achievements_content_more)
    val achievements_title:TextView? = view.findViewById(R.id.achievements_title)
}
