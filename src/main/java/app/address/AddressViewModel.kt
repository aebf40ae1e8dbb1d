/*
 * Holds the collaborators that the address screen's lambdas reach through it: rxPermissions for
 * the locate-me permission request, the places suggestion use case for typed queries, and
 * firebaseReporter for reporting failed lookups. It starts in LoadingState.
 */
package app.address

import analytics2.AnalyticsDependencies
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import com.tbruyelle.rxpermissions2.RxPermissions
import app.data.address.AddressResult
import app.data.address.GetAddressInfoParams
import app.data.address.GetLocationAddressParams
import app.places.PlacesSuggestionParams
import app.places.PlacesSuggestionResult

class AddressViewModel(
    val rxPermissions: RxPermissions,
    val getPlacesSuggestionUseCase: ObservableUseCase<PlacesSuggestionParams, PlacesSuggestionResult>,
    val getLocationAddressUseCase: ObservableUseCase<GetLocationAddressParams, AddressResult>,
    val getAddressInfoUseCase: ObservableUseCase<GetAddressInfoParams, AddressResult>,
    val dataStateMapper: DataStateMapper,
    val firebaseReporter: AnalyticsDependencies
) : BaseViewModel<UiMarker>() {

    /**
     * This is the first state published, before any permission or lookup result arrives.
     */
    override fun initialState(): UiMarker = LocationState.LoadingState
}
