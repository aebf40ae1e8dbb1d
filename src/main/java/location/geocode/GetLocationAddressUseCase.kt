/*
 * Use case that forwards the latitude and longitude from its params to a LocationAddressSource and
 * returns that source's AddressResult stream unchanged.
 */
package location.geocode

import app.data.address.AddressResult
import app.data.address.GetLocationAddressParams
import app.data.address.LocationAddressSource
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable

class GetLocationAddressUseCase(executor: Executor, private val repository: LocationAddressSource) :
  ObservableUseCase<GetLocationAddressParams, AddressResult>(
      executor
  ) {

  override fun buildObservable(
      params: GetLocationAddressParams
  ): Observable<AddressResult> {
    // With GeocodeRepository as the source, errors already arrive as Error items.
    return repository.fetchAddress(params.lat, params.lng)
  }
}
