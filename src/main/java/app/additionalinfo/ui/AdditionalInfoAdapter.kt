/*
 * Feeds a RecyclerView from the mutable items list by handing view types, holder creation and
 * binding to one AdapterDelegatesManager. Row delegates must be registered through
 * delegatesManager before the list is shown. The updater classes replace entries of items in
 * place.
 */
package app.additionalinfo.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.additionalinfo.AdditionalInfoItem
import app.presentation.AdditionalInfoDataManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

class AdditionalInfoAdapter(val dataManager: AdditionalInfoDataManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegateManager: AdapterDelegatesManager<List<AdditionalInfoItem>> = AdapterDelegatesManager()

    /**
     * Every callback below reads this list on each call, so a replaced entry shows on the next
     * bind. An empty list gives zero rows.
     */
    var items: ArrayList<AdditionalInfoItem> = ArrayList()

    /** The manager that the screen registers the rows' delegates with (they take the list untyped). */
    @Suppress("UNCHECKED_CAST")
    val delegatesManager: AdapterDelegatesManager<List<*>>
        get() = delegateManager as AdapterDelegatesManager<List<*>>


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The manager finds the registered delegate that accepts items[position] and returns that
     * delegate's type.
     */
    override fun getItemViewType(position: Int): Int {
        return delegateManager.getItemViewType(items, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateManager.onCreateViewHolder(parent, viewType)
    }

}
