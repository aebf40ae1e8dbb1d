/*
 * Renders equipment items that take a yes/no answer in the recycler list, claiming every position
 * whose item is binary. Each bind restores the stored answer on the row. It also attaches a
 * listener that writes new answers back into the item. Finally it colours the row from the item's
 * stored validation result.
 */
package equipmentstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import databinding.ItemStatusEquipmentBinaryBinding
import equipment.EquipmentItem as EquipmentItem2

internal class BinaryStatusDelegate :
    BaseItemDelegate() {
    override fun isForViewType(
        items: List<EquipmentItem2>,
        position: Int
    ): Boolean = items[position].isBinaryItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStatusEquipmentBinaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BinaryViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<EquipmentItem2>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val vh = holder as BinaryViewHolder
        val item = items[position]
        val yesNoView = vh.binding.yesNoView
        yesNoView.setTranslationKey(item.name)
        val itemExists = item.exists
        // This is a three-state mapping: a null exists means unanswered (DEFAULT), true gives YES
        // and false gives NO.
        val answer: AnswerOption =
            if (itemExists == null)
                AnswerOption.DEFAULT else if ((itemExists ==
                        true)
            ) AnswerOption.YES else AnswerOption.NO
        yesNoView.applyState(answer)
        // A new listener is attached on every bind, so a recycled row writes only into the item it
        // currently shows.
        yesNoView.setOnSelectionChangedListener(
            YesNoSelectionListener(
                adapter = this,
                items = items,
                view = yesNoView,
                item = item
            )
        )
        // A null result leaves the style as applyState set it. Answer changes clear results
        // through resetItems.
        val validationResult = item.getValidationResult()
        if (validationResult != null) {
            if (validationResult.isAllAnnotatedFieldsValid) {
                yesNoView.refreshStyle()
            } else {
                yesNoView.highlightError()
            }
        }
    }
}
