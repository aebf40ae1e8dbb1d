/*
 * Row holder keeping the inflated binding and the listener for its clicks.
 */
package language

import androidx.recyclerview.widget.RecyclerView
import binding.LanguageItemBinding

class LanguageViewHolder(val binding: LanguageItemBinding, val languageSelectionListener: LanguageSelectionListener) : RecyclerView.ViewHolder(binding.root)
