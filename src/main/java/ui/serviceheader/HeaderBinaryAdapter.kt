/*
 * Renders a service item that is a SelectableItem as a binary choice widget and writes the user's
 * choice back into that item. The adapter claims list positions that hold such items and creates a
 * HeaderBinaryViewHolder that carries the ServiceListener. On each bind it fills the widget from
 * the item and installs a fresh HeaderBinarySelectionListener for it.
 */
package ui.serviceheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.evaluation5.ServiceListener
import inspection3.ServiceItem
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewData
import databinding.ItemServiceHeaderBinaryBinding

class HeaderBinaryAdapter(
    private val delegate: ServiceListener
) : AdapterDelegate<List<ServiceViewData>>() {

    override fun isForViewType(position: Int, items: List<ServiceViewData>): Boolean {
        // Claims a position only when it wraps a ServiceViewItem whose item is a SelectableItem,
        // and onBindViewHolder relies on this for its casts.
        return items[position] is ServiceViewData.ServiceViewItem &&
                (items[position] as ServiceViewData.ServiceViewItem).item is ServiceItem.SelectableItem
    }

    override fun onBindViewHolder(
        items: List<ServiceViewData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        val castedHolder = holder as HeaderBinaryViewHolder
        val item = ((items[position] as ServiceViewData.ServiceViewItem).item as ServiceItem.SelectableItem)
        castedHolder.binding.swvBinary.run {
            setTranslationKey(item.translationKey)
            setSelectedValue(item.selected)
            // A new listener is made on every bind because holders are recycled, so it must hold
            // the item shown now.
            setOnSelectionChangedListener(HeaderBinarySelectionListener(item, castedHolder))
            // With no validation result the style is left as it is; a valid result restores the
            // normal style, and an invalid one marks the widget as an error.
            item.validationResult?.run {
                if (this.isAllAnnotatedFieldsValid) {
                    refreshStyle()
                } else {
                    highlightError()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderBinaryViewHolder(
            ItemServiceHeaderBinaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            delegate
        )
    }
}
