/*
 * Shows a RowSelectItem as a clickable selection row. Each bind writes the item's title, plus its
 * selected value as the header when one is set. It installs a HeaderRowClickListener that reports
 * clicks to the holder's ImageCallbacks and colours the title from the validation result.
 */
package ui.serviceheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.evaluation5.ImageCallbacks
import inspection3.ServiceItem
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewData
import databinding.ItemServiceHeaderRowBinding

class HeaderRowAdapter(
    private val delegate: ImageCallbacks
) : AdapterDelegate<List<ServiceViewData>>() {

    override fun isForViewType(position: Int, items: List<ServiceViewData>): Boolean {
        return items[position] is ServiceViewData.ServiceViewItem &&
                (items[position] as ServiceViewData.ServiceViewItem).item is ServiceItem.RowSelectItem
    }

    override fun onBindViewHolder(
        items: List<ServiceViewData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        val castedHolder = holder as HeaderRowViewHolder
        val item = (items[position] as ServiceViewData.ServiceViewItem).item as ServiceItem.RowSelectItem
        with(castedHolder.binding) {
            // Both null and an empty string count as no selection, so only the title is set; the
            // non-null assertion in the else branch rests on this check.
            if (item.selectedValue.isNullOrEmpty()) {
                fmsivImageSelection.setTitle(item.translationKey)
            } else {
                fmsivImageSelection.setHeaderAndTitle(item.translationKey, item.selectedValue!!)
            }
            // The click listener is replaced on every bind so that a recycled row reports the item
            // it now shows.
            root.setOnClickListener(
                HeaderRowClickListener(
                    holder = castedHolder,
                    header = item
                )
            )
            // A null result leaves the title colour as it is; otherwise a valid result gets the
            // normal colour and an invalid one gets the error colour.
            item.validationResult?.run {
                if (this.isAllAnnotatedFieldsValid) {
                    fmsivImageSelection.updateTitleColor()
                } else {
                    fmsivImageSelection.setErrorTitleColor()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderRowViewHolder(
            ItemServiceHeaderRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            delegate
        )
    }
}
