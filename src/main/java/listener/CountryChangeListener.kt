package listener

import app.model.contact.FormField.PhoneNumberField
import com.hbb20.CountryCodePicker
import databinding.ItemEditPhoneBinding

/**
 * The phone row's country picker listener: a chosen country goes into the row's model with the full number the
 * picker now makes of the typed one.
 */
class CountryChangeListener(
    private val item: PhoneNumberField,
    private val binding: ItemEditPhoneBinding
) : CountryCodePicker.OnCountryChangeListener {

    override fun onCountrySelected() {
        item.country = binding.countryPicker.selectedCountryNameCode
        item.countryCode = binding.countryPicker.selectedCountryCodeAsInt
        item.value = binding.countryPicker.fullNumberWithPlus
    }
}
