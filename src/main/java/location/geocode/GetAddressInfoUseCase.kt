package location.geocode

import app.data.address.GetAddressInfoParams
import app.data.address.GetLocationAddressDataState
import app.domain.ObservableUseCase
import app.places.PlaceDetailsSource
import java.util.concurrent.Executor
import lf0.l_2
import xf0.b0_2
import xf0.e0_2

internal class GetAddressInfoUseCase(
    executor: Executor,
    private val placesSuggestionManager: PlaceDetailsSource,
    private val dataStateMapper: LocationAddressDataStateMapper
) : ObservableUseCase<GetAddressInfoParams, GetLocationAddressDataState>(executor) {

    /**
     * Place details for params.placeId pass through dataStateMapper into Success states.
     * ErrorToStateFunction supplies the Throwable-to-Error-state conversion.
     */
    override fun buildObservable2(params: GetAddressInfoParams): l_2<GetLocationAddressDataState> {
        val placeDetails = placesSuggestionManager.getPlaceDetails(params.placeId)
        val mapped: l_2<GetLocationAddressDataState> = b0_2(placeDetails, dataStateMapper::map)
        return e0_2(mapped, ErrorToStateFunction::invoke)
    }
}
