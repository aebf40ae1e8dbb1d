/*
 * RecyclerView adapter that leaves view types, holder creation and binding of its SummaryItem list
 * to an AdapterDelegatesManager. Each item is therefore drawn by whichever delegate is registered
 * for its kind. Callers register delegates on delegatesManager and fill items, and nothing here
 * notifies the view of changes.
 */
package app.summary

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.SummaryItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import lanvilia.TranslationsWrapper

class SummaryAdapter(
    val translations: TranslationsWrapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegatesManager = AdapterDelegatesManager<Any>()
    val items = arrayListOf<SummaryItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    /**
     * Only the first TermsAndConditions item counts. The value is true just when that item's
     * accepted flag is set, and false when no such item exists or the list is empty.
     */
    val isCustomAuctionEnabled: Boolean
        get() = (items.firstOrNull { it is SummaryItem.TermsAndConditions } as SummaryItem.TermsAndConditions?)?.accepted ?: false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)
}
