/*
 * Caches a row's title text, image and content text views by id at construction; a missing id
 * throws because each property is non-null.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderNewsFeeds(view: View) : RecyclerView.ViewHolder(view) {
     val news_title_more: TextView =view.findViewById(R.id.news_title_more)
     val news_img_more: ImageView =view.findViewById(R.id.news_img_more)
     val news_content_more: TextView =view.findViewById(R.id.news_content_more)
}
