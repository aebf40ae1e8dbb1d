/*
 * Owns one CheckoutButtonAdapter per checkout row, created with the listener and translations,
 * attached to recyclerViewCheckout in init, and refilled by CheckoutDelegate on each bind.
 */
package app.summary.ui

import androidx.recyclerview.widget.RecyclerView
import app.summary.CheckoutButtonAdapter
import app.summary.CheckoutButtonListener
import summarybinding.ItemSummarySubmitBinding
import lanvilia.TranslationsWrapper

internal class CheckoutViewHolder(
    binding: ItemSummarySubmitBinding,
    listener: CheckoutButtonListener,
    translationsWrapper: TranslationsWrapper
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: CheckoutButtonAdapter =
        CheckoutButtonAdapter(listener, translationsWrapper)

    init {
        binding.recyclerViewCheckout.adapter = adapter
    }
}
