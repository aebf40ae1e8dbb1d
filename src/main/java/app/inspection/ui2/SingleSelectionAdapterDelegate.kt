/*
 * Binds single-selection items in the other-info list to selection row views. Each row shows
 * either the bare title or the chosen option as a header, applies a pending validation result
 * once, and sends clicks through SelectionClickListener to the refresh callback.
 */
package app.inspection.ui2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.form.SingleSelectionItem
import app.form.TextItem
import app.form.ValidationItemBase
import app.otherinfo.OtherInfoAdapter
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView

class SingleSelectionAdapterDelegate(
    val itemRefreshListener: (position: Int, data: List<ValidationItemBase>) -> Unit,
    val adapter: OtherInfoAdapter
) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is SingleSelectionItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val textItem = (items as List<*>)[position] as SingleSelectionItem
        val view = (viewHolder as SingleSelectionViewHolder).selectionItemView
        view.binding.detailView.visibility = View.GONE
        when {
            // -1 means nothing is chosen; otherwise the index must point at a TextItem in the
            // item's list, or the cast fails.
            textItem.selectedItemIndex == -1 -> {
                view.setTitle(textItem.getTranslationKey())
            }

            else -> {
                view.setHeaderAndTitle(
                    titleValue = textItem.getTranslationKey(),
                    headerValue = (textItem.list[textItem.selectedItemIndex] as TextItem).getTranslationKey()
                )
            }
        }
        textItem.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                view.updateTitleColor()
            } else {
                view.setErrorTitleColor()
            }
            // Clearing the result makes the error or normal colour apply only on the bind that
            // follows validation.
            textItem.validationResult = null
        }

        // The item is passed twice, so the clicked entry's key is also the key used to build the
        // group.
        view.setOnClickListener(SelectionClickListener(this, textItem, textItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SingleSelectionViewHolder(
            FlowManagerSelectionItemView(parent.context).apply {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                layoutParams = ConstraintLayout.LayoutParams(-1, -2)
            }
        )
    }

    class SingleSelectionViewHolder(val selectionItemView: FlowManagerSelectionItemView) :
        RecyclerView.ViewHolder(selectionItemView)
}
