/*
 * Binds date text items of a list to a masked numeric input field and builds their view holders
 * from a layout. At bind time the old listeners are cleared first. Then the item's text, hint,
 * field type and mask hint are written. Only after that is a DatePickerTextWatcher attached, so
 * the watcher sees the user's typing and not the restored value. The watcher uses this delegate's
 * maskFormatter and reports formatted text through itemTextUpdatedListener with the bound
 * position.
 */
package app.inspection.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.BindingAdapterDelegate as AdapterDelegate
import app.domain.DateFormats
import com.brisavia.inspectionapp.R
import textmask.MaskPattern
import ui.items.Item

public class DatePickerDelegate(
    public val itemTextUpdatedListener: (Int, String) -> Unit
) : AdapterDelegate<List<Item>>() {

    /**
     * One pattern instance, shared by every watcher this delegate creates at bind time.
     */
    public val maskFormatter: MaskPattern = MaskPattern("##/##/####")

    public override fun isForViewType(position: Int, items: List<Item>): Boolean {
        return items[position] is Item.DatePickerTextItem
    }

    public override fun bindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as DatePickerViewHolder

        val item = items[position] as Item.DatePickerTextItem
        with(holder.inputField) {

            // Both listeners are cleared first, so setText below does not report this item's text
            // to a watcher left from an earlier position on a recycled view.
            setListener(null)
            setOnTextChangedListener(null)
            // Set text
            setText(item.text)
            // Set hint translation key
            setHintTranslationKey(items[position].translationKey)

            // Set FIELD TYPE
            applyFieldType()

            // Set field SUBTYPE
            applyFieldSubtype()

            setMaskHint(DateFormats.dateFormat)
            setMaxLineLength(DateFormats.dateLength)

            setInputType(InputType.TYPE_CLASS_NUMBER)

            setOnChangeListener(null)

            setImeOptions(EditorInfo.IME_ACTION_DONE)

            setOnTextChangedListener(DatePickerTextWatcher(this@DatePickerDelegate, this, holder, position))

            // Set validation highlight
            item.validationResult?.let{
                if (it.isAllAnnotatedFieldsValid) {
                    showError(null)

                } else {
                    showError("additionalInfo_registrationValidation_error")

                }
            }
        }

    }
    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_info_date_controller_text, parent, false)
        return DatePickerViewHolder(view)
    }
}
