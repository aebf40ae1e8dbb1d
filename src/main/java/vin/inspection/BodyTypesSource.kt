/*
 * Loads body type items for one manufacturer, main type and built date.
 */
package vin.inspection

import io.reactivex.Observable

interface BodyTypesSource {
    fun fetch(params: CarDataParams.GetBodyTypesParams): Observable<List<CarDataItem>>
}
