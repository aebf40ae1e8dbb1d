/*
 * Binds yes/no items to InspectionYesNoView rows. Each row shows the item's key and answer and
 * reflects a pending validation result once. Every answer change goes through
 * YesNoSelectionListener to the refresh callback as a copied item.
 */
package app.inspection.ui2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.form.ValidationItemBase
import app.form.YesNoSelectionItem
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView

class YesNoSelectionAdapterDelegate(
    val itemRefreshListener: (position: Int, data: List<ValidationItemBase>) -> Unit
) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is YesNoSelectionItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val textItem = (items as List<*>)[position] as YesNoSelectionItem
        val view = (viewHolder as YesNoViewHolder).yesNoView
        view.setTranslationKey(textItem.getTranslationKey())
        view.setSelectedValue(textItem.isYesSelected)
        textItem.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                view.refreshStyle()
            } else {
                view.highlightError()
            }
            // Cleared after use, so later rebinds keep the normal style until the next validation
            // sets a result.
            textItem.validationResult = null
        }

        // The listener captures this bind's position and item, so a new one is set on every bind
        // of a recycled view.
        view.setOnSelectionChangedListener(
            YesNoSelectionListener(
                adapter = this,
                position = position,
                item = textItem
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return YesNoViewHolder(
            InspectionYesNoView(parent.context).apply {
                expandLayout()
                // Only yes and no are offered; the listener ignores not-applicable in any case.
                hideOption(AnswerOption.NA)
                layoutParams = ConstraintLayout.LayoutParams(-1, -2)
            })
    }

    class YesNoViewHolder(val yesNoView: InspectionYesNoView) : RecyclerView.ViewHolder(yesNoView)
}
