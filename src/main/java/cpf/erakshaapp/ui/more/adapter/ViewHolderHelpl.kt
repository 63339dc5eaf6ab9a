/*
 * Caches a row's two text views, its linear layout and its image button, all found by id once when
 * the holder is created.
 */
package cpf.erakshaapp.ui.more.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cpf.erakshaapp.R

class ViewHolderHelpl(view: View) : RecyclerView.ViewHolder(view) {
     val help_question: TextView = view.findViewById(R.id.help_question)
     val lyt_expand: LinearLayout = view.findViewById(R.id.lyt_expand)
     val bt_expand: ImageButton = view.findViewById(R.id.bt_expand)
     val help_ans: TextView = view.findViewById(R.id.help_ans)

}
