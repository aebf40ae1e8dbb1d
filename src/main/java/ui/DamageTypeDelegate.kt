/*
 * Draws DamageType rows as FlowManagerSelectionItemView cells inflated from a layout resource. On
 * bind it hides the status view and sends clicks to onDamageTypeClick with the bound item. It then
 * shows either the title alone or the title plus a summary of the selected tags, formatted through
 * the holder's translator.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import damage.DamageScreenState
import app.damages.TranslationsHolder
import app.adapter.delegate.AdapterDelegate

class DamageTypeDelegate(
    val clickListener: DamageItemClickListener,
    val tagsFormatter: TranslationsHolder
) : AdapterDelegate<List<DamageScreenState>>() {
    override fun isForViewType(position: Int, items: List<DamageScreenState>): Boolean {
        return items[position] is DamageScreenState.DamageType
    }

    override fun onBindViewHolder(
        items: List<DamageScreenState>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as DamageTypeViewHolder
        val damage = items[position] as DamageScreenState.DamageType
        (viewHolder.itemView as FlowManagerSelectionItemView).apply {
            // The click listener is reset on every bind, so a recycled cell reports the item it
            // now shows rather than an earlier one.
            setOnItemClickListener { viewHolder.clickListener.onDamageTypeClick(damage) }
            binding.statusView.visibility = View.GONE
            if (damage.selectedTags.isEmpty()) {
                setTitle(damage.title)
            } else {
                setHeaderAndTitle(
                    damage.title,
                    damage.selectedTags.map { tag -> tag.translationKey }.joinToString { viewHolder.tagsFormatter(it) }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_damage_type_pi, parent, false)
        return DamageTypeViewHolder(view, clickListener, tagsFormatter)
    }
}
