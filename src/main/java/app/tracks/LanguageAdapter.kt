package app.tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.example.universaltvremote.R
import listeners.OnLanguageSelectedListener

/**
 * The language picker's list. Each row shows a flag, a name and whether it is the selected one;
 * a tap tells the listener the language's key (e.g. "English").
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(ViewIds.languageFlag)
        val name: TextView = view.findViewById(ViewIds.languageName)
        val selected: RadioButton = view.findViewById(ViewIds.languageSelected)
    }

    private var keys: List<String> = emptyList()
    private var selection: Map<String, Int> = emptyMap()
    private var labels: List<List<Any>> = emptyList()
    private var listener: OnLanguageSelectedListener? = null

    fun setOnLanguageSelected(listener: OnLanguageSelectedListener) {
        this.listener = listener
    }

    /** languages: key to 1 when selected, else 0; labels: [flag drawable, shown name] in the same order. */
    fun submit(languages: Map<String, Int>, labels: List<List<Any>>) {
        keys = languages.keys.toList()
        selection = languages.toMap()
        this.labels = labels
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false))

    override fun getItemCount() = keys.size

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val key = keys[position]
        labels.getOrNull(position)?.let {
            holder.flag.setImageResource(it[0] as Int)
            holder.name.text = it[1].toString()
        }
        holder.selected.isChecked = selection[key] == 1
        holder.itemView.setOnClickListener { listener?.onLanguageSelected(key) }
    }
}
