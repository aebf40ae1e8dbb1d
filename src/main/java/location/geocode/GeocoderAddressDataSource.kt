/*
 * Adapts an Android Geocoder into an AddressDataSource. The emitter reads the geocoder and mapper
 * back from this instance.
 */
package location.geocode

import android.location.Geocoder
import app.data.address.AddressDataSource
import app.data.address.LocationAddress
import io.reactivex.internal.operators.observable.ObservableCreate

internal class GeocoderAddressDataSource(
    val geocoder: Geocoder,
    val dataStateMapper: LocationAddressMapper
) :
    AddressDataSource {

    override fun fetchAddress(latitude: Double, longitude: Double, query: String?): ObservableCreate<LocationAddress> {
        val emitter = ForwardGeocodeEmitter(query, this, latitude, longitude)
        // ObservableCreate calls the emitter's subscribe for every subscriber, so each
        // subscription repeats the blocking geocoder calls on the subscribing thread.
        return ObservableCreate(emitter)
    }
}
