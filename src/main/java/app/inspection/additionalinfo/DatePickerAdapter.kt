/*
 * Renders date-entry rows of the additional-info list. It matches rows holding a
 * DatePickerTextItem and inflates a layout whose root DatePickerViewHolder casts to the text
 * field. On bind it resets the field, sets it up for numeric date entry and attaches a
 * DateTextChangeListener, which formats edits through the shared dateMask and reports them through
 * onItemTextUpdated. The item's validationResult decides whether an error is shown.
 */
package app.inspection.additionalinfo

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.brisavia.inspectionapp.R

import app.additionalinfo.AdditionalInfoItem
import app.domain.DateFormats
import app.additionalinfo.ui.EditTextItemUpdater
import app.adapter.delegate.AdapterDelegate
import textmask.MaskPattern

/**
 * Delegate for DatePickerTextItem rows (adapterdelegates4's AdapterDelegate).
 */
class DatePickerAdapter(itemTextUpdatedListener: EditTextItemUpdater) : AdapterDelegate<List<*>>() {
    /**
     * Called with the row position and the mask-formatted text each time a DateTextChangeListener
     * rewrites a field.
     */
    val onItemTextUpdated: (Int, String) -> Unit = itemTextUpdatedListener
    val dateMask = MaskPattern("##/##/####")

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is AdditionalInfoItem.DatePickerTextItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DatePickerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_additional_info_date_controller_text_pi, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as DatePickerViewHolder
        // Both casts rely on isForViewType having matched this position; any other item type
        // throws ClassCastException.
        val item = items[position] as AdditionalInfoItem.DatePickerTextItem
        val textField = viewHolder.textField
        // Removed before the new text is set, so a listener left on this recycled holder from an
        // earlier binding is not handed the new item's text.
        textField.setListener(null)
        textField.setText(item.text)
        textField.setHintTranslationKey(item.translationKey)
        textField.prepare()
        textField.refresh()
        textField.setMaskHint(DateFormats.dateFormat)
        textField.setMaxLineLength(DateFormats.dateLength)
        textField.setInputType(InputType.TYPE_CLASS_NUMBER)
        textField.setOnChangeListener(null)
        textField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Attached only after the text and settings are in place, so the bound value is neither
        // reformatted nor reported. It captures this position and item, and each rebind replaces
        // it.
        textField.setOnTextChangedListener(
            DateTextChangeListener(
                adapter = this,
                view = textField,
                holder = viewHolder,
                position = position,
                item = item
            )
        )
        // A null result means no validation has run, so the field clears whatever error state it
        // already shows.
        val validationResult = item.validationResult
        if (validationResult == null) {
            textField.showError(null)
        } else if (validationResult.isAllAnnotatedFieldsValid) {
            textField.showError(null)
        } else {
            textField.showError("eva_app_pi_additionalInfo_registrationValidation_error")
        }
    }
}
