/*
 * Binds NA items to a text field with an NA toggle, inflated from InspectionTextFieldNaBinding.
 * Each bind pushes the item's text, key and NA state into the view. It then sets new
 * NaTextListener and NaCheckedChangeListener objects that write edits straight back to this item.
 */
package conditions2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import conditions.BaseConditionItem
import databinding.InspectionTextFieldNaBinding
import com.brisavia.purchaseapp.commonui.view.setErrorMessage
import com.brisavia.purchaseapp.commonui.view.setTranslationKey

class NaItemDelegate : AdapterDelegate<List<*>>() {

    class NaViewHolder(binding: InspectionTextFieldNaBinding) : RecyclerView.ViewHolder(binding.root) {
        val naView = binding.naView
    }

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is BaseConditionItem.NaItem
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val item = items[position] as BaseConditionItem.NaItem
        val naHolder = holder as NaViewHolder

        naHolder.naView.setText(item.value)
        naHolder.naView.setTranslationKey(item.translationKey)
        naHolder.naView.setListener(NaTextListener(item))
        naHolder.naView.setOnChangeListener(NaCheckedChangeListener(item))
        // Compared with true, so a null NA state shows the toggle unchecked.
        naHolder.naView.setNaButtonChecked(item.naSelected == true)
        // Unlike the other delegates, this one does not clear the validation result, so the
        // message is set again on every bind until the item's result changes.
        item.validationResult?.let {
            if (it.isAllAnnotatedFieldsValid) {
                naHolder.naView.setErrorMessage(null as String?)
            } else {
                naHolder.naView.setErrorMessage("eva_app_pi_conditions_repairCosts_title")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val naBinding = InspectionTextFieldNaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NaViewHolder(naBinding)
    }
}
