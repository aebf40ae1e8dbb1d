/*
 * Handles the confirm click by passing a validity flag through three validateField calls, so that
 * one empty field fails the whole form. On success, the texts are read again through the
 * fragment's binding and joined into a display value. The address is then put in a bundle, and
 * fragment.adapter() is called last.
 */
package app.address

import android.view.View
import androidx.core.os.bundleOf
import app.model.contact.FormField
import databinding.FindAddressBinding
import navigation.FragmentResults

/**
 * Validates the street, postal code and city fields and, when all are filled,
 * returns the entered address to the caller as the "find_address" fragment result.
 */
class ConfirmAddressLambda(
    private val helper: AddressViewHelper,
    private val binding: FindAddressBinding,
    private val fragment: FindAddressFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
       val streetField = binding.tvStreet
       // The chain starts with true, so the street field alone decides the first flag.
       val streetValid = AddressViewHelper.validateField(streetField, true)
       val postalCodeField = binding.tvPostalCode
       // Passing streetValid forward keeps an earlier failure from being undone, while every field
       // is still checked and shows its own error.
       val postalCodeValid = AddressViewHelper.validateField(postalCodeField, streetValid)
       val cityField = binding.tvCity
       if (AddressViewHelper.validateField(cityField, postalCodeValid)) {
         // fragment.binding may be null, and a missing binding or text gives an empty string here.
         val street = fragment.binding?.tvStreet?.text ?: ""
         val zipCode = fragment.binding?.tvPostalCode?.text ?: ""
         val city = fragment.binding?.tvCity?.text ?: ""
         val address = FormField.AddressField(street, zipCode, city, null)
         // Example: "Main St 1", "12345" and "Springfield" become "Main St 1, 12345, Springfield".
         val formatted = String.format(
               "%s, %s, %s",
               address.street,
               address.zipCode,
               address.city
               );
         address.value = formatted;
         val resultBundle = bundleOf("result" to address);
         FragmentResults.setResult(resultBundle, fragment, "find_address");
         fragment.adapter();
       }
     }
}
