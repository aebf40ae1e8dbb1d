/*
 * Renders PlainEditTextItem rows as numeric entry fields. onCreateViewHolder inflates a layout
 * whose root is the InspectionTextFieldView and wraps it in the binding that PlainTextViewHolder
 * reads. onBindViewHolder removes the old listener, loads the hint key and text, adds a mask
 * watcher, caps input at seven characters and attaches a PositionedTextListener. That listener
 * forwards each text change with the row position to onAfterTextChanged. The item's validation
 * result then clears the error or shows the mileage error.
 */
package app.inspection.additionalinfo

import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

import app.additionalinfo.AdditionalInfoItem
import databinding.ItemAdditionalInfoPlainEditTextBinding
import dialog.ViewInflater
import app.additionalinfo.ui.PlainEditTextUpdater
import app.adapter.delegate.AdapterDelegate

class PlainTextAdapter(afterTextChangedListener: PlainEditTextUpdater) : AdapterDelegate<List<*>>() {
    val onAfterTextChanged: (Int, String) -> Unit = afterTextChangedListener

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is AdditionalInfoItem.PlainEditTextItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout's root view is the text field itself
        val rootView = ViewInflater.inflate(
            parent,
            R.layout.item_additional_info_plain_edit_text_pi,
            parent,
            false
        ) ?: throw NullPointerException("rootView")
        val inspectionTextFieldView = rootView as InspectionTextFieldView
        return PlainTextViewHolder(
            ItemAdditionalInfoPlainEditTextBinding(
                inspectionTextFieldView, inspectionTextFieldView
            )
        )
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val plainTextViewHolder = holder as PlainTextViewHolder
        val item = items[position] as AdditionalInfoItem
        val textField = plainTextViewHolder.textField
        textField.setListener(null)
        textField.setHintTranslationKey(item.translationKey)
        textField.setText((item as AdditionalInfoItem.PlainEditTextItem).text)
        textField.reset()
        textField.editText.addTextChangedListener(textField.MaskTextWatcher(true))
        textField.setMaxLength(7)
        textField.applyFormatting()
        textField.setInputType(InputType.TYPE_CLASS_NUMBER)
        textField.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Attached last, so the text and formatting applied above are not reported as edits; the
        // callback always receives the position captured here.
        textField.setListener(PositionedTextListener(position, onAfterTextChanged))
        val validationResult = item.validationResult
        // A null result changes nothing, so the field keeps whatever error state it already shows;
        // only a non-null result clears or sets it.
        if (validationResult == null) {
            // skip
        } else if (validationResult.isAllAnnotatedFieldsValid) {
            textField.clearError()
        } else {
            textField.showError("eva_app_pi_additionalInfo_mileage_error")
        }
    }
}
