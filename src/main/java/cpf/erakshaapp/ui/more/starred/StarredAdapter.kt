/*
 * Turns each starred item into a row showing its title and content. It reads the LiveData's
 * current value directly rather than observing it.
 */
package cpf.erakshaapp.ui.more.starred

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class StarredAdapter(
    val items: MutableLiveData<StarredResponse>,
    val context: FragmentActivity?
) : RecyclerView.Adapter<ViewHolderStarred>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderStarred {
        // Passing false lets RecyclerView attach the row itself.
        return ViewHolderStarred(LayoutInflater.from(context).inflate(R.layout.starred_list_item, parent, false))
    }

    /**
     * The force unwrap requires the LiveData value to be set before the adapter is attached, as
     * StarredActivity does.
     */
    override fun getItemCount() = items.value!!.response.data.size
    override fun onBindViewHolder(holder: ViewHolderStarred, position: Int) {
        holder.starred_title_more?.text = items.value!!.response.data[position].title
        holder.starred_content_more?.text = items.value!!.response.data[position].content
    }
}
