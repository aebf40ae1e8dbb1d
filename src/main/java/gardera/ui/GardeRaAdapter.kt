/*
 * Renders each SelectionItem.Item of a shared selection list as a yes/no row, as one delegate
 * among several chosen by item type. Binding copies the item's GardeRa area key and value into the
 * view and styles it by completion state. It also attaches a YesNoSelectionListener that writes
 * answers back to the GardeRa and reports them to the SelectionDataManager.
 */
package gardera.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import databinding.PaintThicknessItemBinding
import gardera.selection.SelectionDataManager
import gardera.selection.SelectionItem

internal class GardeRaAdapter(
    private val dataManager: SelectionDataManager
) : AdapterDelegate<List<SelectionItem>>() {

    override fun isForViewType(items: List<SelectionItem>, position: Int): Boolean {
        return items[position] is SelectionItem.Item
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GardeRaViewHolder(
            binding = PaintThicknessItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<SelectionItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Both casts hold because the framework binds only holders this delegate created, at
        // positions where isForViewType found an Item.
        with(holder as GardeRaViewHolder) {
            val item = items[position] as SelectionItem.Item
            val data = item.gardeRa

            yesNoView.translationKey = data.area.translationKey
            yesNoView.setSelectedValue(data.value)

            if (item.isSelectionCompleted) {
                yesNoView.refreshStyle()
            } else {
                yesNoView.highlightError()
            }

            // A new listener is attached on each bind, so a recycled view reports to the item now
            // at this position.
            yesNoView.setOnSelectionChangedListener(
                YesNoSelectionListener(data, dataManager, item))
        }
    }

    class GardeRaViewHolder(binding: PaintThicknessItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val yesNoView: InspectionYesNoView = binding.tvTitle
    }

}
