/*
 * Converts an Android Address into a LocationAddress. Street and locality go through the
 * formatter, while postal code and country name are copied directly and may be null.
 */
package location.geocode

import android.location.Address
import app.data.address.LocationAddress
import app.domain.ListMapper
import app.validation2.AddressFormatter

class LocationAddressMapper(private val addressExtractor: AddressFormatter) :
    ListMapper<Address, LocationAddress>() {

    override fun map(data: Address): LocationAddress {
        return LocationAddress(
                addressExtractor.formatStreet(data),
                data.postalCode,
                addressExtractor.extractLocality(data),
                data.countryName
        )
    }
}
