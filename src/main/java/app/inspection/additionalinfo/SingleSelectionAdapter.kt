/*
 * Renders SingleSelectionListItem rows as a header and a title showing either the prompt or the
 * chosen option. Each bind attaches a SelectionClickListener, so taps reach onSelectionChanged
 * with the row position and the selection items taken from the shared AdditionalInfoAdapter.
 * selectedItemIndex picks the state: -1 hides the header and shows the item's own key in plain
 * style. Any other index shows that option's key in bold and clears the item's validation result.
 * A validation result that is still set then recolours the title.
 */
package app.inspection.additionalinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brisavia.inspectionapp.R

import app.additionalinfo.AdditionalInfoItem
import databinding.ItemAdditionalInfoSingleSelectionBinding
import androidx.core.content.ContextCompat
import app.additionalinfo.ui.AdditionalInfoAdapter
import app.additionalinfo.ui.SingleSelectionHandler
import app.adapter.delegate.AdapterDelegate
import androidx.core.widget.TextViewCompat
import ui.ViewTint

class SingleSelectionAdapter(itemClickListener: SingleSelectionHandler, val adapter: AdditionalInfoAdapter) : AdapterDelegate<List<*>>() {
    /**
     * Invoked through SelectionClickListener with the tapped row position and the selection items.
     */
    val onSelectionChanged: (Int, List<AdditionalInfoItem>) -> Unit = itemClickListener

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is AdditionalInfoItem.SingleSelectionListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SingleSelectionViewHolder(
            ItemAdditionalInfoSingleSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as AdditionalInfoItem.SingleSelectionListItem
        val viewHolder = holder as SingleSelectionViewHolder
        viewHolder.headerView.applyTranslation(item.translationKey, null)
        viewHolder.rootLayout.setOnClickListener(
            SelectionClickListener(
                owner = this,
                position = position
            )
        )
        // -1 means nothing is chosen yet. For example, selectedItemIndex 2 instead shows
        // item.list[2]'s key, so any other index must lie inside item.list and point at a
        // NamedItem, or the lookup below throws.
        if (item.selectedItemIndex == -1) {
            val selectionTitle = item.translationKey
            viewHolder.headerView.visibility = View.GONE
            viewHolder.titleView.applyTranslation(selectionTitle, null)
            TextViewCompat.setTextAppearance(viewHolder.titleView, R.style.AppTheme_Text_Caption_Small)
            ViewTint.applyTint(viewHolder.itemView, R.color.holo_dark, viewHolder.titleView)
        } else {
            val selectionTitle = (item.list[item.selectedItemIndex] as AdditionalInfoItem.NamedItem).translationKey
            viewHolder.headerView.visibility = View.VISIBLE
            viewHolder.titleView.applyTranslation(selectionTitle, null)
            TextViewCompat.setTextAppearance(viewHolder.titleView, R.style.AppTheme_Text_Caption_Small_Bold)
            viewHolder.titleView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.mars))
            // Once a choice exists, any earlier failure is dropped, so the validation branch below
            // is skipped for this bind.
            item.validationResult = null
        }
        val validationResult = item.validationResult
        // A non-null result can only survive in the unselected state; then a valid result colours
        // the title mars and a failed one faded_red_mid. With null, the title keeps the colour set
        // above.
        if (validationResult == null) {
            // skip
        } else if (validationResult.isAllAnnotatedFieldsValid) {
            val titleViewContext = viewHolder.titleView.context
            viewHolder.titleView.setTextColor(
                ContextCompat.getColor(
                    titleViewContext, R.color.mars
                )
            )
        } else {
            val titleViewContext = viewHolder.titleView.context
            viewHolder.titleView.setTextColor(
                ContextCompat.getColor(
                    titleViewContext, R.color.faded_red_mid
                )
            )
        }
    }
}
