/*
 * Turns a place id into an AddressResult stream. It fetches the place's details, wraps each
 * emitted value as AddressResult.Success and converts any error into AddressResult.Error. The
 * executor is handed unchanged to the ObservableUseCase base.
 */
package location.geocode

import app.data.address.GetAddressInfoParams
import app.data.address.AddressResult
import app.domain.ObservableUseCase
import app.places.PlaceDetailsSource
import java.util.concurrent.Executor
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

internal class GetAddressInfoUseCase(
    executor: Executor,
    private val placesSuggestionManager: PlaceDetailsSource,
    private val dataStateMapper: LocationAddressDataStateMapper
) : ObservableUseCase<GetAddressInfoParams, AddressResult>(executor) {

    override fun buildObservable(params: GetAddressInfoParams): Observable<AddressResult> {
        val placeDetails = placesSuggestionManager.getPlaceDetails(params.placeId)
        val mapped: Observable<AddressResult> = ObservableMap(placeDetails, dataStateMapper::map)
        // Errors from the lookup or the mapping are emitted as Error items, so subscribers see
        // failures as data and not as an onError signal.
        return ObservableOnErrorReturn(mapped, ErrorToStateFunction::invoke)
    }
}
