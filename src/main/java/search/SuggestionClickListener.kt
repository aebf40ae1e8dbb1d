/*
 * Passes a row click to the holder's listener as the inspection id and text. A null listener
 * ignores the click.
 */
package search

import android.view.View
import app.search.SearchSuggestion

class SuggestionClickListener(
        private val holder: SuggestionViewHolder,
        private val suggestion: SearchSuggestion
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.onItemAction(suggestion.inspectionId, suggestion.text)
    }
}
