/*
 * Binds yes/no items to an InspectionYesNoView that is expanded and has its NA option hidden at
 * creation. Each bind shows the item's keys and selection and sets a YesNoSelectionListener, which
 * stores the answer and reports it through listener. It also applies a pending validation result.
 */
package conditions2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import conditions.BaseConditionItem

class YesNoItemDelegate(val listener: (String, Boolean) -> Unit) : AdapterDelegate<List<*>>() {

    class YesNoViewHolder(val yesNoView: InspectionYesNoView) : RecyclerView.ViewHolder(
        yesNoView
    )

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is BaseConditionItem.YesNoItem
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val item = items[position] as BaseConditionItem.YesNoItem
        val yesNoHolder = holder as YesNoViewHolder

        yesNoHolder.yesNoView.setTranslationKey(item.translationKey)
        yesNoHolder.yesNoView.setSelectedValue(item.selected)
        yesNoHolder.yesNoView.setDescriptionTranslationKey(item.descriptionTranslationKey)
        yesNoHolder.yesNoView.setOnSelectionChangedListener(YesNoSelectionListener(item, this))
        // The result is consumed: refreshStyle or highlightError runs on the first bind after
        // validation, then the field is nulled so later binds skip the styling step.
        item.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                yesNoHolder.yesNoView.refreshStyle()
            } else {
                yesNoHolder.yesNoView.highlightError()
            }
            item.validationResult = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InspectionYesNoView(parent.context)
        view.expandLayout()
        // Only yes and no are offered here, which is why YesNoSelectionListener leaves
        // onNaSelected empty.
        view.hideOption(AnswerOption.NA)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return YesNoViewHolder(view)
    }
}
