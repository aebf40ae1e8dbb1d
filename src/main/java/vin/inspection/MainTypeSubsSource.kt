/*
 * Loads main type sub items, keyed in addition by the chosen main type detail.
 */
package vin.inspection

import io.reactivex.Observable

interface MainTypeSubsSource {
    fun fetch(
        params: CarDataParams.GetMainTypeSubsParams
    ): Observable<List<CarDataItem>>
}
