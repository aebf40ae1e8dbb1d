/*
 * Holds one summary row's binding with the click listener and translations its click handlers use.
 */
package app.summary

import androidx.recyclerview.widget.RecyclerView
import app.summary.databinding.SummaryItemBinding
import lanvilia.TranslationsWrapper

class SummaryViewHolder(
  val binding: SummaryItemBinding,
  val listener: CheckoutButtonListener,
  val translationsWrapper: TranslationsWrapper
) : RecyclerView.ViewHolder(binding.root)
