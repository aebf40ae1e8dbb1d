package app.address

import app.domain.ObservableUseCase
import io.reactivex.Observable

/** The names that the address search's listeners and observers call, under the built classes' members. */

/** The use case's results for the params. */
operator fun <P, O> ObservableUseCase<P, O>.invoke(params: P): Observable<O> = executeObservable(params)

/** Publishes each value of the source through onNext while the view model lives. */
@Suppress("UNCHECKED_CAST")
fun <T> AddressViewModel.subscribe(source: Observable<*>, onNext: (T) -> Unit) =
    subscribeTo(source as Observable<Any>, onNext = { onNext(it as T) })

fun <T> AddressViewModel.subscribeState(source: Observable<*>, onNext: (T) -> Unit) = subscribe(source, onNext)

/** The mapping function of a kind (0: to a LocationState), as LocationObserver names it. */
typealias FunctionAdapter = StateMapper

/** A located address's result as the sheet's state (reported when it failed), as LocationObserver names it. */
class LocationStateLambda(private val viewModel: AddressViewModel) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = EventHandlerLambda(viewModel)(result as app.data.address.AddressResult)
}

/** The address search's data layer under the names app.di29's definitions build it by. */
typealias AddressService = location.geocode.LocationAddressDataStateMapper
typealias AddressConfig = location.geocode.LocationAddressMapper
internal typealias GeocoderAddressSource = location.geocode.GeocoderAddressDataSource
typealias AddressLookupService = location.geocode.GeocodeRepository
typealias LocationAddressLoader = location.geocode.GetLocationAddressUseCase
internal typealias PlaceAddressLoader = location.geocode.GetAddressInfoUseCase
