/*
 * Supplies reverse-geocoded addresses as AddressResult streams. Each LocationAddress becomes
 * Success, and any upstream error becomes an Error item instead of terminating the stream with
 * onError.
 */
package location.geocode

import app.data.address.AddressDataSource
import app.data.address.AddressResult
import app.data.address.LocationAddressSource
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class GeocodeRepository(
    private val geocoderManager: AddressDataSource,
    private val dataStateMapper: LocationAddressDataStateMapper
) : LocationAddressSource {

  override fun fetchAddress(
      lat: Double,
      lng: Double
  ): ObservableOnErrorReturn<AddressResult> {
    // A null query makes the emitter skip forward lookup and reverse-geocode only.
    val address = geocoderManager.fetchAddress(lat, lng, null)
    val mapped: Observable<AddressResult> = ObservableMap(address, dataStateMapper::map)
    // The error function wraps every failure, including "Could not retrieve address", as
    // AddressResult.Error.
    return ObservableOnErrorReturn(mapped, ErrorToErrorStateFunction::invoke)
  }
}
