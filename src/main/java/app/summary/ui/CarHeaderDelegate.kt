/*
 * Renders SummaryItem.CarHeader rows in a delegate-based list adapter: isForViewType selects this
 * delegate when the item at a position is a CarHeader, onCreateViewHolder inflates the header
 * binding into a CarHeaderViewHolder, and onBindViewHolder passes the header's titleTK to
 * applyTranslation on its text view.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import checkout.SummaryItem
import summarybinding.ItemCarSummaryHeaderBinding

class CarHeaderDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(
        items: Any,
        position: Int
    ): Boolean =
        (items as List<Any>)[position] is SummaryItem.CarHeader

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as CarHeaderViewHolder
        items as List<Any>
        // These casts hold only when isForViewType has already accepted this position.
        val carHeader = items[position] as SummaryItem.CarHeader

        holder.binding.textView.apply {
            applyTranslation(carHeader.titleTK, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCarSummaryHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarHeaderViewHolder(binding)
    }
}
