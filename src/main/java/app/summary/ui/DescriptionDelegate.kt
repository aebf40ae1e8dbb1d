/*
 * Renders SummaryItem.CarDescription rows by inflating item_description and setting the item's
 * title directly on the row, without the applyTranslation step the other delegates use.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import checkout.SummaryItem
import com.brisavia.inspectionapp.R

class DescriptionDelegate : AdapterDelegate<Any>() {
    override fun isForViewType(
        items: Any,
        position: Int
    ): Boolean =
        (items as List<Any>)[position] is SummaryItem.CarDescription

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as DescriptionViewHolder
        items as List<Any>
        val carDescription = items[position] as SummaryItem.CarDescription
        // The root of item_description must itself be a TextView, because the whole item view is
        // cast to one; any other root type would throw here.
        val textView = holder.itemView as TextView
        textView.text = carDescription.title
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_description, parent, false)
        return DescriptionViewHolder(view)
    }
}
