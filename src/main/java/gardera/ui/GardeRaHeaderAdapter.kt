/*
 * Supplies a static header row for the selection list: it claims positions holding
 * SelectionItem.Placeholder and inflates the item_paint_thickness_header layout for them.
 */
package gardera.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.brisavia.inspectionapp.R
import gardera.selection.SelectionItem

internal class GardeRaHeaderAdapter : AdapterDelegate<List<SelectionItem>>() {
    override fun isForViewType(items: List<SelectionItem>, position: Int): Boolean {
        return items[position] is SelectionItem.Placeholder
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_paint_thickness_header, parent, false)
        return GardeRaHeaderViewHolder(item)
    }

    /**
     * Binding does nothing, since the header shows no per-item data; items, position and payloads
     * are ignored.
     */
    override fun onBindViewHolder(
        items: List<SelectionItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
    }

    class GardeRaHeaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
}
