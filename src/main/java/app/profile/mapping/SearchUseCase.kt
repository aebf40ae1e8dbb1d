package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.GetLocationsParams
import app.location4.LocationsSource
import lf0.l_2
import java.util.concurrent.Executor

class SearchUseCase(
    executor: Executor,
    val repository: LocationsSource
) : ObservableUseCase<GetLocationsParams>(executor) {
    /**
     * Params go straight to fetchLocations; no sorting or filtering happens here.
     */
    override fun execute(params: GetLocationsParams): l_2<Any> {
        return repository.fetchLocations(params)
    }
}
