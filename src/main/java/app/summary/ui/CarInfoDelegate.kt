/*
 * Renders SummaryItem.CarInfoItem rows as a label and value pair: isForViewType matches the item
 * type, onCreateViewHolder inflates the info binding into a CarInfoViewHolder, and
 * onBindViewHolder passes the title key and the value to applyTranslation on the two text views.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import checkout.SummaryItem
import summarybinding.ItemCarSummaryInfoBinding

class CarInfoDelegate : AdapterDelegate<Any>() {

    override fun isForViewType(
        items: Any,
        position: Int
    ): Boolean =
        (items as List<Any>)[position] is SummaryItem.CarInfoItem

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as CarInfoViewHolder
        items as List<Any>
        val carInfoItem = items[position] as SummaryItem.CarInfoItem

        holder.binding.apply {
            textViewHeader.apply {
                applyTranslation(carInfoItem.titleTK, null)
            }

            textViewValue.apply {
                // A null value becomes an empty string, so applyTranslation always gets a String
                // here and never null.
                applyTranslation(carInfoItem.value.orEmpty(), null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCarSummaryInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarInfoViewHolder(binding)
    }
}
