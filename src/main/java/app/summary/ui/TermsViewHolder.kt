/*
 * Holds the terms row binding whose checkbox and text view TermsDelegate binds.
 */
package app.summary.ui

import androidx.recyclerview.widget.RecyclerView
import summarybinding.ItemSummaryTermsBinding as YesNoWithEditTextBinding

class TermsViewHolder(
    val binding: YesNoWithEditTextBinding
) : RecyclerView.ViewHolder(binding.root)
