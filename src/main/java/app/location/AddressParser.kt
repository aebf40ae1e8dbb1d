package app.location

import app.model.contact.FormField
import app.model.contact.LocationBranch

/**
 * Builds a LocationBranch from a form; each of the four field kinds must be present or first()
 * throws.
 */
object AddressParser {

    fun buildAddress(items: List<FormField>): LocationBranch {
        val address = items.filterIsInstance<FormField.AddressField>().first()
        val name = items.filterIsInstance<FormField.NameField>().first()
        val phone = items.filterIsInstance<FormField.PhoneNumberField>().first()
        val email = items.filterIsInstance<FormField.EmailField>().first()
        // The phone prefix goes into addressLine1, and the name field's id fills name while its
        // value fills lastName.
        var parsedAddress = LocationBranch(
            name = name.id,
            lastName = name.value.orEmpty(),
            addressLine1 = phone.prefix,
            phoneNumber = phone.value.orEmpty(),
            street = "",
            zip = "",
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
                    zip = component2().trim(),
                    city = component3().trim()
                )
            }
        }
        return parsedAddress
    }
}
