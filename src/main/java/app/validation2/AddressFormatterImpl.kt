/*
 * Derives display strings from an Android Address by falling back across its nullable parts.
 */
package app.validation2

import android.location.Address

class AddressFormatterImpl : AddressFormatter {
    override fun extractLocality(address: Address): String? {
        var locality = address.locality
        // The fallback order is locality, then subLocality, then adminArea; the result is null
        // only when all three are null.
        if (locality == null) locality = address.subLocality
        if (locality == null) locality = address.adminArea
        return locality
    }

    override fun formatStreet(address: Address): String? {
        var street: String?
        val streetName = address.thoroughfare
        val streetNumber = address.subThoroughfare

        // With both parts set, the name comes before the number, so thoroughfare Main St with
        // subThoroughfare 12 gives Main St 12. A lone number is picked up below, and null means
        // neither part was set.
        street = if (streetName != null && streetNumber != null) {
            String.format("%s %s", streetName, streetNumber)
        } else {
            streetName
        }

        if (street == null) {
            street = streetNumber
        }
        return street
    }
}
