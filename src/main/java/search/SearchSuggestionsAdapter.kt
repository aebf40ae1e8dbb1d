/*
 * Shows search suggestions in a RecyclerView, each row with its translated criteria label and its
 * text with query matches highlighted. The adapter owns the suggestion list and the query. Each
 * view holder keeps the listener it was given when it was created, and a SuggestionClickListener
 * for each row sends clicks through that listener.
 */
package search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.inspection11.ItemActionListener
import app.search.SearchSuggestion
import databinding.ItemSearchSuggestionBinding
import java.util.regex.Pattern

class SearchSuggestionsAdapter : RecyclerView.Adapter<SuggestionViewHolder>() {

    /**
     * Callers change this list in place, and nothing here calls a notify method afterwards.
     */
    val suggestions = ArrayList<SearchSuggestion>()
    var clickListener: ItemActionListener? = null
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is copied into the holder at this point, so set clickListener before any
        // holders exist. Later assignments never reach holders that already exist.
        return SuggestionViewHolder(binding, clickListener)
    }

    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = suggestions[position]
        val query = query
        holder.itemView.setOnClickListener(SuggestionClickListener(holder, item))
        holder.binding.criteria.applyTranslation(item.criteria.translationKey, null)
        val text = item.text
        val trimmedQuery = query.trim()
        val highlighted = SpannableString(text)
        // Highlight every case-insensitive occurrence of the trimmed query
        if (text.trim().isNotEmpty() && trimmedQuery.trim().isNotEmpty() && text.contains(trimmedQuery, ignoreCase = true)) {
            // Pattern.quote makes the query match literally, so "a.b" matches "A.B" but not "axb".
            val matcher = Pattern.compile(Pattern.quote(trimmedQuery), Pattern.CASE_INSENSITIVE).matcher(text)
            while (matcher.find()) {
                highlighted.setSpan(
                    BackgroundColorSpan(holder.highlightColor),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        holder.binding.text.text = highlighted
    }
}
