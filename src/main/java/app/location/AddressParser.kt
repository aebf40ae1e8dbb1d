package app.location

import app.model.contact.FormField
import app.model.contact.LocationBranch

/**
 * Builds a LocationBranch from a form; each of the four field kinds must be present or first()
 * throws.
 */
class AddressParser {

    fun buildAddress(items: List<FormField>): LocationBranch {
        val address = items.filterIsInstance<FormField.AddressField>().first()
        val name = items.filterIsInstance<FormField.NameField>().first()
        val phone = items.filterIsInstance<FormField.PhoneNumberField>().first()
        val email = items.filterIsInstance<FormField.EmailField>().first()
        // The phone's country goes into country, and the name field's id fills id while its
        // value fills name.
        var parsedAddress = LocationBranch(
            id = name.id,
            name = name.value.orEmpty(),
            country = phone.country,
            phone = phone.value.orEmpty(),
            street = "",
            zipCode = "",
            city = "",
            email = email.value.orEmpty()
        )
        // The address is expected as "street, zip, city".
        address.value?.split(",")?.apply {
            // Any other part count, such as "Main St 1, 10115" or one with an extra comma, leaves
            // street, zip and city empty.
            if (size == 3) {
                parsedAddress = parsedAddress.copy(
                    street = component1().trim(),
                    zipCode = component2().trim(),
                    city = component3().trim()
                )
            }
        }
        return parsedAddress
    }
}
