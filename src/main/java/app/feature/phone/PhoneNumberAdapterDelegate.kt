/*
 * Binds phone number form fields into a RecyclerView row with a country picker and a number input.
 * Binding links the picker to the input, restores the field's country and national number, and
 * attaches a PhoneTextWatcher that writes edits back into the field. A per-holder map tracks that
 * watcher so a recycled row drops it before binding a new item. When a validation result is
 * present, it sets or clears the container's translated error.
 */
package app.feature.phone

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.model.contact.FormField.PhoneNumberField
import databinding.ItemEditPhoneBinding
import listener.CountryChangeListener
import lanvilia.TranslationsWrapper
import java.util.WeakHashMap

class PhoneNumberAdapterDelegate(
        val translations: TranslationsWrapper
) : AdapterDelegate<List<*>>() {

    /**
     * Weak keys let an entry disappear once its holder is garbage collected.
     */
    private val phoneWatchers = WeakHashMap<RecyclerView.ViewHolder, TextWatcher>()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemEditPhoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhoneNumberViewHolder(binding)
    }

    override fun isForViewType(position: Int, items: List<*>): Boolean = items[position] is PhoneNumberField

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as? PhoneNumberViewHolder)?.let { vh ->
            val item = items[position] as PhoneNumberField
            val binding = vh.binding
            binding.countryPicker.setEditText_registeredCarrierNumber(binding.phoneEditText)
            binding.countryPicker.setCustomDialogTextProvider(CountryPickerTexts(translations))
            item.countryCode?.let { binding.countryPicker.setCountryForPhoneCode(it) }
            binding.countryPicker.setOnCountryChangeListener(CountryChangeListener(item, binding))
            // Detach the watcher left from this holder's previous bind, so setText and later edits
            // can't write into the item that used to occupy the row.
            phoneWatchers.remove(vh)?.let { binding.phoneEditText.removeTextChangedListener(it) }
            // The text is set before the new watcher is added, so restoring the number doesn't
            // fire it.
            binding.phoneEditText.setText(item.nationalNumber)
            val watcher = PhoneTextWatcher(item, binding)
            binding.phoneEditText.addTextChangedListener(watcher)
            phoneWatchers[vh] = watcher
            val validationResult = item.validationResult
            if (validationResult != null) {
                if (validationResult.isAllAnnotatedFieldsValid) {
                    binding.phoneContainer.error = null
                } else {
                    // An empty value shows the missing-value error; any other text shows the
                    // format error, translated by key.
                    val error = if (item.value.isNullOrEmpty()) item.defaultError else item.incorrectFormatError
                    binding.phoneContainer.error = translations.getLabel(error)
                }
            }
        }
    }
}
