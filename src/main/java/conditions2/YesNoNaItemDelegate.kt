/*
 * Binds three-way items, whose answer is stored as a string, to an expanded InspectionYesNoView
 * with all options visible. Each bind maps the stored string to an AnswerOption, resets and then
 * sets the description, and attaches a YesNoNaSelectionListener that writes the chosen option's
 * name back. It then applies and clears any validation result.
 */
package conditions2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import conditions.BaseConditionItem

class YesNoNaItemDelegate : AdapterDelegate<List<*>>() {

    class YesNoNaViewHolder(val yesNoNaView: InspectionYesNoView) : RecyclerView.ViewHolder(
        yesNoNaView
    )

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is BaseConditionItem.YesNoNaItem
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val item = items[position] as BaseConditionItem.YesNoNaItem
        val yesNoNaHolder = holder as YesNoNaViewHolder

        yesNoNaHolder.yesNoNaView.setTranslationKey(item.translationKey)
        yesNoNaHolder.yesNoNaView.applyState(
            when (item.selected) {
                AnswerOption.YES.name -> AnswerOption.YES
                AnswerOption.NO.name -> AnswerOption.NO
                AnswerOption.NA.name, "UNKNOWN" -> AnswerOption.NA
                else -> AnswerOption.DEFAULT
            }
        )
        // A null description key leaves the view's current description untouched, so a recycled
        // row would keep the previous one: it is hidden first.
        yesNoNaHolder.yesNoNaView.setDescriptionTranslationKey(null)
        item.descriptionTranslationKey?.let {
            yesNoNaHolder.yesNoNaView.setDescriptionTranslationKey(it)
        }
        // The listener stores YES, NO or NA, each of which the mapping above reads back to the
        // same option.
        yesNoNaHolder.yesNoNaView.setOnSelectionChangedListener(YesNoNaSelectionListener(item))
        // Applied on the first bind after validation and then nulled, so the error highlight is
        // not reapplied on later binds.
        item.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                yesNoNaHolder.yesNoNaView.refreshStyle()
            } else {
                yesNoNaHolder.yesNoNaView.highlightError()
            }
            item.validationResult = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InspectionYesNoView(parent.context)
        view.expandLayout()
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return YesNoNaViewHolder(view)
    }
}
