/*
 * Resolves one address when subscribed, emitting it as a single mapped item followed by
 * completion. It first tries a forward lookup of query, if one is given. If that lookup yields
 * nothing or throws, it falls back to a reverse lookup of the same coordinates. Both lookups use
 * the data source's geocoder and dataStateMapper.
 */
package location.geocode

import android.location.Address
import app.data.address.LocationAddress
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableEmitter

internal class ForwardGeocodeEmitter(
    private val query: String?,
    private val geocoderManager: GeocoderAddressDataSource,
    private val latitude: Double,
    private val longitude: Double
) :
    ObservableOnSubscribe<LocationAddress> {

    override fun subscribe(emitter: ObservableEmitter<LocationAddress>) {
        var address: Address? = null
        if (query != null) {
            address = try {
                // The search box's lower-left and upper-right corners are the same point, and at
                // most one match is requested.
                geocoderManager.geocoder.getFromLocationName(query, 1, latitude, longitude, latitude, longitude)?.firstOrNull()
            } catch (exception: Exception) {
                null
            }
        }
        // Reached when query is null or the forward lookup yielded nothing or threw.
        if (address == null) {
            address = try {
                geocoderManager.geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (exception: Exception) {
                null
            }
        }
        if (address != null) {
            emitter.onNext(geocoderManager.dataStateMapper.map(address))
            emitter.onComplete()
        } else {
            // Geocoder exceptions were swallowed above, so both failure causes end up here as one
            // generic error.
            emitter.onError(Exception("Could not retrieve address"))
        }
    }
}
