/*
 * Puts a fixed list of languages into a RecyclerView, one text row per entry, and reports taps to
 * a listener. onBindViewHolder writes the language name into the row's TextView. It then attaches
 * a click handler that carries that row's position and item, so the host learns which language was
 * picked.
 */
package cpf.erakshaapp.ui.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cpf.erakshaapp.R
import cpf.erakshaapp.data.local.language.Language

class LanguageAdapter(private val selectedLang: Int, private val listOfLanguage: List<Language>, private val listener: HorizontalListListener) : RecyclerView.Adapter<LanguageAdapter.HorizontalViewHolder>() {

    inner class HorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtLanguage: TextView = itemView.findViewById(R.id.tv_language)

    }

    /**
     * The host implements this to receive the tapped row's position and Language.
     */
    interface HorizontalListListener {
        fun onRowClicked(position: Int, language : Language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_language_list, parent, false)
        return HorizontalViewHolder(view)
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        val language: Language = listOfLanguage[position]
        holder.txtLanguage.text = language.lang

        applyClickEvents(holder, position, language)
    }

    override fun getItemCount(): Int {
        return listOfLanguage.size
    }

    /**
     * The handler is reattached on every bind, so a recycled row always reports the position and
     * language it was most recently bound to.
     */
    private fun applyClickEvents(holder: HorizontalViewHolder, position: Int, language: Language) {
        holder.txtLanguage.setOnClickListener(View.OnClickListener {
            listener.onRowClicked(position, language)
        })
    }

}
