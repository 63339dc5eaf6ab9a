/*
 * Caches the views of one expandable annexure row: a title, body text, a toggle button and the
 * layout it expands.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R

class ViewHolderAnnexure(view: View):RecyclerView.ViewHolder(view) {
    val annexure_title: TextView? = view.findViewById(R.id.annexure_title)
    /**
     * These two are typed non-null, so inflating a layout without either id fails when the holder
     * is built.
     */
    val lyt_expand: LinearLayout = view.findViewById(R.id.lyt_expand)
    val bt_expand: ImageButton = view.findViewById(R.id.bt_expand)
    val annexure_content: TextView? = view.findViewById(R.id.annexure_content)
}
