package app.location2

import app.model.contact.FormField
import app.model.contact.LocationBranch
import app.model.contact.PhoneNumber

/**
 * Turns a branch into the rows of its form (name, address, phone, e-mail) and the edited rows back into the branch.
 * The address row holds "street, zip, city".
 */
class AppLocationManager {

    fun toItems(branch: LocationBranch, phone: PhoneNumber?): List<FormField> = listOf(
        FormField.Name(id = branch.id, value = branch.name),
        FormField.Address(branch.street, branch.zipCode, branch.city, listOf(branch.street, branch.zipCode, branch.city).joinToString(", ")),
        FormField.PhoneNumber(country = branch.country, value = branch.phone, nationalNumber = phone?.nationalNumber, countryCode = phone?.countryCode),
        FormField.Email(value = branch.email)
    )

    fun toBranch(id: Int, items: List<FormField>): LocationBranch {
        val name = items.filterIsInstance<FormField.Name>().first()
        val phone = items.filterIsInstance<FormField.PhoneNumber>().first()
        val email = items.filterIsInstance<FormField.Email>().first()
        val address = items.filterIsInstance<FormField.Address>().first()
        val parts = address.value.orEmpty().split(",").map { it.trim() }
        return LocationBranch(
            id = id,
            name = name.value.orEmpty(),
            country = phone.country,
            phone = phone.value.orEmpty(),
            street = parts.getOrElse(0) { address.street },
            zipCode = parts.getOrElse(1) { address.zipCode },
            city = parts.getOrElse(2) { address.city },
            email = email.value.orEmpty()
        )
    }
}
