/*
 * Copies each edit of the phone input back into its form field. value gets the picker's full
 * number with plus, while nationalNumber gets the typed text as is, or null when the text is null.
 */
package app.feature.phone

import android.text.Editable
import android.text.TextWatcher
import app.model.contact.FormField.PhoneNumberField
import databinding.ItemEditPhoneBinding

class PhoneTextWatcher(
        val item: PhoneNumberField,
        val binding: ItemEditPhoneBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        item.value = binding.countryPicker.fullNumberWithPlus
        item.nationalNumber = s?.toString()
    }
}
