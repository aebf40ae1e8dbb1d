/*
 * Recycler row holder exposing its binding and the listener that the damage click handlers call.
 */
package app.damage.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.DamagesBinding
import lanvilia.TranslationsWrapper
import translationutils.provideTranslations

class DamageViewHolder(
    val binding: DamagesBinding, val listener: DamageActionListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved once, at construction, from the row view's context.
     */
    val translations: TranslationsWrapper = binding.root.context.provideTranslations()
}
