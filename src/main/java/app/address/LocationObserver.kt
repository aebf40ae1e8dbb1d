/*
 * Observes location updates from the host fragment; each non-null location starts an address
 * lookup in the host's view model, and null ones are skipped.
 */
package app.address

import android.location.Location
import androidx.lifecycle.Observer
import app.data.address.GetLocationAddressParams
import io.reactivex.internal.operators.observable.ObservableMap as b0_2

internal class LocationObserver(private val host: FindAddressFragment) : Observer<Location?> {
    override fun onChanged(t: Location?) {
        // The lookup observable is wrapped in RxJava's ObservableMap, imported as b0_2, so each
        // emitted result is transformed before it reaches subscribe.
        t?.let { location: Location ->
            host.viewModel.value.run {
                // Looks up the address of the location, maps it to a state and publishes it
                subscribe(
                    b0_2(
                        getLocationAddressUseCase(
                            GetLocationAddressParams(
                                lat = location.latitude,
                                lng = location.longitude
                            )
                        ),
                        FunctionAdapter(0, LocationStateLambda(this))
                    ),
                    StateUpdateLambda(this)
                )
            }
        }
    }
}
