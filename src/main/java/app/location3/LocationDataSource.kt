package app.location3

import io.reactivex.Observable

interface LocationDataSource {
    /**
     * Returns the loaded form fields wrapped in an Observable.
     */
    fun loadLocationData(request: LocationDataRequest): Observable<CreateLocationGetDataDataState>
}
