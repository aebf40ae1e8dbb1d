/*
 * Row holder for one highlight that keeps the inflated binding and the action listener, and builds
 * a translations wrapper once from the row's context.
 */
package app.damage.highlights

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemHighlightBinding
import localization.TranslationsFactory
import lanvilia.TranslationsWrapper

internal class DamageViewHolder(
    val binding: ItemHighlightBinding,
    val listener: DamageActionsListener,
) : RecyclerView.ViewHolder(binding.root) {
    val translations: TranslationsWrapper = TranslationsFactory.create(itemView.context)
}
