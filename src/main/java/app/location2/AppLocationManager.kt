package app.location2

import app.model.contact.FormField
import app.model.contact.LocationBranch
import app.model.contact.PhoneNumber

/**
 * Turns a branch into the rows of its form (name, address, phone, e-mail); `app.location.AddressParser` turns the
 * edited rows back into the branch. The address row holds "street, zip, city".
 */
open class AppLocationManager {

    fun toItems(branch: LocationBranch, phone: PhoneNumber?): List<FormField> = listOf(
        FormField.Name(id = branch.id, value = branch.name),
        FormField.Address(branch.street, branch.zipCode, branch.city, listOf(branch.street, branch.zipCode, branch.city).joinToString(", ")),
        FormField.PhoneNumber(country = branch.country, value = branch.phone, nationalNumber = phone?.nationalNumber, countryCode = phone?.countryCode),
        FormField.Email(value = branch.email)
    )
}
