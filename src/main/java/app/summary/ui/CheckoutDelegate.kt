/*
 * Renders a SummaryItem.CheckoutItem as a nested list: each CheckoutViewHolder owns its own
 * CheckoutButtonAdapter, built with the listener and translations given here, and each bind
 * refills that inner adapter from the item. The base AdapterDelegate here takes the position
 * before the items in isForViewType.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.summary.ui.delegate.AdapterDelegate
import app.summary.CheckoutButtonListener
import checkout.SummaryItem
import summarybinding.ItemSummarySubmitBinding
import lanvilia.TranslationsWrapper

class CheckoutDelegate(
    private val listener: CheckoutButtonListener,
    private val translationsWrapper: TranslationsWrapper
) : AdapterDelegate() {

    override fun isForViewType(
        position: Int,
        items: Any
    ): Boolean =
        (items as List<Any>)[position] is SummaryItem.CheckoutItem

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as CheckoutViewHolder
        items as List<Any>
        val checkoutItem = items[position] as SummaryItem.CheckoutItem

        // The inner adapter outlives a single bind, so its list is cleared before adding rather
        // than appended to; inspectionTypes is set before notifyDataSetChanged so the redrawn rows
        // see the new value.
        holder.adapter.apply {
            this.inspectionTypes = checkoutItem.inspectionTypes
            this.items.clear()
            this.items.addAll(checkoutItem.list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSummarySubmitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheckoutViewHolder(
            binding,
            listener,
            translationsWrapper
        )
    }
}
