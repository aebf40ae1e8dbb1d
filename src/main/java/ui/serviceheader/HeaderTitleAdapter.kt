/*
 * Shows a ContentItem as an editable text field built from the first ValueItem in its content.
 * Each bind fully resets the recycled field: hint, text, input setup, IME action, date mask or
 * plain input, keyboard type, and a new HeaderTitleTextListener that writes edits back into the
 * item. The validation result then chooses how errors are shown: an error text for date pickers, a
 * red hint for other values.
 */
package ui.serviceheader

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import inspection3.FormItem
import inspection3.ServiceItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewData
import compat.ContextColors
import databinding.ItemServiceHeaderTitleBinding

class HeaderTitleAdapter : AdapterDelegate<List<ServiceViewData>>() {

    override fun isForViewType(position: Int, items: List<ServiceViewData>): Boolean {
        // Claims positions that wrap a ContentItem, which the casts in onBindViewHolder depend on.
        return items[position] is ServiceViewData.ServiceViewItem &&
                (items[position] as ServiceViewData.ServiceViewItem).item is ServiceItem.ContentItem
    }

    override fun onBindViewHolder(
        items: List<ServiceViewData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        val castedHolder = holder as HeaderTitleViewHolder
        val item = ((items[position] as ServiceViewData.ServiceViewItem).item as ServiceItem.ContentItem)
        castedHolder.binding.itsTitle.apply {
            // content must hold at least one FormItem.ValueItem, since first() throws when none is
            // present.
            val valueItem = item.content.filterIsInstance<FormItem.ValueItem>().first()
            // The old listener is detached so that no listener from the holder's previous item
            // stays attached while the field is refilled.
            setListener(null)
            setHintTranslationKey(item.translationKey)
            val valueTitle = valueItem.value
            setText(valueTitle)
            prepareInput()
            refreshInput()
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            // Date titles get a month/year mask, and the limit of 7 is the length of "mm/yyyy".
            // Other titles clear the mask and drop every InputFilter on the EditText.
            if (castedHolder.isDateTitle(item.translationKey)) {
                setMaskHint("mm/yyyy")
                setMaxLineLength(7)
            } else {
                setMaskHint("")
                editText.filters = arrayOf<InputFilter>()
            }
            // Only this reason title accepts free text; every other title gets a numeric keyboard,
            // date titles included.
            if (item.translationKey == "service_mileageManipulatedReason_title") {
                setInputType(InputType.TYPE_CLASS_TEXT)
            } else {
                setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            setListener(
                HeaderTitleTextListener(
                    castedHolder,
                    item,
                    this,
                    valueItem
                )
            )
            item.validationResult?.run {
                // Date pickers report errors through an error text, which is cleared with an empty
                // key when valid; other value items only recolour the hint.
                when (valueItem) {
                    is FormItem.DatePickerItem -> {
                        if (this.isAllAnnotatedFieldsValid) {
                            setErrorTranslationKey("")
                        } else {
                            setErrorTranslationKey("service_dateValidation_error")
                        }
                    }
                    else -> {
                        if (this.isAllAnnotatedFieldsValid) {
                            inputLayout.setDefaultHintTextColor(defaultHintColor)
                        } else {
                            inputLayout.setDefaultHintTextColor(
                                ColorStateList.valueOf(
                                    ContextColors.getColor(context, R.color.faded_red_mid)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderTitleViewHolder(
            ItemServiceHeaderTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
