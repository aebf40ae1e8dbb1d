/*
 * A RecyclerView adapter for the other-info form. It hands view type lookup, view creation and
 * binding to a delegate manager holding single-selection, yes/no and yes/no-with-text delegates.
 * Each delegate reports edits through itemRefreshListener. updateItems is the path for replacing
 * content: it writes the list to the shared ItemHolder as well as to the adapter, so both see the
 * same list.
 */
package app.otherinfo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegatesManager
import app.form.ValidationItemBase
import app.inspection.ui2.SingleSelectionAdapterDelegate
import app.inspection.ui2.YesNoSelectionAdapterDelegate
import app.inspection.ui2.YesNoWithEditTextAdapterDelegate
import ei.purchase.mapping.ItemHolder

class OtherInfoAdapter(
    private val itemRefreshListener: (Int, List<ValidationItemBase>) -> Unit,
    private val otherInfoDataManager: ItemHolder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the single-selection delegate receives this adapter, alongside the refresh listener the
     * others get.
     */
    private val delegateManager = AdapterDelegatesManager<List<ValidationItemBase>>().apply {
        listOf(
            SingleSelectionAdapterDelegate(itemRefreshListener, this@OtherInfoAdapter),
            YesNoSelectionAdapterDelegate(itemRefreshListener),
            YesNoWithEditTextAdapterDelegate(itemRefreshListener),
        ).forEach(this::addDelegate)
    }
    var items: List<ValidationItemBase> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegateManager.getItemViewType(position, items)

    fun updateItems(value: List<ValidationItemBase>) {
        // The holder gets the same list instance first, so code that reads it sees what is about
        // to be displayed. A full notifyDataSetChanged follows because no diff is computed.
        otherInfoDataManager.items = value
        this.items = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(items, position, holder, AdapterDelegatesManager.EMPTY_PAYLOADS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegateManager.onCreateViewHolder(parent, viewType)
}
