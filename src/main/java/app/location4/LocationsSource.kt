package app.location4

import xf0.e0_2

interface LocationsSource {
    /**
     * Returns e0_2 directly, not a typed result stream.
     */
    fun fetchLocations(params: GetLocationsParams): e0_2
}
