/*
 * Binds date rows (DatePickerTextItem) in a RecyclerView list to a masked, numeric-only text field
 * with a Done action. Each bind attaches a new DateTextWatcher, which formats input against this
 * adapter's shared mask. The watcher reports the formatted text back through onItemTextUpdated.
 * The item's validation result, when present, decides whether an error is shown.
 */
package additionalinfo.service.ui

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.domain.DateFormats
import com.brisavia.inspectionapp.R
import inspection.model.ValidationItemBase
import serviceinfo.ServiceTextUpdateAction
import textmask.MaskPattern

class DateTextAdapter(itemTextUpdatedListener: ServiceTextUpdateAction)
    : AdapterDelegate<List<Any>>() {
    /**
     * ServiceTextUpdateAction is assignable to this function type, so the watcher calls it
     * directly with the bound position and the formatted text.
     */
    val onItemTextUpdated: (position: Int, text: String) -> Unit = itemTextUpdatedListener

    /**
     * Two digit slots, a literal slash, then four digit slots; every watcher created by this
     * adapter formats against this one pattern.
     */
    val mask = MaskPattern("##/####")

    override fun isForViewType(index: Int, items: List<Any>): Boolean {
        return items[index] is ValidationItemBase.DatePickerTextItem
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Holders always come from onCreateViewHolder below, so the cast holds for rows this
        // delegate claims.
        holder as DateTextViewHolder
        val dateTypeItem = items[position] as ValidationItemBase.DatePickerTextItem
        val view = holder.textField
        view.setListener(null)

        view.setText(dateTypeItem.getText())
        view.setHintTranslationKey((items[position] as ValidationItemBase).getTranslationKey())
        view.hideNaOption()
        view.enableMaskInput()
        view.setMaskHint(DateFormats.monthFormat)
        view.setMaxLineLength(DateFormats.monthLength)
        view.setInputType(InputType.TYPE_CLASS_NUMBER)
        view.setOnChangeListener(null)
        view.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // A fresh watcher per bind captures the current position and item, so a recycled holder
        // reports edits for the row it now shows.
        view.setOnTextChangedListener(DateTextWatcher(this,view,holder,position,dateTypeItem))

        // A null result leaves the error state alone; true clears the error and false shows the
        // expiry error key.
        dateTypeItem.getValidationResult()?.let {
            when (it.isAllAnnotatedFieldsValid) {
                true -> view.showError(null)
                false -> view.showError("eva_app_pi_service_inspectionExpiry_error")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_additional_info_date_controller_text_pi, parent, false)
        return DateTextViewHolder(view)
    }

}
