/*
 * Binds achievement entries from a LiveData-held AchievementsResponse to rows showing an image, a
 * title and an HTML-formatted message. Both the item count and each bind read items.value
 * directly, so the LiveData must hold a response before the RecyclerView first asks for its size.
 */
package cpf.erakshaapp.ui.more.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.ui.base.GlideApp
import cpf.erakshaapp.ui.more.Response.AchievementsResponse

class MoreAchievementsAdapter(val items: MutableLiveData<AchievementsResponse>, val context: FragmentActivity?):
    RecyclerView.Adapter<ViewHolderAchievements>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAchievements {
        val v = LayoutInflater.from(context).inflate(R.layout.more_achievements_list_item, parent, false)
        return ViewHolderAchievements(v)    }

    override fun onBindViewHolder(holder: ViewHolderAchievements, position: Int) {
        // The image is loaded through Glide only when an activity was supplied, because
        // GlideApp.with is given that activity.
        if (context != null) {
            GlideApp.with(context).load(items.value!!.response[position].Image)
                .into(holder.achievements_img_more)
        }
        holder.achievements_title?.text = items.value!!.response[position].title
        // Message is parsed as HTML, so tags in it become styled text.
        holder.achievements_content_more?.text = Html.fromHtml(items.value!!.response[position].Message)


    }

    override fun getItemCount(): Int {
        return items.value!!.response.size
    }
}
