/*
 * Loads main type items for one manufacturer, per user.
 */
package vin.inspection

import io.reactivex.Observable

interface MainTypesSource {
    fun fetch(params: CarDataParams.GetMainTypesParams): Observable<List<CarDataItem>>
}
