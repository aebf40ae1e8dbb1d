/*
 * Renders flow condition items as selection rows in a delegate-based RecyclerView adapter.
 * onCreateViewHolder builds a full-width FlowManagerSelectionItemView. onBindViewHolder fills it
 * from the item, attaches a FlowItemClickListener that sends the item's translation key to
 * onItemSelected, and applies any pending validation result.
 */
package conditions2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.commonui.view.setOnItemClickListener
import conditions.BaseConditionItem
import lanvilia.TranslationsWrapper

class FlowItemDelegate(val translations: TranslationsWrapper, val onItemSelected: (String) -> Unit) : AdapterDelegate<List<*>>() {

    class FlowItemViewHolder(val selectionItemView: FlowManagerSelectionItemView) : RecyclerView.ViewHolder(
        selectionItemView
    )

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is BaseConditionItem.FlowItem
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val item = items[position] as BaseConditionItem.FlowItem
        val itemHolder = holder as FlowItemViewHolder
        // With no selections, the key alone is the title; otherwise the key becomes the header and
        // the translated selections become the title. For selections whose keys translate to Red
        // and Blue, value is Red,Blue with no space, and that string is also written back to
        // translatedKeys.
        if (item.selections.isEmpty()) {
            itemHolder.selectionItemView.setTitle(item.translationKey)
        } else {
            val value = item.selections.joinToString(",") { translations.getLabelByName(it.translationKey) }
            itemHolder.selectionItemView.setHeaderAndTitle(item.translationKey, value)
            item.translatedKeys = value
        }
        itemHolder.selectionItemView.setOnItemClickListener(FlowItemClickListener(this, item))
        // The validation result is applied once and then cleared, so a later rebind leaves the
        // title colour as the view already has it.
        item.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                itemHolder.selectionItemView.updateTitleColor()
            } else {
                itemHolder.selectionItemView.setErrorTitleColor()
            }
            item.validationResult = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            FlowManagerSelectionItemView(parent.context)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return FlowItemViewHolder(view)
    }
}
