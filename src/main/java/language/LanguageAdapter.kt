/*
 * Lists languages with their flags and acts as its own selection listener. A tapped row passes its
 * model back here, and the store receives the whole list together with the choice before the rows
 * are redrawn.
 */
package language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.language2.LanguageModel
import app.language2.LanguageStore
import app.ui.compose.bindClick
import binding.LanguageItemBinding
import java.util.Locale

class LanguageAdapter(val languageListManager: LanguageStore) : RecyclerView.Adapter<LanguageViewHolder>(), LanguageSelectionListener {
    override fun onLanguageSelected(model: LanguageModel) {
        // Rebinding all rows rereads each checkmark from its model's selected flag.
        languageListManager.saveLanguage(dataList, model)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val languageModel = dataList[position]
        // The click goes through the holder's listener, which is this adapter.
        holder.itemView.bindClick { holder.languageSelectionListener.onLanguageSelected(languageModel) }
        holder.binding.languageTextView.text = languageModel.language.name
        holder.binding.viewSelector.isChecked = languageModel.selected

        // Flag drawables are looked up by name from the language code
        val context = holder.itemView.context
        // getIdentifier gives 0 when no drawable has the name; code "EN" looks up ic_flag_en. A
        // missing flag clears the image, so a recycled row shows no stale one.
        val identifier = context.resources.getIdentifier(
                "ic_flag_${languageModel.language.code.lowercase(Locale.getDefault())}", "drawable", context.packageName
        )
        holder.binding.flagImageView.setImageDrawable(
                if (identifier != 0) ContextCompat.getDrawable(context, identifier) else null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    /**
     * Filled by callers; the adapter itself never adds or removes items.
     */
    val dataList = arrayListOf<LanguageModel>()
}
