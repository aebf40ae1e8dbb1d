/*
 * Maps a Places Place to a LocationAddress by picking address components by type. It joins the
 * route and street number as the street, and looks up the postal code, locality and country.
 */
package placesuggestion

import app.data.address.LocationAddress
import app.domain.ListMapper
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place

class PlaceMapper : ListMapper<Place, LocationAddress>() {
    companion object {
        fun findComponentName(
            name: String,
            components: List<AddressComponent>?,
        ): String? {
            // Returns the first matching component's name, or null when the list is null or has no
            // match.
            return components?.find { it.types.contains(name) }?.name
        }

        fun toAddress(data: Place): LocationAddress {
            var streetAddress: String? = null
            val addressComponents: List<AddressComponent>? = data.addressComponents?.asList()
            val route = findComponentName("route", addressComponents)
            // With no route the street stays null even if a street number exists. Route "Main St"
            // with number "12" gives "Main St 12".
            if (route != null) {
                val streetNumber = findComponentName("street_number", addressComponents)
                streetAddress = if (streetNumber != null) {
                    String.format("%s %s", route, streetNumber)
                } else route
            }

            return LocationAddress(
                streetAddress,
                findComponentName("postal_code", addressComponents),
                findComponentName("locality", addressComponents),
                findComponentName("country", addressComponents)
            )
        }
    }

    override fun map(data: Place): LocationAddress {
        return toAddress(data)
    }
}
