package gardera.selection

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import gardera.ui.GardeRaHeaderAdapter
import gardera.selection.delegate.GardeRaItemDelegate

/**
 * Owns the delegates that render the rows and a link back to the adapter, which it uses to mark
 * rows and refresh.
 */
internal class SelectionDataManager {

    val delegatesManager = AdapterDelegatesManager<List<SelectionItem>>()

    /**
     * While this is null, selectItem has no effect.
     */
    var adapter: GardeRaAdapter? = null

    init {
        delegatesManager.addDelegate(GardeRaHeaderAdapter())
        delegatesManager.addDelegate(GardeRaItemDelegate(this))
    }

    /**
     * Matches rows by GardeRa equality, so every row equal to the chosen one is marked, not
     * only the tapped instance.
     */
    fun selectItem(item: SelectionItem.Item) {
        adapter?.apply {
            items
                .filterIsInstance<SelectionItem.Item>()
                .forEach { selectionItem ->
                    if (item.gardeRa == selectionItem.gardeRa) {
                        selectionItem.isSelectionCompleted = true
                    }
                }

            // Redraws the whole list because the flag is changed in place on the existing row
            // objects.
            notifyDataSetChanged()
        }
    }
}
