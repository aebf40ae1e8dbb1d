/*
 * Defines an RxJava source that streams branch results for one id.
 */
package app.location4

import io.reactivex.Observable

interface LocationByIdSource {
    fun fetchLocationById(params: GetLocationByIdParams): Observable<LocationBranchResult>
}
