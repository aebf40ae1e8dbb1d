package app.location3

import xf0.a0_2

interface LocationDataSource {
    /**
     * Returns the loaded form fields wrapped in a0_2.
     */
    fun loadLocationData(request: LocationDataRequest): a0_2<CreateLocationGetDataDataState>
}
