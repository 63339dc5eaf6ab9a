/*
 * Binds news items from a LiveData-held NewsFeedsResponse to rows with a title, an optional image
 * and HTML content. When an item's image string is empty, the image view is hidden. Otherwise it
 * is shown and filled through Glide if an activity was given.
 */
package cpf.erakshaapp.ui.more.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.GlideApp
import cpf.erakshaapp.ui.more.Response.NewsFeedsResponse

class MoreNewsFeedsAdapter(val items: MutableLiveData<NewsFeedsResponse>, val context: FragmentActivity?):
    RecyclerView.Adapter<ViewHolderNewsFeeds>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNewsFeeds {
        val v = LayoutInflater.from(context).inflate(R.layout.more_news_feeds_list_item, parent, false)
        return ViewHolderNewsFeeds(v)    }

    override fun onBindViewHolder(holder: ViewHolderNewsFeeds, position: Int) {
        holder.news_title_more.text = items.value!!.response[position].title
        // Visibility is set in both branches because rows are recycled. A row that once hid its
        // image must be shown again when it is bound to an item that has one.
        if(!items.value!!.response[position].image.equals("")){
            holder.news_img_more.visibility = View.VISIBLE
            if (context != null) {
                GlideApp.with(context).load(items.value!!.response[position].image)
                    .into(holder.news_img_more)
            }        }
        else{
            holder.news_img_more.visibility = View.GONE
        }
        // content is asserted non-null before it is parsed from HTML into styled text.
        holder.news_content_more.text = Html.fromHtml(items.value!!.response[position].content!!)


    }

    override fun getItemCount(): Int {
        return items.value!!.response.size
    }
}
