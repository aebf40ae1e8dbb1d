/*
 * Holds a suggestion row's binding and the click listener that the adapter handed over.
 */
package search

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.inspection11.ItemActionListener
import com.brisavia.inspectionapp.R
import databinding.ItemSearchSuggestionBinding

class SuggestionViewHolder(
        val binding: ItemSearchSuggestionBinding,
        val listener: ItemActionListener?
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved from the row's context on first use, then reused each time this holder is bound
     * again.
     */
    val highlightColor by lazy {
        ResourcesCompat.getColor(itemView.context.resources, R.color.search_highlight, null)
    }
}
